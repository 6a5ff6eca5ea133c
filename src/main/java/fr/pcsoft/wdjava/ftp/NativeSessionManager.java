package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.RuntimeMode;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

/**
 * Gère la création, la récupération et la libération des sessions FTP (client Java ou session native)
 * et ferme les sessions restantes lorsque le hook enregistré est déclenché, en synchronisant les accès.
 */
public final class NativeSessionManager {
    
    /**
     * Les messages d'erreur.
     */
    static final String [] errorMessages = new String[] {
        decryptChars(toCharArray("")),// 0
        decryptChars(toCharArray("")),// 1
        decryptChars(toCharArray("")),// 2
        decryptChars(toCharArray("")),// 3
        decryptChars(toCharArray("")),// 4
    };
    
    /**
     * Les préfixes d'adresse traités par la session native.
     */
    public static final String
        prefixOne=decryptChars(toCharArray("")),
        secondPrefix=decryptChars(toCharArray(""));
    
    public static final String thirdPrefix=decryptChars(toCharArray(""));
    
    /**
     * La liste des sessions FTP (client Java ou natives)
     */
    static ArrayList<NativeSession> sessions=null;
    
    /**
     * La session courante
     */
    private static NativeSession currentSession=null;
    
    public static final String keyword=decryptChars(toCharArray(""));
    
    /**
     * Méthode d'initialisation statique qui enregistre un hook permettant de fermer
     * toutes les sessions FTP encore enregistrées.
     */
    static {
        ApplicationManager.getInstance().addListener(new CacheCleanupHook());
    }

    /**
     * Méthode permettant d'établir une connexion FTP et de la stocker dans la liste des sessions FTP.
     * 
     * @param host
     * Le host de connexion ou l'URL complète de connexion à la session FTP.
     * @param user
     * Le nom d'utilisateur à utiliser pour la connexion.
     * @param password
     * Le mot de passe FTP à utiliser pour la connexion.
     * @param port
     * Le port de connexion (-1 pour le port par défaut).
     * @param passiveMode
     * Indique si on utilise la connexion en mode passif (valeur strictement positive).
     * @param timeout
     * La durée d'attente transmise à la session.
     * @param options
     * Paramètre transmis uniquement à la connexion native.
     * @param connectionProperties
     * Paramètre transmis uniquement à la connexion native.
     * @return
     * Le numéro d'identifiant de la session FTP.
     */
    public static int open(String host, String user, String password, int port, int passiveMode, int timeout, String options, String connectionProperties) {
        String login=user;
        final String lowerHost=host.toLowerCase();
        final boolean isSecure=lowerHost.startsWith(prefixOne);
        final boolean isSecure2=lowerHost.startsWith(secondPrefix);
        final boolean isSecure3=lowerHost.startsWith(thirdPrefix);
        final NativeSession session;
        if (!isSecure&&!isSecure2&&!isSecure3) {
            // Connexion FTP gérée par le client Java
            final FtpClient client=new FtpClient(passiveMode>0,timeout);
            final int ftpPort=port!=-1?port:21;
            String serverHost=host;
            // 0 : erreur, 1 : connexion établie, 2 : délai dépassé
            int result;
            try {
                if (host.toLowerCase().startsWith(FtpClient.msgAr[31])) {
                    serverHost=host.substring(FtpClient.msgAr[31].length());
                }
                // Sépare le host du chemin éventuel
                final int slash=serverHost.indexOf('/');
                String path=null;
                if (slash>0) {
                    path=serverHost.substring(slash+1);
                    serverHost=serverHost.substring(0,slash);
                }
                client.host=serverHost;
                if (user==null || user.equals("")) {
                    login=FtpClient.msgAr[30];
                }
                client.socket=client.connectTo(serverHost,ftpPort);
                if (client.socket==null) {
                    result=0;
                } else {
                    client.socket.setSoTimeout(client.timeout*1000);
                    client.reader=new BufferedReader(new InputStreamReader(client.socket.getInputStream()));
                    client.writer=new PrintWriter(new OutputStreamWriter(client.socket.getOutputStream()),true);
                    client.readReply(2);
                    client.sendCommand(0,FtpClient.msgAr[40],login);
                    if (client.replyCode!=3 && client.replyCode!=2) {
                        throw new TextValue(client.replyMsg);
                    }
                    client.sendCommand(1,FtpClient.msgAr[39],password);
                    if (client.replyCode!=2) {
                        throw new TextValue(client.replyMsg);
                    }
                    if (!StringUtils.isEmpty(path)) {
                        // 0 : erreur, 1 : répertoire atteint, 2 : délai dépassé
                        int directoryResult;
                        try {
                            if (path.equals("")) {
                                directoryResult=0;
                            } else {
                                path=FtpClient.normalizePath(path);
                                if (path.equals("")) {
                                    path="";
                                }
                                client.sendCommand(6,FtpClient.msgAr[13],path);
                                directoryResult=client.replyCode==2?1:0;
                            }
                        } catch (SocketTimeoutException e) {
                            directoryResult=2;
                        } catch (IOException | TextValue e) {
                            directoryResult=0;
                        }
                        if (directoryResult!=1) {
                            StreamUtils.close(client.socket);
                            final String message=Messages.format(FtpClient.msgAr[12],path);
                            throw new UnsetDateValue(FtpClient.formatMessage(message,client.replyMsg,directoryResult==2));
                        }
                    }
                    result=1;
                }
            } catch (SocketTimeoutException e) {
                result=2;
            } catch (IOException | TextValue e) {
                result=0;
            }
            if (result!=1) {
                StreamUtils.close(client.socket);
                final String message=Messages.format(FtpClient.msgAr[29],serverHost,String.valueOf(ftpPort),login);
                throw new UnsetDateValue(FtpClient.formatMessage(message,client.replyMsg,result==2));
            }
            session=client;
        } else {
            // On gère une connexion FTP native
            WDJNIHelper.initialize(true);
            final JniSession jniSession=new JniSession();
            session=jniSession;
            if (port==-1) {
                //Détermine le port utilisé par défaut
                port=isSecure2?990:isSecure3?22:21;
            }
            if (SystemUtils.getRuntimeMode()!=RuntimeMode.DEVICE) {
                WDErreurManager.warning(Messages.format(JniSession.messages[1],new String[0]));
            }
            jniSession.handle=WDJNIHelper.ftpConnect(host,user,password,port,passiveMode,timeout,options,connectionProperties);
        }
        return registerSession(session);
    }

    /**
     * Méthode permettant de récupèrer la date d'un fichier sur une session FTP existante.
     * 
     * @param sessionId
     * Le numéro de session FTP sur lequel envoyer la demande.
     * @param fileName
     * Le chemin du fichier distant.
     * @param format
     * Le format de la date.
     * @return
     * La date renvoyée par la session.
     * @throws WDJNIException
     * Façade aux erreurs suceptibles d'être générées lors d'un accès à une session FTP native.
     */
    public static final String getFileDate(int sessionId, String fileName, int format) throws WDJNIException {
        return getSession(sessionId).getFileDate(fileName, format);
    }

    /**
     * Décode une chaîne masquée par un XOR sur une clé de 5 valeurs.
     * 
     * @param key
     * Le tableau de caractères masqué (modifié sur place).
     * @return
     * La chaine de caractères décodée.
     */
    private static String decryptChars(char [] key) {
        for (int c=0;key.length>c;c++) {
            key[c]=(char)(key[c]^(c%5==0?7:c%5==1?104:c%5==2?33:c%5==3?41:102));
        }
        return new String(key).intern();
    }
    
    /**
     * Méthode permettant de fermer une connexion FTP existante.
     * 
     * @param sessionId
     * Le numéro de session FTP à fermer.
     */
    public static final void close(int sessionId) {
        final NativeSession session=getSession(sessionId);
        session.close();
        if (session==currentSession) {
            currentSession=null;
        }
        releaseSession(sessionId);
    }

    /**
     * Méthode permettant de récupèrer un fichier sur une session FTP existante, avec un callback facultatif.
     * 
     * @param sessionId
     * Le numéro de session FTP sur lequel envoyer la demande.
     * @param externFile
     * Le chemin du fichier ou du dossier distant.
     * @param localFile
     * Le chemin local de destination.
     * @param callback
     * Le callback à utiliser, ou null.
     * @param xferType
     * Le mode de transfert.
     */
    public static final void download(int sessionId, String externFile, String localFile, Procedure callback, int xferType) {
        getSession(sessionId).download(externFile, localFile, callback, xferType);
    }

    /**
     * Méthode permettant de savoir si un fichier existe sur la connexion indiquée.
     * 
     * @param sessionId
     * Le numéro de session FTP sur lequel envoyer la demande.
     * @param externFile
     * Le chemin du fichier distant.
     * @return
     * Le résultat du test renvoyé par la session.
     * @throws WDJNIException
     * Façade aux erreurs suceptibles d'être générées lors d'un accès à une session FTP native.
     */
    public static final boolean isAvailable(int sessionId, String externFile) throws WDJNIException {
        return getSession(sessionId).isAvailable(externFile);
    }

    /**
     * Convertit la chaine en tableau de caractères et masque le premier caractère
     * si la chaine contient moins de deux caractères.
     * 
     * @param key
     * La chaine de caractères masquée.
     * @return
     * Le tableau de caractères à décoder.
     */
    private static char[] toCharArray(String key) {
        final char [] c=key.toCharArray();
        if (c.length<2) {
            c[0]=(char)(c[0]^(char)'f');
        }
        return c;
    }
    
    /**
     * Permet d'enregistrer la session fournie au sein d'une liste de sessions et renvoie son numéro associé.
     * 
     * @param session
     * La session à enregistrer au sein de la liste des sessions FTP connues
     * @return
     * Le numéro de session associée à la session fournie.
     */
    private static synchronized int registerSession(NativeSession session) {
        if (sessions==null) {
            sessions=new ArrayList<NativeSession>();
        } else {
            // Parcourt la liste des sessions afin de déterminer celle qui n'est plus utilisée
            int cpt=0;
            for (NativeSession ss:sessions) {
                if (ss==null) {
                    sessions.set(cpt,session);
                    return cpt;
                }
                cpt++;
            }
        }
        sessions.add(session);
        return sessions.size()-1;
    }

    /**
     * Méthode permettant de libérer une session FTP existante.
     * 
     * @param sessionId
     * Le numéro de session FTP à libérer.
     */
    private static final synchronized void releaseSession(int sessionId) {
        if (sessions!=null && sessionId>=0 && sessionId<sessions.size()) {
            final NativeSession session=sessions.get(sessionId);
            if (session!=null) {
                session.release();
                sessions.set(sessionId,null);
            }
        }
    }

    
    /**
     * Méthode permettant de récupèrer l'objet de la session FTP associée au numéro donné.
     * 
     * @param sessionId
     * Le numéro de la session FTP stockée dans la liste.
     * @return
     * La session valide associée au numéro donné.
     */
    private static final synchronized NativeSession getSession(int sessionId) {
        if (sessions!=null && sessionId>=0 && sessionId<sessions.size()) {
            final NativeSession ret=sessions.get(sessionId);
            if (ret!=null && ret.isValid()) {
                return ret;
            }
        }
        throw new UnsetDateValue(Messages.format(errorMessages[4],new String[0]));
    }
}
