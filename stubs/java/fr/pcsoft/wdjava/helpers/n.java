// Stand-in for the runtime's notice and window closing, on the current window.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class n
{
	/** Shows a notice; "" hides it. */
	public static void a(String texte)
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre != null)
			fenetre.setAvis(texte);
	}

	/** Closes the current window, which returns its returned value. */
	public static void a()
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre != null)
			fenetre.fermer();
	}
}
