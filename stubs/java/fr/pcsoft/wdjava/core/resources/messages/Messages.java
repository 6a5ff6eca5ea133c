// Stand-in for the runtime's messages; with no message table the id is the text, its arguments substituted for %1, %2… or appended.
package fr.pcsoft.wdjava.core.resources.messages;

public class Messages
{
	public static String get(String id)
	{
		return format(id);
	}

	public static String get(String id, String argument)
	{
		return format(id, argument);
	}

	public static String format(String id, String... arguments)
	{
		String message = id;
		String suite = "";
		for (int i = arguments.length; i > 0; i--)
		{
			String marque = "%" + i;
			String argument = String.valueOf(arguments[i - 1]);
			if (message.contains(marque))
				message = message.replace(marque, argument);
			else if (!argument.isEmpty())
				suite = " " + argument + suite;
		}
		return message + suite;
	}
}
