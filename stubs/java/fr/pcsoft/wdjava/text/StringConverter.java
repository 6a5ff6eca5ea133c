// Stand-in for the runtime's string conversion: mode 12 decodes %XX escapes (UTF-8).
package fr.pcsoft.wdjava.text;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class StringConverter
{
	public static String convert(String texte, int mode)
	{
		if (mode != 12)
			throw new IllegalArgumentException("Unsupported string conversion mode: " + mode);
		byte[] source = texte.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		for (int i = 0; i < source.length; i++)
		{
			int haut = source[i] == '%' && i + 2 < source.length ? Character.digit(source[i + 1], 16) : -1;
			int bas = haut >= 0 ? Character.digit(source[i + 2], 16) : -1;
			if (bas >= 0)
			{
				sortie.write(haut * 16 + bas);
				i += 2;
			}
			else
				sortie.write(source[i]);
		}
		return sortie.toString(StandardCharsets.UTF_8);
	}
}
