// Stand-in for the runtime's error "control of the wrong type".
package fr.pcsoft.wdjava.core.exceptions;

public class ControlTypeException extends Exception
{
	public ControlTypeException(String message)
	{
		super(message);
	}

	/** The message under the given error number. */
	public String getMessage(int numero)
	{
		return "Error " + numero + ": " + getMessage();
	}
}
