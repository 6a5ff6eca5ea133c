package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.CharsetUtils;
import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.SystemUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Client FTP.
 */
public final class FtpClient implements NativeSession {
	static final String[] msgAr = new String[] {
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

	/** Table des codes de réponse attendus pour chaque commande */
	private static final int[][] expectedReplyCodes = new int[][] {};

	/** Caractere(s) de fin de ligne pour le mode caracteres */
	private static final byte lineRetByte[] = CharsetUtils.toBytes(System.getProperty(decode(toChars(""))));

	private long bytesTransferred = 0, bytesToTransfer = 0;

	String host = "";

	int timeout = 20;

	private boolean passive = true;

	Socket socket = null;
	PrintWriter writer = null;
	BufferedReader reader = null;

	int replyCode = -1;
	String replyMsg = "";

	private String systemType = null;

	/** Parser de liste de fichier */
	private RecordParser fileInfosParser = null;

	/** Mode de transfert de données courant : -1 aucun, 0 binaire, 1 ASCII */
	private int transferMode = -1;

	private CacheEntryInfo lastFile = null;

	/**
	 * Indique si le client est en mode passif ou pas.
	 *
	 * @param passive
	 * @param timeout Délai d'attente en secondes.
	 */
	public FtpClient(boolean passive, int timeout) {
		this.passive = passive;
		this.timeout = timeout;
	}

	/**
	 * Récupère récursivement les fichiers indiqués dans le dossier local.
	 *
	 * @param fileInfos  Tableau des informations des fichiers à récupérer.
	 * @param destFolder Dossier local de destination pour la récursion.
	 * @param callback   Callback de progression (optionnelle).
	 * @return 0 si tout est récupéré, sinon le premier code d'erreur rencontré.
	 */
	private int getFiles(CacheEntryInfo[] fileInfos, String destFolder, WDCallback callback) throws IOException {
		for (CacheEntryInfo fileInfo : fileInfos) {
			if (fileInfo.isDirectory) {
				String folder = FileUtils.addSeparator(destFolder) + fileInfo.name;
				if (!isInsideFolder(destFolder, new File(folder)))
					return 2;
				try {
					FileUtils.createDirectory(folder);
				} catch (FileException e) {
					Debug.logError(msgAr[19], e);
				}
				int rc = getFiles(listFiles(fileInfo.path, 3), folder, callback);
				if (rc != 0)
					return rc;
			} else {
				String destFile = FileUtils.addSeparator(destFolder) + fileInfo.name;
				if (!isInsideFolder(destFolder, new File(destFile)))
					return 2;
				int rc = getFile(fileInfo, destFile, callback);
				if (rc != 0)
					return rc;
			}
		}
		return 0;
	}

	/**
	 * Indique si un fichier local se trouve dans le dossier indiqué.
	 */
	private static boolean isInsideFolder(String folder, File file) throws IOException {
		String base = new File(FileUtils.addSeparator(folder)).getCanonicalPath();
		String path = file.getCanonicalPath();
		return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}

	/**
	 * Calcule la taille totale du contenu d'un dossier distant.
	 *
	 * @param dir Informations du dossier.
	 * @return Taille cumulée des fichiers du dossier et de ses sous-dossiers.
	 */
	private long directorySize(CacheEntryInfo dir) throws IOException {
		Debug.assertTrue(dir.isDirectory, msgAr[3]);
		CacheEntryInfo[] files = listFiles(dir.path, 3);
		int count = files != null ? files.length : 0;
		long size = 0;
		for (int i = 0; i < count; i++) {
			CacheEntryInfo file = files[i];
			size += file.isDirectory ? directorySize(file) : file.size;
		}
		return size;
	}

	/**
	 * Set transfer mode and reset transfer counters.
	 *
	 * @param mode      1 pour le mode ASCII, sinon binaire
	 * @param totalSize Taille totale à transférer, passée à la callback de progression.
	 */
	private void setTransferType(int mode, long totalSize) throws IOException {
		bytesTransferred = 0;
		bytesToTransfer = totalSize;

		if (mode == transferMode)
			return;

		if (mode == 1) {
			sendCommand(14, msgAr[43], "");
			transferMode = 1;
		} else {
			sendCommand(14, msgAr[43], "");
			transferMode = 0;
		}
	}

	/**
	 * Télécharge un fichier distant vers un fichier local.
	 *
	 * @return 1 si le transfert a été interrompu, 2 si le fichier local n'a pas
	 *         pu être ouvert en écriture, 0 sinon.
	 */
	private int getFile(CacheEntryInfo fileInfo, String destFile, WDCallback callback) throws IOException {

		File file = new File(destFile);

		Socket sck = null;

		try {
			FileOutputStream fOut;
			try {
				if (file.exists() && !file.canWrite()) {
					throw new IOException(msgAr[49] + destFile + msgAr[48]);
				}

				if (file.isDirectory()) {
					File dir = file;
					file = new File(dir, fileInfo.name);
					if (!isInsideFolder(dir.getPath(), file))
						throw new IOException(msgAr[49] + destFile + msgAr[48]);
				}
				fOut = new FileOutputStream(file);
			} catch (IOException ioe) {
				return 2;
			}

			boolean receptionOK;
			try {
				sck = openDataConnection(15, msgAr[47], fileInfo.path);
				lastFile = fileInfo;
				receptionOK = copyStream(fOut, sck, callback);
			} finally {
				StreamUtils.close(fOut);
				if (sck != null)
					readReply(15);
			}

			if (!receptionOK)
				return 1;
			return 0;
		} catch (Exception e) {
			file.delete();
			throw e;
		} finally {
			if (sck != null)
				sck.close();
		}
	}

	/**
	 * Copie le flux de données issu d'une connection vers un fichier destination.
	 *
	 * @param fOut     Fichier en local, destination de la copie.
	 * @param sck      Connection 'data' au serveur FTP
	 * @param callback Callback de progression (optionnelle).
	 * @return Vrai si le transfert n'a pas été interrompu par la callback.
	 */
	private boolean copyStream(FileOutputStream fOut, Socket sck, WDCallback callback) throws IOException {
		boolean incomplete = false;

		BufferedOutputStream bufferedOut = new BufferedOutputStream(fOut);

		BufferedInputStream bufferedIn = null;

		try
		{
			bufferedIn = new BufferedInputStream(new DataInputStream(sck.getInputStream()));

			int bytesRead = 0;
			byte[] buffer = new byte[64_000];
			boolean needCR = false;

			while (true) {
				if ((bytesRead = bufferedIn.read(buffer, 0, buffer.length)) < 0 || incomplete)
					break;
				int bufferFilled = bytesRead;
				while (bytesRead >= 0 && bufferFilled < buffer.length) {
					bytesRead = bufferedIn.read(buffer, bufferFilled, buffer.length - bufferFilled);
					bufferFilled += Math.max(0, bytesRead);
				}

				bytesTransferred += bufferFilled;
				// Conversion en ascii ?
				if (transferMode == 1) {
					for (int i = 0; i < bufferFilled; i++) {
						boolean isNL = buffer[i] == '\n';

						if (needCR) {
							// Si NL, ajoute le séparateur de ligne,
							// sinon ajoute le CR de la ligne précédente
							if (isNL)
								bufferedOut.write(lineRetByte, 0, lineRetByte.length);
							else
								bufferedOut.write('\r');
						}

						needCR = buffer[i] == '\r';

						// Les CR et LF ne sont pas recopiés tels quels
						if (!needCR && !isNL)
							bufferedOut.write(buffer[i]);
					}
				}
				// Mode binaire, aucune conversion n'est nécessaire
				else {
					bufferedOut.write(buffer, 0, bufferFilled);
				}

				// Passe les infos de statut à la callback
				if (callback != null) {
					final int totalParameters = 2;
					int nbParams = Math.min(callback.getParameterCount(), totalParameters);
					WDObjet param[] = new WDObjet[nbParams];
					switch (nbParams) {
					case 1:
						param[0] = WDCallback.toWDObjet(bytesToTransfer);
						break;
					case 2:
						param[0] = WDCallback.toWDObjet(bytesToTransfer);
						param[1] = WDCallback.toWDObjet(bytesTransferred);
						break;
					}
					WDObjet r = callback.execute(param);
					if (r != null)
						incomplete = !r.getBoolean();
				}
			}
			// CR en attente en fin de flux
			if (transferMode == 1 && needCR)
				bufferedOut.write('\r');
		} finally {
			if (bufferedIn != null)
				bufferedIn.close();
			bufferedOut.flush();
			bufferedOut.close();
		}

		return !incomplete;
	}

	/**
	 * Formate le transfert sous forme d'un message
	 *
	 * @param body      Le corps du message à définir.
	 * @param lastReply La réponse du serveur
	 * @param timeout   Indique si le transfert est interrompu par un timeout
	 * @return Un message correctement formaté.
	 */
	static String formatMessage(String body, String lastReply, boolean timeout) {
		if (timeout)
			body += msgAr[37] + Messages.get(msgAr[35]);
		else if (lastReply != null && !lastReply.equals(""))
			body += msgAr[37] + Messages.get(msgAr[36], lastReply);
		return body;
	}

	/**
	 * Déchiffre une chaîne de la table des messages.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 121;
				break;
			case 1:
				key = 39;
				break;
			case 2:
				key = 84;
				break;
			case 3:
				key = 16;
				break;
			default:
				key = 67;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Filtre les éléments d'une liste avant qu'ils ne soient retournés.
	 *
	 * @param filterRegEx Expression régulière servant de filtre, ou null si aucun
	 *                    filtre sur le nom.
	 * @param elt         L'élément à tester.
	 * @param filter      Le type de filtre : 2 pour les dossiers, 1 pour les
	 *                    fichiers. Les types sont cumulatifs via un OU logique.
	 * @return Vrai si l'élément répond au filtre, faux sinon.
	 */
	private static boolean matchesFilter(Pattern filterRegEx, CacheEntryInfo elt, int filter) {
		boolean valid = true;

		for (int c = 1; valid && c <= 3; c++) {
			switch (c) {
			case 1: // nom non vide et différent de l'entrée exclue
				valid = elt.name.compareTo("") != 0 && elt.name.compareTo(msgAr[34]) != 0;
				break;
			case 2: // filtre sur le nom
				valid = filterRegEx == null || filterRegEx.matcher(elt.name).matches();
				break;
			case 3: // Type à filtrer
				valid = ((filter & 2) == 2 && elt.isDirectory)
						|| ((filter & 1) == 1 && (!elt.isDirectory));
				break;
			}
		}
		return valid;
	}

	/**
	 * Normalise un chemin distant.
	 *
	 * @param path Chemin à traiter.
	 * @return Chemin normalisé.
	 */
	static String normalizePath(String path) {
		if (path != null) {
			path = StringUtils.replace(StringUtils.replace(path, "", "").trim(), "", "");
			// S'il y a plus d'un caractère, enlève le caractère final
			if (path.endsWith("") && path.length() > 1)
				path = path.substring(0, path.length() - 1);

			return path;
		}
		return "";
	}

	/**
	 * Cette méthode ouvre un socket pour le transfert de données (download,
	 * affichage de dossier).
	 *
	 * @return Un socket pour le transfert de données.
	 * @throws IOException En cas d'erreur de connexion.
	 */
	private Socket openDataConnection(int expected, String command, String parameters) throws IOException {
		Socket sck = null;
		ServerSocket ssck = null;

		try {
			if (passive) {
				sck = openPassiveSocket();
			} else {
				ssck = openActiveSocket();
				ssck.setSoTimeout(timeout * 1000);
			}
			sendCommand(expected, command, parameters);
			if (!passive)
				sck = ssck.accept();
		} catch (IOException | RuntimeException e) {
			StreamUtils.close(sck);
			throw e;
		} finally {
			if (ssck != null)
				ssck.close();
		}
		return sck;
	}

	/**
	 * Retourne des informations à propos du fichier/répertoire dont le nom absolu
	 * est indiqué.
	 *
	 * @param systemPath Chemin distant du fichier.
	 * @return Une classe contenant les informations demandées.
	 */
	private CacheEntryInfo getFileInfo(String systemPath) throws IOException {
		String response = null;
		systemPath = normalizePath(systemPath);

		BufferedReader br = null;
		Socket sck = null;
		try {
			sck = openDataConnection(12, msgAr[24], systemPath);
			br = new BufferedReader(new InputStreamReader(sck.getInputStream()));

			response = br.readLine();
			// Ignore la ligne d'en-tête éventuelle
			if (response != null && response.toLowerCase().startsWith(msgAr[46]))
				response = br.readLine();
		} finally {
			if (br != null)
				br.close();
			if (sck != null) {
				sck.close();
				readReply(12);
			}
		}

		if (response != null && response.length() > 0) {

			updateListParser(response);

			CacheEntryInfo info = fileInfosParser.parse(response);
			if (info == null)
				throw new TextValue("");

			// Essaie de récupérer le nom du répertoire à partir du chemin absolu
			String name = FileUtils.getPathPart(systemPath, 12);
			if (info.name.equals("")) {
				info.setName(name);
			} else if (!info.name.equalsIgnoreCase(name)) {
				CacheEntryInfo listed = findFile(systemPath);
				if (listed != null)
					return listed;
			}
			info.path = systemPath;
			return info;
		}
		if (replyCode == 2) {
			return findFile(systemPath);
		}
		throw new TextValue("");
	}

	/**
	 * Retourne la liste des fichiers correspondant au filtre passé pour le chemin
	 * indiqué.
	 *
	 * @param systemPath Chemins (absolus) dont la liste est souhaitée.
	 * @param filter     Type des éléments à retourner.
	 * @return Tableau des informations de fichiers.
	 */
	private CacheEntryInfo[] listFiles(String systemPath, int filter) throws IOException {
		ArrayList<CacheEntryInfo> entries = new ArrayList<CacheEntryInfo>(500);

		/** Le chemin absolu */
		String path = normalizePath(systemPath);
		/** Le nom du repertoire à filtrer */
		String name = FileUtils.getPathPart(path, 12);
		// Expression régulière de filtrage
		Pattern filterRegEx = null;
		// Path du repertoire contenant le fichier filtré
		String filterPath = null;

		// Le nom contient des jokers : construit l'expression de filtrage
		if (name.indexOf('*') != -1 || name.indexOf('?') != -1) {
			filterRegEx = Pattern.compile(StringUtils.wildcardToRegex(name, true), Pattern.CASE_INSENSITIVE);
			path = normalizePath(FileUtils.getPathPart(path, 2));
		}
		// Prépare le parser de liste
		fileInfosParser = getListParser();

		Socket sck = null;
		BufferedReader br = null;

		try {
			sck = openDataConnection(12, msgAr[24], path);
			br = new BufferedReader(new InputStreamReader(sck.getInputStream()));

			String elementInformations = br.readLine();
			// Parcourt la liste seulement si la première ligne n'est pas vide
			if (elementInformations != null && elementInformations.length() > 0) {
				// Met à jour le parser, selon le format
				updateListParser(elementInformations);

				do {
					CacheEntryInfo dirElt = fileInfosParser.parse(elementInformations);

					if (dirElt != null) {

						// Le chemin d'accès n'est pas défini
						if (filterPath == null) {
							String pathFileName = null;
							if (!dirElt.name.equals("")
									&& filterRegEx == null
									&& dirElt.name.equalsIgnoreCase(name)) {
								pathFileName = normalizePath(FileUtils.getPathPart(path, 2));
							} else {
								pathFileName = path;
							}
							if (!pathFileName.equals("")) {
								if (!pathFileName.endsWith(""))
									pathFileName += ("");
							}
							filterPath = pathFileName;
						}

						if (!matchesFilter(filterRegEx, dirElt, filter))
							continue;
						dirElt.path = filterPath + dirElt.name;

						entries.add(dirElt);
					} else
						Debug.log(msgAr[25] + elementInformations);
				} while ((elementInformations = br.readLine()) != null);
			}
		} finally {
			if (br != null)
				br.close();
			if (sck != null) {
				sck.close();
				if (isValid()) {
					readReply(12);
				}
			}
		}

		return entries.toArray(new CacheEntryInfo[entries.size()]);
	}

	/**
	 * Instancie si besoin le parser pour la liste des fichiers, selon le type du
	 * système distant.
	 *
	 * @return Le parser de liste courant.
	 */
	private RecordParser getListParser() throws IOException {
		if (fileInfosParser == null) {
			String sysType = getSystemType();
			if (sysType.toUpperCase().startsWith(msgAr[8]))
				fileInfosParser = new DatedRecordParser();
			else
				fileInfosParser = new PlainRecordParser();
		}

		return fileInfosParser;
	}

	/**
	 * Recherche un fichier dans la liste de son répertoire parent.
	 *
	 * @param path Chemin donné par le client.
	 * @return Une classe contenant les informations demandées, ou null.
	 */
	private CacheEntryInfo findFile(String path) {

		CacheEntryInfo file = null;
		try {
			String parent = "";
			String fileName = path;
			int pos = path.lastIndexOf("");
			if (pos >= 0) {
				pos++;
				parent = path.substring(0, pos);
				fileName = path.substring(pos, path.length());
			}
			CacheEntryInfo siblings[] = listFiles(parent, 2);

			if (siblings != null) {
				for (int indParent = 0; indParent < siblings.length; indParent++) {
					file = siblings[indParent];
					if (file.name.equalsIgnoreCase(fileName)) {
						break;
					}
					file = null;
				}
			}
		} catch (Exception e) {
			file = null;
		}
		return file;
	}

	/**
	 * @return Le type du système FTP.
	 */
	private String getSystemType() throws IOException {
		if (systemType == null) {
			sendCommand(13, msgAr[7], null);
			if (replyCode != 2)
				throw new TextValue(replyMsg);
			systemType = replyMsg.substring(4);
		}
		return systemType;
	}

	/**
	 * Passe au parser daté si la ligne reçue est dans ce format.
	 *
	 * @param elementInformations Ligne de liste reçue du serveur.
	 */
	private void updateListParser(String elementInformations) throws IOException {
		RecordParser parser = getListParser();

		if (!parser.isDated()) {
			if (DatedRecordParser.startsWithFlag(elementInformations))
				fileInfosParser = new DatedRecordParser();
		}
	}

	/**
	 * Ouvre un socket en mode passif.
	 */
	private Socket openPassiveSocket() throws IOException {
		sendCommand(10, msgAr[20], null);

		final String[] nums = new String[6];

		// Garde le contenu entre parenthèses de la réponse
		replyMsg = replyMsg.substring(replyMsg.indexOf('(') + 1, replyMsg.indexOf(')'));

		// Tokenize la chaine
		StringTokenizer st = new StringTokenizer(replyMsg, "");
		// Récupère les 6 nombres
		for (int i = 0; i < nums.length; i++)
			nums[i] = st.nextToken();

		// Les 4 premiers nombres forment l'adresse, les 2 derniers le port
		return connectTo(nums[0] + "" + nums[1] + "" + nums[2] + "" + nums[3],
				(Integer.parseInt(nums[4]) << 8) + Integer.parseInt(nums[5]));
	}

	/**
	 * Prépare une chaîne chiffrée de la table des messages.
	 */
	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		int l = chars.length;
		if (l < 2)
			chars[0] ^= 0x43;
		return chars;
	}

	/**
	 * Ouvre un socket en mode actif.
	 *
	 * @return Socket serveur à utiliser pour la transaction.
	 */
	private ServerSocket openActiveSocket() throws IOException {
		final int[] destArray = new int[6];
		String clientIP = socket.getLocalAddress().getHostAddress();

		// Récupère les octets de l'IP (4 octets)
		StringTokenizer st = new StringTokenizer(clientIP, "");
		for (int i = 0; i < 4; i++) {
			destArray[i] = Integer.parseInt(st.nextToken());
		}

		ServerSocket ss = new ServerSocket(0);

		// on ajoute le numéro de port (divisé en 2 octets)
		int portNumber = ss.getLocalPort();
		destArray[4] = (portNumber & 0x00FF00) >> 8;
		destArray[5] = portNumber & 0x0000FF;

		StringBuffer command = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			command.append(destArray[i]);
			if (i < 5)
				command.append("");
		}

		try {
			sendCommand(11, msgAr[42], command.toString());
		} catch (IOException | RuntimeException e) {
			ss.close();
			throw e;
		}
		return ss;
	}

	/**
	 * Connecte le socket data à l'IP et au port indiqués en param, via une thread.
	 *
	 * @param ip
	 * @param port
	 * @return Le socket connecté, ou null si la connexion n'a pas abouti.
	 */
	final Socket connectTo(String ip, int port) {
		Socket[] socket = new Socket[1];
		Thread connector = new SocketConnector(this, socket, ip, port);
		connector.setDaemon(true);
		connector.start();
		try {
			connector.join(timeout * 1000);
		} catch (InterruptedException e) {
		}

		if (SystemUtils.getPlatform() != Platform.NO_THREAD_STOP)
			connector.stop();

		return socket[0];
	}

	/**
	 * Libère les ressources allouées.
	 */
	@Override
	public final void release() {
		host = null;
		socket = null;
		writer = null;
		reader = null;
		replyMsg = null;
		systemType = null;
		if (fileInfosParser != null) {
			fileInfosParser.reset();
			fileInfosParser = null;
		}
	}

	/**
	 * Lit la réponse du serveur à une commande et met à jour le code et le
	 * message de réponse.
	 *
	 * @param expected Index des codes de réponse attendus, ou -1 pour ne pas
	 *                 vérifier le code.
	 */
	final void readReply(int expected) throws IOException {
		boolean lastReply = false;
		StringBuffer sb = new StringBuffer();

		while (true) {
			String line = reader.readLine();
			// Ignore les lignes vides
			if (line != null && line.length() == 0)
				continue;
			if (line == null)
				throw new TextValue("");
			sb.append(line).append("\n");

			lastReply = (line.length() >= 4 && line.charAt(3) == ' '
					&& Character.isDigit(line.charAt(0)) && Character.isDigit(line.charAt(1))
					&& Character.isDigit(line.charAt(2)));

			// Dernière ligne de la réponse reçue
			if (lastReply) {
				replyMsg = sb.toString();

				/* Code de réponse : premier chiffre de la ligne */
				replyCode = 0;
				if (line.length() > 0) {
					char c = line.charAt(0);
					if (Character.isDigit(c)) {
						replyCode = Integer.parseInt(String.valueOf(c));
					}
				}

				if (expected == -1)
					return;
				// Vérifie que le code reçu fait partie des codes attendus
				boolean valid = false;
				int[] codes = expectedReplyCodes[expected];

				for (int i = 0; i < codes.length; i++) {
					if (replyCode == codes[i]) {
						valid = true;
						break;
					}
				}

				if (!valid)
					throw new TextValue(replyMsg);
				return;
			}
		}
	}

	/**
	 * Envoie une commande au serveur FTP et récupère la réponse (synchrone).
	 *
	 * @param expected Index des codes de réponse attendus.
	 * @param command  Commande à envoyer au serveur FTP.
	 * @param argument Argument de la commande (optionnel).
	 */
	final void sendCommand(int expected, String command, String argument) throws IOException {
		// no command past a quit
		replyCode = -1;
		replyMsg = "";

		if (writer == null) {
			return;
		}

		try {
			if (argument != null)
				writer.print(command + " " + argument + msgAr[37]);
			else
				writer.print(command + msgAr[37]);
			writer.flush();
		} finally {
			readReply(expected);
		}
	}

	/**
	 * Récupère un fichier, ou récursivement un dossier, du serveur vers le chemin
	 * local indiqué.
	 *
	 * @param externFile Chemin du fichier distant.
	 * @param localFile  Chemin local de destination.
	 * @param callback   Callback appelée lors du transfert.
	 * @param xferType   Mode de transfert (1 : ASCII, sinon binaire)
	 */
	@Override
	public final void download(String externFile, String localFile, Procedure callback, int xferType) {
		boolean success = false;
		boolean timedOut = false;

		try {
			CacheEntryInfo info = null;
			try {
				info = getFileInfo(externFile);
			} catch (Exception e) {
			}
			if (info == null) {
				throw new UnsetDateValue(formatMessage(Messages.get(msgAr[0], externFile), replyMsg, false));
			}
			WDCallback callbackObj = null;
			if (callback != null && !callback.toString().equals(""))
				callbackObj = WDCallback.create(callback);

			int result;
			if (!info.isDirectory) {
				setTransferType(xferType, info.size);
				result = getFile(info, localFile, callbackObj);
			} else {
				long totalSize = 0;
				if (callbackObj != null && callbackObj.getParameterCount() > 0)
					totalSize = directorySize(info);
				setTransferType(xferType, totalSize);

				String destFolder = FileUtils.addSeparator(localFile) + info.name;
				if (!isInsideFolder(localFile, new File(destFolder))) {
					result = 2;
				} else {
					FileUtils.createDirectory(destFolder);

					CacheEntryInfo fileInfos[] = listFiles(info.path, 3);

					result = getFiles(fileInfos, destFolder, callbackObj);
				}
			}
			switch (result) {
			case 1:
				throw new UnsetDateValue(Messages.get(msgAr[5]));
			case 2:
				throw new UnsetDateValue(Messages.get(msgAr[4], localFile));
			default:
				success = true;
			}
		} catch (SocketTimeoutException e) {
			timedOut = true;
		} catch (FileException | IOException | TextValue se) {
		}

		if (!success)
			throw new UnsetDateValue(
					formatMessage(Messages.get(msgAr[6], externFile), replyMsg, timedOut));
	}

	/**
	 * Indique si le fichier distant existe.
	 *
	 * @param externFile Chemin du fichier distant.
	 * @return Vrai si le fichier existe.
	 */
	@Override
	public final boolean isAvailable(String externFile) {
		boolean success = false;
		boolean timedOut = false;

		try {
			CacheEntryInfo info = getFileInfo(externFile);
			if (info != null) {
				return true;
			}
			success = true;
		} catch (SocketTimeoutException e) {
			timedOut = true;
		} catch (IOException e) {
		} catch (TextValue e) {
			return false;
		}

		if (!success)
			throw new UnsetDateValue(formatMessage(Messages.get(msgAr[0], externFile), replyMsg, timedOut));
		return false;
	}

	/**
	 * Retourne la date formatée d'un fichier FTP.
	 *
	 * @param fileName Chemin du fichier dont la date est souhaitée.
	 * @param format   Le format de la date. Une erreur est signalée s'il est
	 *                 différent de 0.
	 * @return Date du fichier.
	 */
	@Override
	public final String getFileDate(String fileName, int format) {
		boolean timedOut = false;
		if (format != 0) {
			WDErreurManager.report(Messages.get(msgAr[14], String.valueOf(format)));
		}
		String lastFileDate = "";

		try {
			CacheEntryInfo fileInfo = getFileInfo(fileName);
			if (fileInfo != null) {
				lastFile = fileInfo;

				lastFileDate = CacheEntryInfo.getDateFormat().format(fileInfo.date).substring(0, 8);
			}
		} catch (SocketTimeoutException e) {
			timedOut = true;
		} catch (IOException | TextValue se) {
		}

		if (lastFileDate.equals(""))
			throw new UnsetDateValue(formatMessage(Messages.get(msgAr[0], fileName), replyMsg, timedOut));
		else
			return lastFileDate;
	}

	@Override
	public final boolean isValid() {
		return socket != null && socket.isConnected();
	}

	/**
	 * Ferme la connection au serveur FTP et libère les flux.
	 */
	@Override
	public final void close() {
		boolean success = false;
		boolean timedOut = false;

		try {
			sendCommand(3, msgAr[41], null);
			if (replyCode != 2)
				throw new TextValue(replyMsg);
			success = true;
		} catch (SocketTimeoutException e) {
			timedOut = true;
		} catch (IOException | TextValue se) {
		} finally {
			StreamUtils.close(reader);
			reader = null;
			StreamUtils.close(writer);
			writer = null;

			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {

				}
				socket = null;
			}
		}

		if (!success)
			throw new UnsetDateValue(formatMessage(Messages.get(msgAr[2], host), replyMsg, timedOut));
	}

}
