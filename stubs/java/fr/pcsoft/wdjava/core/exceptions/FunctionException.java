// Stand-in for the runtime's error of a function, carrying the value the function returns on error.
package fr.pcsoft.wdjava.core.exceptions;

public class FunctionException extends RuntimeException
{
	public FunctionException(String message)
	{
		super(message);
	}

	public String getStringResult()
	{
		return "";
	}

	public int getIntResult()
	{
		return -1;
	}

	public boolean getBooleanResult()
	{
		return false;
	}
}
