// Stand-in for the runtime's group of controls: showing or hiding it shows or hides its controls.
package fr.pcsoft.wdjava.ui.champs.groupe;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.BaseControl;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends BaseControl
{
	private final List<BaseControl> champs = new ArrayList<>();

	public void ajouterChamp(BaseControl champ)
	{
		champs.add(champ);
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return null;
	}

	@Override
	public void setVisibleInitial(boolean visible)
	{
		super.setVisibleInitial(visible);
		for (BaseControl champ : champs)
			champ.setVisibleInitial(visible);
	}
}
