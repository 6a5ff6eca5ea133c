// Stand-in for the runtime's platform and run-mode queries.
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.application.RuntimeMode;

public class SystemUtils
{
	/** Android does not support Thread.stop(). */
	public static Platform getPlatform()
	{
		return Platform.NO_THREAD_STOP;
	}

	/** The app runs as on its device (the host stands in for it). */
	public static RuntimeMode getRuntimeMode()
	{
		return RuntimeMode.DEVICE;
	}
}
