// Stand-in for the runtime's function contexts.
package fr.pcsoft.wdjava.core.context;

public class ContextManager
{
	public static WDContexte enter(String fonction)
	{
		return new WDContexte();
	}

	public static WDContexte enterWithCode(String fonction, int code)
	{
		return new WDContexte();
	}

	public static WDContexte enterWithOption(String fonction, boolean option)
	{
		return new WDContexte();
	}
}
