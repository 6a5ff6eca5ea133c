package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

/**
 * Session FTP native gérée via JNI.
 *
 * @see fr.pcsoft.wdjava.ftp.NativeSession
 */
public final class JniSession implements NativeSession {
	/**
	 * Le numéro de session FTP gérée par JNI.
	 */
	int handle=0;
	
	/**
	 * Les messages de la session NATIVE.
	 */
	static final String [] messages = new String[] {
		decryptChars(toCharArray("")),// 0
		decryptChars(toCharArray("")),// 1
	};

	/**
	 * Décode une chaîne masquée par un XOR sur une clé de 5 valeurs.
	 * 
	 * @param key
	 * Le tableau de caractères masqué (modifié sur place).
	 * @return
	 * Le texte décodé.
	 */
	private static String decryptChars(char [] key) {
        for (int c=0;key.length>c;c++) {
            key[c]=(char)(key[c]^(c%5==0?18:c%5==1?86:c%5==2?67:c%5==3?29:72));
        }
        return new String(key).intern();
	}
	
	/**
	 * Rien à libérer pour une session native.
	 * @see fr.pcsoft.wdjava.ftp.NativeSession#release()
	 */
	@Override
	public final void release() {
		// NOP
	}

	@Override
	public final boolean isValid() {
		return handle>0;
	}

	@Override
	public final void close() {
		WDJNIHelper.ftpDisconnect(this.handle);
		this.handle=0;
	}

	/**
	 * Récupère le fichier distant, avec le callback s'il est fourni.
	 * @see fr.pcsoft.wdjava.ftp.NativeSession#download(java.lang.String, java.lang.String, fr.pcsoft.wdjava.core.Procedure, int)
	 */
	@Override
	public final void download(String externFile, String localFile, Procedure callback,int xferType) {
		if (callback==null) {
			WDJNIHelper.ftpSendCommand(this.handle,externFile, localFile);
		} else {
			WDJNIHelper.ftpSendCommand(this.handle,externFile, localFile, WDCallback.create(callback,-1),xferType);
		}
	}

	@Override
	public final boolean isAvailable(String externFile) throws WDJNIException {
		return WDJNIHelper.ftpIsAvailable(handle,externFile);
	}

	@Override
	public final String getFileDate(String fileName, int format) throws WDJNIException {
		return WDJNIHelper.ftpQuery(handle,fileName, format);
	}

	/**
	 * Convertit la chaine en tableau de caractères et masque le premier caractère
	 * si la chaine contient moins de deux caractères.
	 * 
	 * @param value
	 * La chaine de caractères masquée.
	 * @return 
	 * Le tableau de caractères à décoder.
	 */
	private static char[] toCharArray(String value) {
		final char[] c=value.toCharArray();
		if (c.length<2) {
			c[0]=(char)(c[0]^(char)'H');
		}
		return c;
	}
}
