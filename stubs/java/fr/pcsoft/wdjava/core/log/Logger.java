// Stand-in for the runtime's error log.
package fr.pcsoft.wdjava.core.log;

public class Logger
{
	public static void error(String message, Throwable erreur)
	{
		System.err.println(message);
		erreur.printStackTrace();
	}
}
