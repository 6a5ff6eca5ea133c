// Stand-in for the runtime's piece of project code run later (a timer's procedure, a window's return).
package fr.pcsoft.wdjava.core;

public interface j
{
	WDObjet a(WDObjet... parametres);
}
