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
		if (NativeSessionManager.sessions!=null) {
			for (NativeSession session:NativeSessionManager.sessions) {
				if (session!=null) {
					try {
						session.close();
					} catch (Exception e) {
						Logger.error(NativeSessionManager.errorMessages[0],e);
					}
				}
			}
		}
	}
}
