// Stand-in for the runtime's system information.
package fr.pcsoft.wdjava.system;

public class SystemHelper
{
	/** True when the system property so named is "true". */
	public static boolean checkCondition(String condition)
	{
		return Boolean.getBoolean(condition);
	}

	public static String getSystemName()
	{
		return System.getProperty("os.name");
	}
}
