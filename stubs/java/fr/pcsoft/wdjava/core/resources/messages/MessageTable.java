// Stand-in for the runtime's message table; with no table the id is the text (see Messages).
package fr.pcsoft.wdjava.core.resources.messages;

public class MessageTable
{
	public static String getMessage(String id, String argument)
	{
		return Messages.format(id, argument);
	}
}
