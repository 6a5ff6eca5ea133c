// Stand-in for the runtime's edit field: an EditText whose text is the value.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.BaseControl;

public class WDChampSaisie extends BaseControl
{
	private String saisie = "";
	private boolean motDePasse;

	@Override
	protected View creerVue(Context contexte)
	{
		EditText texte = new EditText(contexte);
		texte.setText(saisie);
		texte.setHint(libelle);
		if (motDePasse)
			texte.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		return texte;
	}

	@Override
	public Object getValeur()
	{
		return vue instanceof EditText ? ((EditText) vue).getText().toString() : saisie;
	}

	@Override
	protected void affecter(Object valeur)
	{
		saisie = texte(valeur);
		if (vue instanceof EditText)
			((EditText) vue).setText(saisie);
	}

	public void setMotDePasse(boolean motDePasse)
	{
		this.motDePasse = motDePasse;
	}

	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setTaille(int taille) {}
	public void setEffacementAutomatique(boolean effacer) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setEllipse(int mode) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setMiseABlancSiZero(boolean blanc) {}
	public void setVerifieOrthographe(boolean verifier) {}
}
