package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.log.Logger;

/**
 * Classe interne dérivée permettant de fermer les sessions FTP allouées et non libérées par l'utilisateur.
 */
final class CacheCleanupHook extends ApplicationListener {
	/**
	 * Ferme toutes les sessions encore enregistrées.
	 */
	@Override
	public final void onTerminate() {
		if (fr.pcsoft.wdjava.ftp.NativeSessionManager.sessions!=null) {
			for (NativeSession session:fr.pcsoft.wdjava.ftp.NativeSessionManager.sessions) {
				if (session!=null) {
					try {
						session.close();
					} catch (Exception e) {
						Logger.error(fr.pcsoft.wdjava.ftp.NativeSessionManager.errorMessages[0],e);
					}
				}
			}
		}
	}
}
