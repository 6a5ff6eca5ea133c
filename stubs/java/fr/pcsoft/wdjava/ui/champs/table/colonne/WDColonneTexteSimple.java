// Stand-in for the runtime's text column of a table: bound to an item of the table's source; its value is its cell in the selected row.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;

public class WDColonneTexteSimple extends WDChampSaisie
{
	private WDTableFichierAccesDirect table;
	private String rubrique = "";

	public void setTable(WDTableFichierAccesDirect table)
	{
		this.table = table;
	}

	public String getRubrique()
	{
		return rubrique;
	}

	public void setLiaisonFichier(String source, String rubrique)
	{
		this.rubrique = rubrique.toLowerCase();
	}

	/** The table shows the column. */
	@Override
	protected View creerVue(Context contexte)
	{
		return null;
	}

	@Override
	public Object getValeur()
	{
		return table.getSelection() < 1 ? null : table.getLignes().get(table.getSelection() - 1).get(rubrique);
	}

	public void setLargeurInitiale(int largeur) {}
	public void setLargeurMin(int largeur) {}
	public void setTriable(boolean triable) {}
	public void setDeplacable(boolean deplacable) {}
	public void setTauxAncrageLargeur(int taux) {}
	public void setAjustable(boolean ajustable) {}
	public void setAvecRecherche(boolean recherche) {}
	public void setDessinBandeauSelection(boolean dessiner) {}
}
