// Stand-in for the runtime's collection of global procedures; its brackets around declaration and calls have nothing to track here.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid
{
	public abstract WDProjet a();

	public abstract IWDEnsembleElement b();

	protected abstract String getNomCollection();

	public void initDeclarationCollection()
	{
	}

	public static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nom)
	{
	}

	public static void finExecProcGlobale()
	{
	}
}
