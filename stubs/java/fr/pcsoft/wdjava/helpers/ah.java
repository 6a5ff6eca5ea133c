// Stand-in for the runtime's session functions: run mode, runtime settings, text of the error being handled.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class ah
{
	private static int mode;
	private static String reglage = "";

	public static void b(int valeur)
	{
		mode = valeur;
	}

	public static void a(String valeur)
	{
		reglage = valeur;
	}

	public static void a()
	{
		mode = 0;
		reglage = "";
	}

	public static WDObjet b()
	{
		return new WDChaineU(WDException.getDerniere());
	}

	/** Test mode: false on the device. */
	public static WDObjet c()
	{
		return new WDBooleen(false);
	}
}
