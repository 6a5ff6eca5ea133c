package fr.pcsoft.wdjava.ftp;

import java.io.IOException;
import java.net.Socket;

/**
 * Thread dérivé permettant de tenter une connexion en mode Socket.
 */
final class SocketConnector extends Thread {
    /**
     * Le client FTP associé.
     */
    final FtpClient owner;
    // Le socket de connexion si réussie, null si non abouti.
    final Socket        [] sockets;
    // Le host de connexion
    final String           host;
    // Le port de connexion
    final int              port;

    /**
     * Constructeur, le thread n'est pas démarré.
     * @param ftpClient
     * @param socket
     * @param host
     * @param port
     */
    SocketConnector(FtpClient ftpClient, Socket[] socket, String host, int port) {
        super();
        this.owner=ftpClient;
        this.sockets=socket;
        this.host=host;
        this.port=port;
    }
    
    @Override
    public final void run() {
        try {
            sockets[0]=new Socket(host,port);
        } catch (IOException e) {
            // NOP
        }
    }
}
