package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.j;

import java.util.ArrayList;

/**
 * Static registry of delayed tasks keyed by id; every access to the list is synchronized on the
 * class.
 */
public final class a_2
{
	static ArrayList<d>	b				= null;
	/**
	 * Largest id ever scheduled; it is only raised, never lowered, even when tasks are removed.
	 */
	static long			a				= 0;
	/**
	 * Id of the task whose callback is running right now, or -1 when none is.
	 */
	static long			c				= -1;

	/**
	 * Stops and unregisters the first task with this id and releases its references; returns null
	 * when none matches.
	 */
	public final static synchronized d a(int id)
	{
		if (b != null)
		{
			int index = 0;
			for (d te : b)
			{
				if (te.b() == id)
				{
					// The flag is cleared before removal so that a pending run ends without
					// executing or reposting.
					te.j = false;

					b.remove(index);

					te.a();

					return te;
				}
				index++;
			}
		}
		return null;
	}

	/**
	 * A period of 0 or less runs the task once at once, on the caller's thread; a positive period
	 * posts the first run after that delay.
	 */
	private static synchronized d a(WDCallback callback, int period, long id, WDObjet... params)
	{
		if (b == null)
			b = new ArrayList<d>();
		// a task with the same id is stopped, unregistered and released; the new one replaces it
		a((int) id);

		// The task is tied to the window current at scheduling time, so closing that window ends
		// the task.
		fr.pcsoft.wdjava.ui.champs.fenetre.a_2 ww = (fr.pcsoft.wdjava.ui.champs.fenetre.a_2) WDAppelContexte.getContexte().b();
		d te = new d((int) id, period, callback, ww);

		te.d_3 = params;
		if (te.d_3 != null)
		{
			WDParametre.traiterParametreTraitementNonBloquant(te.d_3);
		}
		b.add(te);
		a = Math.max(a, id);
		te.j = true;
		if (te.i > 0)
		{
			fr.pcsoft.wdjava.i.d.a().postDelayed(te, te.h);
		}
		else
		{
			// a run limit of 1: the next turn of the loop unregisters the task
			te.e = 1;
			te.run();
		}
		return te;
	}

	public static final d a(j ot, int period, long id)
	{
		return a(WDCallback.a(ot, 0), period, id);
	}
}
