// Stand-in for the runtime's error carrying a text.
package fr.pcsoft.wdjava.core.value;

import fr.pcsoft.wdjava.core.exceptions.FunctionException;

public class StringValue extends FunctionException
{
	public StringValue(String valeur)
	{
		super(valeur);
	}

	public long getDuration()
	{
		return 0;
	}

	public int getIndex()
	{
		return 0;
	}
}
