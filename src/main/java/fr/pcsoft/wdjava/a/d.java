/*
 * Runnable task that runs one cycle on each call of run() and reposts itself with its period while
 * it is still active.
 */
package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;

public final class d extends c implements Runnable
{
	int		period			= 0;
	boolean	active			= false;

	public d(int id, int period, WDCallback callback, fr.pcsoft.wdjava.ui.champs.fenetre.a_2 window)
	{
		super(id, callback, window);

		this.period = period;
	}

	public final void a()
	{
		super.a();
	}

	public final void run()
	{
		if (active)
			a(callback);

		// active is read again because the cycle may have unregistered the task, which sets it to
		// false.
		if (active)
			fr.pcsoft.wdjava.i.d.a().postDelayed(this, period);
		else
			window=null;
	}
}
