// Stand-in for the runtime's lookup of a control of the current window by its name.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exceptions.ControlLookupException;
import fr.pcsoft.wdjava.core.exceptions.ControlTypeException;
import fr.pcsoft.wdjava.ui.champs.BaseControl;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ControlFinder
{
	public static <T extends BaseControl> T find(WDObjet nom, Class<T> type) throws ControlLookupException, ControlTypeException
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre != null)
			for (BaseControl champ : fenetre.getChamps())
				if (champ.getNom().equalsIgnoreCase(nom.getString()))
				{
					if (!type.isInstance(champ))
						throw new ControlTypeException(nom.getString());
					return type.cast(champ);
				}
		throw new ControlLookupException(nom.getString());
	}
}
