// Stand-in for a runtime type that the timer tasks only hold.
package fr.pcsoft.wdjava.a;

public class b
{
}
