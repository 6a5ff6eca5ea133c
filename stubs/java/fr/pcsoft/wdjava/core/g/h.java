// Stand-in for the runtime's signal that ends the current cycle of a task without counting it.
package fr.pcsoft.wdjava.core.g;

public class h extends RuntimeException
{
}
