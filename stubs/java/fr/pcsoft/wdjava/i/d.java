// Stand-in for the runtime's access to the main thread.
package fr.pcsoft.wdjava.i;

import android.os.Handler;
import android.os.Looper;

public class d
{
	public static Handler a()
	{
		return new Handler(Looper.getMainLooper());
	}
}
