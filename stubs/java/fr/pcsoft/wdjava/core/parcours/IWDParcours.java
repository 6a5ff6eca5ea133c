// Stand-in for the runtime's traversal of records.
package fr.pcsoft.wdjava.core.parcours;

public interface IWDParcours
{
	/** Moves to the next record and tells whether there is one. */
	boolean testParcours();

	void finParcours();
}
