// Stand-in for the runtime's signal that carries a payload out of a task's cycle.
package fr.pcsoft.wdjava.core.g;

public class i extends RuntimeException
{
	public Object a;
}
