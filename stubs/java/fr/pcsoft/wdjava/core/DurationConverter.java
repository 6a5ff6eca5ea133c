// Stand-in for the runtime's duration conversion; a plain number is taken as already in the unit.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.DurationUnit;

public class DurationConverter
{
	public static int toInt(WDObjet duree, DurationUnit unite)
	{
		return duree.getInt();
	}
}
