/*
 * Base for a repeating callback task that holds the callback, its params and the window it belongs
 * to. a(WDCallback) performs one run, but unregisters the task through a_2 instead when the window
 * is non-null and not open, or when runLimit is reached. a() releases the callback and drops its
 * references.
 */
package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.g.h;
import fr.pcsoft.wdjava.core.g.i;

public abstract class c
{
	protected int					id			= 0;
	protected WDCallback			callback	= null;
	WDObjet[]						params		= null;
	/**
	 * Integer.MAX_VALUE means no limit, and the check in a(WDCallback) skips the count comparison
	 * for it.
	 */
	protected int					runLimit	= Integer.MAX_VALUE;
	protected int					runCount	= 0;
	protected b						g			= null;

	protected fr.pcsoft.wdjava.ui.champs.fenetre.a_2	window;

	public c(int id, WDCallback callback, fr.pcsoft.wdjava.ui.champs.fenetre.a_2 window)
	{
		this.id = id;
		this.window = window;
		runLimit = Integer.MAX_VALUE;
		this.callback = callback;
	}

	public void a()
	{
		if (callback != null)
		{
			callback.a();
		}
		window = null;
		params = null;
		g = null;
	}

	protected final void a(WDCallback callback)
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.a_2 window = this.window;
		if (window != null && !window.estOuverte())
		{
			a_2.a(id);
			return;
		}
		// The count is raised only after a normal return, so a cycle that throws does not count
		// toward the limit.
		if (runLimit != Integer.MAX_VALUE && runCount >= runLimit)
		{
			a_2.a(id);
			return;
		}
		a_2.runningId = this.id;
		try
		{
			if (params != null && params.length != 0)
			{
				callback.execute(params);
			}
			else
			{
				callback.execute(1, new WDObjet[0]);
			}
			runCount++;
		}
		catch (h ex)
		{
			// not counted as a run
		}
		catch (i ex)
		{
			// An i exception is swallowed after its a field is cleared; other exceptions
			// propagate, though finally still resets runningId.
			ex.a = null;
		}
		finally
		{
			a_2.runningId = -1;
		}
	}

	public final int b()
	{
		return id;
	}
}
