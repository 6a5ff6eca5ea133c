// Stand-in for the runtime's table filled from a query: one text row per record, its visible columns side by side; its value is the selected row.
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.ChampListe;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

import java.util.ArrayList;
import java.util.List;

public class WDTableFichierAccesDirect extends ChampListe
{
	private final List<WDColonneTexteSimple> colonnes = new ArrayList<>();

	public void ajouterColonne(String nom, WDColonneTexteSimple colonne)
	{
		colonnes.add(colonne);
		colonne.setTable(this);
	}

	public void initialiserSousObjets()
	{
	}

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout lignes = new LinearLayout(contexte);
		lignes.setOrientation(LinearLayout.VERTICAL);
		return lignes;
	}

	@Override
	public String texteLigne(int ligne)
	{
		StringBuilder cellules = new StringBuilder();
		for (WDColonneTexteSimple c : colonnes)
			if (c.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
				cellules.append(cellules.length() == 0 ? "" : " | ").append(ligne == 0 ? c.getLibelle() : texte(lignes.get(ligne - 1).get(c.getRubrique())));
		return cellules.toString();
	}

	/** A header row, then one row per record; touching a row selects it. */
	@Override
	protected void afficher()
	{
		LinearLayout vues = (LinearLayout) vue;
		vues.removeAllViews();
		for (int i = 0; i <= lignes.size(); i++)
		{
			TextView ligne = new TextView(vues.getContext());
			ligne.setText(texteLigne(i));
			if (i > 0)
			{
				int numero = i;
				ligne.setOnClickListener(v -> choisir(numero));
				ligne.setBackgroundColor(i == selection ? Color.LTGRAY : Color.TRANSPARENT);
			}
			vues.addView(ligne);
		}
	}

	@Override
	public Object getValeur()
	{
		return (long) selection;
	}

	@Override
	protected void affecter(Object valeur)
	{
		selectionner(nombre(valeur).intValue());
	}

	public void setValeurInitiale(String valeur) {}
	public void setTailleCellule(int hauteur, int a, int b, int c, int d, int option) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setNumColonneAncree(int colonne) {}
	public void setEnregistrementSortieLigne(boolean enregistrer) {}
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {}
	public void setStyleSeparateurHorizontaux(int style, int couleur) {}
	public void setCadreInterne(Object cadre) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setCouleursLigne(int texte, int fond, int texteAlterne, int fondAlterne) {}
	public void setStyleSelection(int texte, int fond, Object police) {}
	public void setStyleEnteteColonne(int hauteur, int style, Object cadre, Object police, int couleur, boolean b, String image) {}
	public void setCadreFondLigne(Object cadre) {}
	public void setPoliceColonne(Object police) {}
	public void setScrollRapideTable(boolean rapide, Object option) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setSwipe(int mode) {}
	public void setNbMaxLignes(int nombre) {}
	public void setImagePlusMoins(String image) {}
	public void setMargeInterneEnteteColonne(int gauche, int haut, int droite, int bas) {}
}
