package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.g.h;
import fr.pcsoft.wdjava.core.g.i;

public abstract class c
{
	protected int					a			= 0;
	protected WDCallback			c			= null;
	WDObjet[]						d_3			= null;
	protected int					e			= Integer.MAX_VALUE;
	protected int					f			= 0;
	protected b						g			= null;

	protected fr.pcsoft.wdjava.ui.champs.fenetre.a_2	b;

	public c(int id, WDCallback callback, fr.pcsoft.wdjava.ui.champs.fenetre.a_2 ww)
	{
		// The run limit starts unbounded, so a task repeats until it is stopped or its window
		// closes.
		this.a = id;
		this.b = ww;
		e = Integer.MAX_VALUE;
		this.c = callback;
	}

	public void a()
	{
		if (c != null)
		{
			c.a();
		}
		b = null;
		d_3 = null;
		g = null;
	}

	/**
	 * Runs one cycle, unless the owning window is closed or the limit is reached; in those cases
	 * the task unregisters itself.
	 */
	protected final void a(WDCallback callback)
	{
		fr.pcsoft.wdjava.ui.champs.fenetre.a_2 ww = this.b;
		if (ww != null && !ww.estOuverte())
		{
			a_2.a(a);
			return;
		}
		// The count f is raised only after a normal return, so a cycle that throws does not count
		// toward the limit.
		if (e != Integer.MAX_VALUE && f >= e)
		{
			a_2.a(a);
			return;
		}
		// This task's id is published for the length of the callback and is reset in finally, even
		// when the callback throws.
		a_2.c = this.a;
		try
		{
			if (d_3 != null && d_3.length != 0)
			{
				callback.execute(d_3);
			}
			else
			{
				// With no stored parameters the callback still gets an empty array, never null.
				callback.execute(1, new WDObjet[0]);
			}
			f++;
		}
		catch (h ex)
		{
			// not counted as a run
		}
		catch (i ex)
		{
			ex.a = null;
		}
		finally
		{
			a_2.c = -1;
		}
	}

	public final int b()
	{
		return a;
	}
}
