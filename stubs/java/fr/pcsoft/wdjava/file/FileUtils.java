// Stand-in for the runtime's file and path helpers.
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils
{
	public static String addSeparator(String chemin)
	{
		return chemin.endsWith("/") || chemin.endsWith("\\") ? chemin : chemin + File.separator;
	}

	/** Creates the folder and its missing parents. */
	public static void createDirectory(String chemin) throws FileException
	{
		try
		{
			Files.createDirectories(Paths.get(chemin));
		}
		catch (IOException | RuntimeException e)
		{
			throw new FileException(chemin, e);
		}
	}

	/** The parts asked by the flags, in order: 1 drive, 2 folder (with its last separator), 4 name, 8 extension (with its dot). */
	public static String getPathPart(String chemin, int parties)
	{
		String lecteur = chemin.length() > 1 && chemin.charAt(1) == ':' ? chemin.substring(0, 2) : "";
		int fin = Math.max(Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1, lecteur.length());
		String nom = chemin.substring(fin);
		int point = nom.lastIndexOf('.') > 0 ? nom.lastIndexOf('.') : nom.length();
		StringBuilder partie = new StringBuilder();
		if ((parties & 1) != 0)
			partie.append(lecteur);
		if ((parties & 2) != 0)
			partie.append(chemin, lecteur.length(), fin);
		if ((parties & 4) != 0)
			partie.append(nom, 0, point);
		if ((parties & 8) != 0)
			partie.append(nom.substring(point));
		return partie.toString();
	}
}
