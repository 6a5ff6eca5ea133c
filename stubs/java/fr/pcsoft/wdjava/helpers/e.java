// Stand-in for the runtime's encryption functions: AES keyed by the SHA-256 of the key text, random IV before the ciphertext, in Base64.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class e
{
	private static Cipher chiffre(int mode, String cle, byte[] iv) throws GeneralSecurityException
	{
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] octets = MessageDigest.getInstance("SHA-256").digest(cle.getBytes(StandardCharsets.UTF_8));
		c.init(mode, new SecretKeySpec(octets, "AES"), new IvParameterSpec(iv));
		return c;
	}

	public static WDObjet a(WDObjet texte, String cle)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] chiffre = chiffre(Cipher.ENCRYPT_MODE, cle, iv).doFinal(texte.getString().getBytes(StandardCharsets.UTF_8));
			byte[] tout = Arrays.copyOf(iv, 16 + chiffre.length);
			System.arraycopy(chiffre, 0, tout, 16, chiffre.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(tout));
		}
		catch (GeneralSecurityException ex)
		{
			throw new WDException(ex.getMessage(), ex);
		}
	}

	public static WDObjet b(WDObjet texte, String cle)
	{
		try
		{
			byte[] tout = Base64.getDecoder().decode(texte.getString());
			byte[] clair = chiffre(Cipher.DECRYPT_MODE, cle, Arrays.copyOf(tout, 16)).doFinal(tout, 16, tout.length - 16);
			return new WDChaineU(new String(clair, StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException | IllegalArgumentException ex)
		{
			throw new WDException("No se puede descifrar el texto", ex);
		}
	}
}
