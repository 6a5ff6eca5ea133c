// Stand-in for the runtime's window as its timers see it.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface a_2
{
	boolean estOuverte();
}
