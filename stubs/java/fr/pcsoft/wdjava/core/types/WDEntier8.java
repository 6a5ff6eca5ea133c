// Stand-in for the runtime's 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

public class WDEntier8 extends WDEntier4
{
	public WDEntier8(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	protected void affecter(Object v)
	{
		valeur = nombre(v).longValue();
	}
}
