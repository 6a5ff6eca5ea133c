// Stand-in for the runtime's network state.
package fr.pcsoft.wdjava.net;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkHelper
{
	/** True when an interface other than loopback is up. */
	public static boolean isNetworkAvailable()
	{
		try
		{
			for (NetworkInterface carte : Collections.list(NetworkInterface.getNetworkInterfaces()))
				if (carte.isUp() && !carte.isLoopback())
					return true;
		}
		catch (SocketException e)
		{
		}
		return false;
	}
}
