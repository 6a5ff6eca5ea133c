// Stand-in for the runtime's current call context.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAppelContexte
{
	public static WDAppelContexte getContexte()
	{
		return new WDAppelContexte();
	}

	/** The window current when the context was taken. */
	private final WDFenetre fenetre = WDFenetre.getCourante();

	public Object b()
	{
		return fenetre;
	}
}
