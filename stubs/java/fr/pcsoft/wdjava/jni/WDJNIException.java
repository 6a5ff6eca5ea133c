// Stand-in for the runtime's error of its native layer.
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.exceptions.FunctionException;

public class WDJNIException extends FunctionException
{
	public WDJNIException(String message)
	{
		super(message);
	}
}
