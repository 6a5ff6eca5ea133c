// Stand-in for the runtime's owner of windows and procedure collections.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
