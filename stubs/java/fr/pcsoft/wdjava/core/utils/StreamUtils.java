// Stand-in for the runtime's stream helpers.
package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils
{
	/** Closes quietly; null is accepted. */
	public static void close(Closeable flux)
	{
		if (flux == null)
			return;
		try
		{
			flux.close();
		}
		catch (IOException e)
		{
		}
	}
}
