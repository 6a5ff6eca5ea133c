/*
 * Keeps a static registry of tasks of type d keyed by id. Registering a task first stops any task
 * with the same id. A task with a positive period is then handed to postDelayed with that period,
 * and any other task is run at once with a run limit of one. a(int) unregisters and releases a
 * task, and c also calls it when a task must stop.
 */
package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.j;

import java.util.ArrayList;

public final class a_2
{
	static ArrayList<d>	tasks			= null;
	static long			maxId			= 0;
	/**
	 * Holds the id of the task whose callback is executing; c resets it to -1 once the callback
	 * returns or throws.
	 */
	static long			runningId		= -1;

	public final static synchronized d a(int id)
	{
		if (tasks != null)
		{
			int index = 0;
			for (d task : tasks)
			{
				if (task.b() == id)
				{
					task.active = false;

					tasks.remove(index);

					task.a();

					return task;
				}
				index++;
			}
		}
		return null;
	}

	private static synchronized d a(WDCallback callback, int period, long id, WDObjet... params)
	{
		if (tasks == null)
			tasks = new ArrayList<d>();
		// a task with the same id is stopped, unregistered and released; the new one replaces it
		a((int) id);

		fr.pcsoft.wdjava.ui.champs.fenetre.a_2 window = (fr.pcsoft.wdjava.ui.champs.fenetre.a_2) WDAppelContexte.getContexte().b();
		d task = new d((int) id, period, callback, window);

		task.params = params;
		if (task.params != null)
		{
			WDParametre.traiterParametreTraitementNonBloquant(task.params);
		}
		tasks.add(task);
		maxId = Math.max(maxId, id);
		task.active = true;
		if (task.period > 0)
		{
			fr.pcsoft.wdjava.i.d.a().postDelayed(task, task.period);
		}
		else
		{
			// a run limit of 1: the next turn of the loop unregisters the task
			task.runLimit = 1;
			task.run();
		}
		return task;
	}

	public static final d a(j code, int period, long id)
	{
		// Called without params, the varargs array is empty rather than null, so c later runs the
		// callback with execute(1, new WDObjet[0]).
		return a(WDCallback.a(code, 0), period, id);
	}
}
