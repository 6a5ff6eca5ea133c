// Stand-in for the runtime's charset conversions.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;

public class CharsetUtils
{
	public static byte[] toBytes(String texte)
	{
		return texte.getBytes(Charset.defaultCharset());
	}
}
