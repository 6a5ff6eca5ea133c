// Stand-in for the runtime's application services.
package fr.pcsoft.wdjava.core.application;

public class ApplicationManager
{
	private static final ApplicationManager instance = new ApplicationManager();

	public static ApplicationManager getInstance()
	{
		return instance;
	}

	/** The listener's onTerminate runs when the application (the JVM) ends. */
	public void addListener(ApplicationListener listener)
	{
		Runtime.getRuntime().addShutdownHook(new Thread(listener::onTerminate));
	}

	public String getProjectName()
	{
		return WDProjet.getInstance().getNomProjet();
	}
}
