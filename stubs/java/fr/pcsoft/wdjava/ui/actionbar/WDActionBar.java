// Stand-in for the runtime's action bar: its left button is a plain button at the top of the window.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.BaseControl;

public class WDActionBar extends BaseControl
{
	private boolean boutonGauche;

	public boolean isBoutonGauche()
	{
		return boutonGauche;
	}

	public void setParamBoutonGauche(boolean actif, int option, String libelle, String image)
	{
		boutonGauche = actif;
		if (actif)
			activerEcouteurClic();
	}

	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setText("<");
		bouton.setVisibility(boutonGauche ? View.VISIBLE : View.GONE);
		return bouton;
	}

	public void setParamBoutonDroit(boolean actif, int option, String libelle, String image) {}
	public void setStyleActionBar(int couleur, int option, boolean b) {}
	public void setImageFond(String image) {}
}
