// Stand-in for the runtime's reference to a procedure.
package fr.pcsoft.wdjava.core;

public interface Procedure
{
}
