// Stand-in for the runtime's HTTP variables.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDVariableHTTP
{
	private static final WDObjet ignoreErreur = new WDEntier4();

	/** The HTTP errors to ignore (settable). */
	public static WDObjet getIgnoreErreur()
	{
		return ignoreErreur;
	}
}
