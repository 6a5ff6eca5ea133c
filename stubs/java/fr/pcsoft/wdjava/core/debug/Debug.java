// Stand-in for the runtime's debug log and assertions.
package fr.pcsoft.wdjava.core.debug;

public class Debug
{
	/** Checked when Java assertions are enabled (-ea). */
	public static void assertTrue(boolean condition, String message)
	{
		assert condition : message;
	}

	public static void log(String message)
	{
		System.err.println(message);
	}

	public static void logError(String message, Throwable erreur)
	{
		System.err.println(message);
		erreur.printStackTrace();
	}
}
