// Stand-in for the runtime's language exception.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	/** Message of the last exception raised, until reset. */
	private static String derniere = "";

	public WDException(String message)
	{
		super(message);
		derniere = message;
	}

	public WDException(String message, Throwable cause)
	{
		this(message);
		initCause(cause);
	}

	public static String getDerniere()
	{
		return derniere;
	}

	public static void reset()
	{
		derniere = "";
	}
}
