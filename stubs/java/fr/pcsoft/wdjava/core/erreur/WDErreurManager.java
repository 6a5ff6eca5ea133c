// Stand-in for the runtime's error reporting: errors and warnings go to the error output.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.exceptions.FunctionException;

public class WDErreurManager
{
	public static void handleException(FunctionException erreur)
	{
		System.err.println(erreur.getMessage());
	}

	public static void report(String message)
	{
		System.err.println(message);
	}

	public static void showError(String[] lignes)
	{
		System.err.println(String.join(System.lineSeparator(), lignes));
	}

	public static void warning(String message)
	{
		System.err.println(message);
	}
}
