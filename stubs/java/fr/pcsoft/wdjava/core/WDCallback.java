// Stand-in for the runtime's callable procedure.
package fr.pcsoft.wdjava.core;

public interface WDCallback extends Procedure
{
	WDObjet execute(WDObjet... parametres);

	default WDObjet execute(int mode, WDObjet[] parametres)
	{
		return execute(parametres);
	}

	default int getParameterCount()
	{
		return 0;
	}

	/** Releases the callback. */
	default void a()
	{
	}

	static WDCallback a(j code, int option)
	{
		return code::a;
	}

	static WDCallback create(Procedure procedure, int option)
	{
		return create(procedure);
	}

	static WDCallback create(Procedure procedure)
	{
		return (WDCallback) procedure;
	}

	static WDObjet toWDObjet(long valeur)
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier8(valeur);
	}
}
