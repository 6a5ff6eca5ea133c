// Stand-in for the runtime's combo: a spinner over the rows of its source; its value is the kept item of the selected row.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.ui.champs.ChampListe;

import java.util.ArrayList;
import java.util.List;

public class ComboControl extends ChampListe
{
	@Override
	protected View creerVue(Context contexte)
	{
		Spinner liste = new Spinner(contexte, Spinner.MODE_DIALOG);
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				if (position + 1 != selection)
					choisir(position + 1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return liste;
	}

	@Override
	public String texteLigne(int ligne)
	{
		return texte(lignes.get(ligne - 1).get(affiche));
	}

	@Override
	protected void afficher()
	{
		Spinner liste = (Spinner) vue;
		List<String> textes = new ArrayList<>();
		for (int i = 1; i <= lignes.size(); i++)
			textes.add(texteLigne(i));
		liste.setAdapter(new ArrayAdapter<>(liste.getContext(), android.R.layout.simple_spinner_item, textes));
		// With no row selected yet, the spinner selects its first row, and that selection runs like the user's.
		if (selection > 0)
			liste.setSelection(selection - 1);
	}

	@Override
	public Object getValeur()
	{
		return selection < 1 ? null : lignes.get(selection - 1).get(memorise);
	}

	/** Selects the row whose kept item equals the value. */
	@Override
	protected void affecter(Object valeur)
	{
		for (int i = 0; i < lignes.size(); i++)
			if (texte(lignes.get(i).get(memorise)).equals(texte(valeur)))
				selectionner(i + 1);
	}

	public void deroule()
	{
		vue.performClick();
	}
}
