// Stand-in for the runtime's native (JNI) FTP library, which cannot be had: every call fails with a WDJNIException.
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.WDCallback;

public class WDJNIHelper
{
	public static void initialize(boolean charger)
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static int ftpConnect(String hote, String utilisateur, String motDePasse, int port, int modePassif, int delai, String options, String proprietes)
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static void ftpDisconnect(int session)
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static boolean ftpIsAvailable(int session, String distant) throws WDJNIException
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static String ftpQuery(int session, String distant, int format) throws WDJNIException
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static void ftpSendCommand(int session, String distant, String local)
	{
		throw new WDJNIException("The runtime's native library is not available");
	}

	public static void ftpSendCommand(int session, String distant, String local, WDCallback callback, int mode)
	{
		throw new WDJNIException("The runtime's native library is not available");
	}
}
