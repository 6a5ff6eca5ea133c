// Stand-in for the runtime's execution modes.
package fr.pcsoft.wdjava.core.application;

public enum RuntimeMode
{
	DEVICE
}
