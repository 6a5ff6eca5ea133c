// Stand-in for the runtime's table functions.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampListe;

public class ac
{
	/** Shows again the rows of the source's last result. */
	public static void a(WDObjet liste)
	{
		((ChampListe) liste).rafraichir();
	}

	/** Selects a row, from 1. */
	public static void a(WDObjet liste, int[] lignes)
	{
		((ChampListe) liste).selectionner(lignes.length > 0 ? lignes[0] : -1);
	}
}
