// Stand-in for the runtime's controls that show the rows of a query (combo, table).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.helpers.s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ChampListe extends BaseControl
{
	protected String source;
	protected String affiche;
	protected String memorise;
	protected List<Map<String, Object>> lignes = new ArrayList<>();
	/** The selected row, from 1; -1 for none. */
	protected int selection = -1;

	/** Source query, item shown and item kept as the value (names as the code writes them). */
	public void setSourceRemplissage(String source, String affiche, String memorise, boolean b, String s, boolean c)
	{
		this.source = source;
		this.affiche = affiche.toLowerCase();
		this.memorise = memorise.toLowerCase();
	}

	public List<Map<String, Object>> getLignes()
	{
		return lignes;
	}

	public int getSelection()
	{
		return selection;
	}

	/** Reloads the rows from the last result of the source query; the selection stays while its row does. */
	public void rafraichir()
	{
		lignes = new ArrayList<>(s.b(source).getLignes());
		selection = selection > lignes.size() ? -1 : selection;
		afficher();
	}

	public void selectionner(int ligne)
	{
		selection = ligne >= 1 && ligne <= lignes.size() ? ligne : -1;
		afficher();
	}

	/** The user picked a row: it is selected and the selection code runs. */
	public void choisir(int ligne)
	{
		selectionner(ligne);
		executer(this::selectionLigne);
	}

	public void selectionLigne()
	{
	}

	/** The text shown for a row, from 1. */
	public abstract String texteLigne(int ligne);

	protected abstract void afficher();
}
