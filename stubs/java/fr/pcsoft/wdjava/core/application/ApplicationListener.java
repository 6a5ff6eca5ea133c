// Stand-in for the runtime's application life-cycle listener.
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationListener
{
	/** Called when the application ends. */
	public void onTerminate()
	{
	}
}
