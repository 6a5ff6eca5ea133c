// Stand-in for the runtime's texts given once per project language.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDChaineMultilangue
{
	public static String getString(String langue1, String langue2)
	{
		return WDProjet.getInstance().getIndexLangue() == 0 ? langue1 : langue2;
	}

	public static int getInt(int langue1, int langue2)
	{
		return WDProjet.getInstance().getIndexLangue() == 0 ? langue1 : langue2;
	}
}
