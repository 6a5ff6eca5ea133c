// Stand-in for the runtime's file-system paths.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

public class p
{
	public static WDObjet a(String chemin)
	{
		return new WDBooleen(new File(chemin).exists());
	}

	/** The app's data folder. */
	public static WDObjet b()
	{
		return new WDChaineU(WDProjet.getInstance().getContexte().getDataDir().getPath());
	}

	/** The app's files folder. */
	public static WDObjet c()
	{
		return new WDChaineU(WDProjet.getInstance().getContexte().getFilesDir().getPath());
	}
}
