// Stand-in for the runtime's string value.
package fr.pcsoft.wdjava.core.types;

public class WDChaine extends WDChaineU
{
	public WDChaine(String valeur)
	{
		super(valeur);
	}
}
