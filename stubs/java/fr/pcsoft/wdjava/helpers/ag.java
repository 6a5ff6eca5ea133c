// Stand-in for the runtime's toast messages.
package fr.pcsoft.wdjava.helpers;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ag
{
	public static void a(String texte)
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		Toast.makeText(fenetre != null ? fenetre.getActivite() : WDProjet.getInstance().getContexte(), texte, Toast.LENGTH_SHORT).show();
	}

	public static void a(String texte, int duree, int vertical, int horizontal)
	{
		a(texte);
	}
}
