// Stand-in for the runtime's settings files: "[section]" lines and "key=value" lines.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class z
{
	private static List<String> lignes(String fichier)
	{
		try
		{
			Path chemin = Path.of(fichier);
			return Files.exists(chemin) ? new ArrayList<>(Files.readAllLines(chemin, StandardCharsets.UTF_8)) : new ArrayList<>();
		}
		catch (IOException e)
		{
			throw new WDException("No se puede leer " + fichier, e);
		}
	}

	/** Index of the line holding the key in the section, or, when there is none, minus one minus the line to insert it at. */
	private static int chercher(List<String> lignes, String section, String cle)
	{
		int fin = -1;
		boolean dans = false;
		for (int i = 0; i < lignes.size(); i++)
		{
			String ligne = lignes.get(i).trim();
			if (ligne.startsWith("["))
				dans = ligne.equals("[" + section + "]");
			else if (dans && ligne.startsWith(cle + "="))
				return i;
			if (dans)
				fin = i + 1;
		}
		return fin < 0 ? -1 : -1 - fin;
	}

	public static WDObjet a(String section, String cle, String defaut, String fichier)
	{
		List<String> lignes = lignes(fichier);
		int i = chercher(lignes, section, cle);
		return new WDChaineU(i >= 0 ? lignes.get(i).trim().substring(cle.length() + 1) : defaut);
	}

	public static void a(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		List<String> lignes = lignes(fichier);
		int i = chercher(lignes, section, cle.getString());
		String ligne = cle.getString() + "=" + valeur.getString();
		if (i >= 0)
			lignes.set(i, ligne);
		else if (i == -1)
		{
			lignes.add("[" + section + "]");
			lignes.add(ligne);
		}
		else
			lignes.add(-1 - i, ligne);
		try
		{
			Files.write(Path.of(fichier), lignes, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new WDException("No se puede escribir " + fichier, e);
		}
	}
}
