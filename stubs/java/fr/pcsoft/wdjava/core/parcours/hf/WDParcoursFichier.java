// Stand-in for the runtime's traversal of the rows of a query.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.h;

public class WDParcoursFichier implements IWDParcours
{
	private final h source;

	private WDParcoursFichier(h source)
	{
		this.source = source;
		source.rembobiner();
	}

	public static IWDParcours pourTout(h source, Object cle, boolean avant)
	{
		return new WDParcoursFichier(source);
	}

	@Override
	public boolean testParcours()
	{
		return source.lireSuivant();
	}

	@Override
	public void finParcours()
	{
	}
}
