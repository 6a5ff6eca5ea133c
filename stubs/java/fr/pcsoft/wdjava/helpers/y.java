// Stand-in for the runtime's number formatting: the format is a hidden token, so the number is written as plain digits.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class y
{
	public static WDObjet a(WDObjet nombre, String format)
	{
		return new WDChaineU(nombre.getString());
	}
}
