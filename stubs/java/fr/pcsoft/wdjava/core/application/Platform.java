// Stand-in for the runtime's platform kinds.
package fr.pcsoft.wdjava.core.application;

public enum Platform
{
	NO_THREAD_STOP
}
