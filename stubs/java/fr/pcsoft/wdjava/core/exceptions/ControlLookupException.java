// Stand-in for the runtime's error "control not found".
package fr.pcsoft.wdjava.core.exceptions;

public class ControlLookupException extends Exception
{
	public ControlLookupException(String message)
	{
		super(message);
	}
}
