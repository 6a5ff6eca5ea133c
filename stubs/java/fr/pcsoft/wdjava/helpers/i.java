// Stand-in for the runtime's busy indicator, on-screen keyboard and focus, on the current window.
package fr.pcsoft.wdjava.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.BaseControl;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class i
{
	public static void a()
	{
		a(1);
	}

	public static void a(int actif)
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre != null)
			fenetre.setOccupe(actif != 0);
	}

	public static void a(boolean visible)
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre == null)
			return;
		View decor = fenetre.getActivite().getWindow().getDecorView();
		InputMethodManager clavier = (InputMethodManager) fenetre.getActivite().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (visible)
			clavier.showSoftInput(fenetre.getActivite().getCurrentFocus(), 0);
		else
			clavier.hideSoftInputFromWindow(decor.getWindowToken(), 0);
	}

	public static void a(WDObjet champ)
	{
		View vue = ((BaseControl) champ).getVue();
		if (vue != null)
			vue.requestFocus();
	}
}
