// Stand-in for the runtime's activity that hosts one window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre a();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		a().creer(this);
	}

	@Override
	public void onBackPressed()
	{
		a().retour();
	}
}
