// Stand-in for the runtime's string helpers.
package fr.pcsoft.wdjava.core.utils;

public class StringUtils
{
	public static boolean isEmpty(String texte)
	{
		return texte == null || texte.isEmpty();
	}

	/** Replaces every occurrence; an empty search text leaves the text unchanged. */
	public static String replace(String texte, String cherche, String remplace)
	{
		return isEmpty(texte) || isEmpty(cherche) ? texte : texte.replace(cherche, remplace);
	}

	/** '*' matches any run of characters, '?' any one character, the rest literally; entier anchors the whole text. */
	public static String wildcardToRegex(String motif, boolean entier)
	{
		StringBuilder regex = new StringBuilder(entier ? "^" : "");
		for (int c : motif.codePoints().toArray())
		{
			if (c == '*')
				regex.append(".*");
			else if (c == '?')
				regex.append('.');
			else
			{
				if (!Character.isLetterOrDigit(c))
					regex.append('\\');
				regex.appendCodePoint(c);
			}
		}
		return entier ? regex.append('$').toString() : regex.toString();
	}
}
