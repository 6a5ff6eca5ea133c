// Stand-in for the runtime's item: a column of the current record of a file or query, or a query parameter.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.h;

public class a_2 extends WDObjet
{
	private final h source;
	private final String rubrique;

	public a_2(h source, String rubrique)
	{
		this.source = source;
		this.rubrique = rubrique;
	}

	@Override
	public Object getValeur()
	{
		return source.lire(rubrique);
	}

	@Override
	protected void affecter(Object valeur)
	{
		source.ecrire(rubrique, valeur);
	}
}
