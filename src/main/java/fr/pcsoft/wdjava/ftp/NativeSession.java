package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * Interface simple définissant les méthodes communes aux sessions FTP (client Java ou natives).
 */
public interface NativeSession {
	/**
	 * Libère la session lorsqu'elle est retirée de la liste des sessions.
	 */
	public abstract void release();
	
	/**
	 * Exécute une commande FTP, avec un callback facultatif.
	 * 
	 * @param request
	 * @param dossier
	 * @param callback
	 * @param timeOut
	 */
	public abstract void sendCommand(String request, String dossier, Procedure callback,int timeOut);

	/**
	 * Teste la demande donnée sur la session.
	 * 
	 * @param request
	 * @return
	 * @throws WDJNIException
	 */
	public abstract boolean isAvailable(String request) throws WDJNIException;

	/**
	 * Permet d'envoyer une requête et de récupérer la réponse.
	 * 
	 * @param request
	 * @param timeOut
	 * @return
	 * @throws WDJNIException
	 */
	public abstract String query(String request,int timeOut) throws WDJNIException;

	/**
	 * Permet de savoir si la session FTP est valide ou pas.
	 * 
	 * @return
	 */
	public abstract boolean isValid();

	/**
	 * Ferme la session en cours.
	 */
	public abstract void close();
}
