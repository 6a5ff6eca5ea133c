// Stand-in for the runtime's file-system error.
package fr.pcsoft.wdjava.file;

public class FileException extends Exception
{
	public FileException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
