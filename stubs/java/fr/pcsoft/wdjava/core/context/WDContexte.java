// Stand-in for the runtime's execution context of a function call.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	/** The project's hidden strings stay as they are: the token is used unchanged, never decoded. */
	public static String compact(String texte)
	{
		return texte;
	}

	/** The window whose code runs. */
	public static WDFenetre getMaFenetre()
	{
		return WDFenetre.getCourante();
	}

	public void release()
	{
	}
}
