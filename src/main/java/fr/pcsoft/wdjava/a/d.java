package fr.pcsoft.wdjava.a;

import fr.pcsoft.wdjava.core.WDCallback;

public final class d extends c implements Runnable
{
	int		h		= 0;
	int		i		= 0;
	boolean	j		= false;

	public d(int id, int period, WDCallback callback, fr.pcsoft.wdjava.ui.champs.fenetre.a_2 ww)
	{
		super(id, callback, ww);

		this.h = period;
		this.i = period;
	}

	public final void a()
	{
		super.a();
	}

	/**
	 * The flag is checked twice because the callback may stop this task; the task only reposts
	 * itself if it is still active afterwards.
	 */
	public final void run()
	{
		if (j)
			a(c);

		if (j)
			fr.pcsoft.wdjava.i.d.a().postDelayed(this, h);
		else
			b=null;
	}
}
