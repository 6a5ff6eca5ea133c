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
	 * Récupère un fichier ou un dossier distant dans le chemin local, avec un callback facultatif.
	 * 
	 * @param externFile
	 * @param localFile
	 * @param callback
	 * @param xferType
	 */
	public abstract void download(String externFile, String localFile, Procedure callback,int xferType);

	/**
	 * Indique si le fichier distant existe.
	 * 
	 * @param externFile
	 * @return
	 * @throws WDJNIException
	 */
	public abstract boolean isAvailable(String externFile) throws WDJNIException;

	/**
	 * Retourne la date d'un fichier distant.
	 * 
	 * @param fileName
	 * @param format
	 * @return
	 * @throws WDJNIException
	 */
	public abstract String getFileDate(String fileName,int format) throws WDJNIException;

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
