// Stand-in for the runtime's data functions (files, queries, records, connection, errors), on the H2 server that stands in for the database server.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.h;
import fr.pcsoft.wdjava.database.hf.j;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.ErrorCode;

public class s
{
	private static final Map<String, h> fichiers = new HashMap<>();
	/** File passwords and numbered settings are recorded; they change nothing in H2. */
	private static final Map<String, String> motsDePasse = new HashMap<>();
	private static final Map<String, String> options = new HashMap<>();
	private static final Map<Integer, WDObjet> parametres = new HashMap<>();
	private static WDHF_Connexion connexion;
	private static int erreur;
	private static String texteErreur = "";
	private static boolean echec;

	private interface Operation
	{
		boolean executer() throws SQLException;
	}

	/** Runs one data operation: a failure returns false and becomes the last error. */
	private static WDObjet faire(Operation operation)
	{
		erreur = 0;
		texteErreur = "";
		echec = false;
		try
		{
			return new WDBooleen(operation.executer());
		}
		catch (SQLException e)
		{
			erreur = e.getErrorCode();
			texteErreur = e.getMessage();
			echec = true;
			return new WDBooleen(false);
		}
	}

	/** The data model named by the project, one CREATE TABLE per file. */
	private static String analyse()
	{
		try (InputStream in = s.class.getResourceAsStream("/" + WDProjet.getInstance().getNomAnalyse() + ".sql"))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException | NullPointerException e)
		{
			throw new WDException("Análisis no encontrado: " + WDProjet.getInstance().getNomAnalyse(), e);
		}
	}

	private static List<String> fichiersAnalyse()
	{
		List<String> noms = new ArrayList<>();
		Matcher m = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+)", Pattern.CASE_INSENSITIVE).matcher(analyse());
		while (m.find())
			noms.add(m.group(1));
		return noms;
	}

	/** A data file or a query by its name, matched without regard to case or accents. */
	public static h a(String nom)
	{
		String n = h.normaliser(nom);
		h fichier = fichiers.get(n);
		if (fichier == null)
		{
			WDDescRequeteWDR requete = WDProjet.getInstance().getRequete(n);
			if (requete == null && !fichiersAnalyse().contains(n))
				throw new WDException("Fichero desconocido: " + nom);
			fichier = new h(requete == null ? n : requete.getNomLogique(), requete, connexion);
			fichiers.put(n, fichier);
		}
		return fichier;
	}

	public static h b(String requete)
	{
		return a(requete);
	}

	public static j c(String rubrique)
	{
		return new j(rubrique);
	}

	/** Opens the connection; the missing files of the data model are created when the project asks for it. */
	public static WDObjet c(WDObjet cnx)
	{
		return faire(() -> {
			connexion = (WDHF_Connexion) cnx;
			connexion.ouvrir();
			for (h fichier : fichiers.values())
				fichier.setConnexion(connexion);
			if (WDProjet.getInstance().isCreationAutoFichierDonnees())
				try (Statement st = connexion.getJdbc().createStatement())
				{
					for (String ordre : analyse().split(";"))
						if (!ordre.isBlank())
							st.execute(ordre);
				}
			return true;
		});
	}

	/** Reconnects the last connection opened. */
	public static WDObjet d()
	{
		return faire(() -> {
			if (connexion == null)
				throw new SQLException("Sin conexión con la base de datos");
			connexion.ouvrir();
			return true;
		});
	}

	public static void d(WDObjet cnx)
	{
		((WDHF_Connexion) cnx).fermer();
	}

	/** The files of the data model, one per CRLF line. */
	public static WDObjet l(WDObjet option)
	{
		return new WDChaineU(String.join("\r\n", fichiersAnalyse()));
	}

	public static void a(WDObjet fichier, WDObjet cnx)
	{
		a(fichier.getString()).setConnexion((WDHF_Connexion) cnx);
	}

	public static void a(WDObjet fichiers, String motDePasse)
	{
		motsDePasse.put(fichiers.getString(), motDePasse);
	}

	public static void a(h fichier, String motDePasse)
	{
		motsDePasse.put(fichier.getNom(), motDePasse);
	}

	public static void a(WDObjet fichiers, int option, WDObjet valeur)
	{
		options.put(fichiers.getString() + "/" + option, valeur.getString());
	}

	public static WDObjet c(int numero)
	{
		return parametres.computeIfAbsent(numero, k -> new WDEntier4());
	}

	public static WDObjet a(h fichier)
	{
		return faire(fichier::lirePremier);
	}

	public static WDObjet a(h fichier, j cle, WDObjet valeur)
	{
		return faire(() -> fichier.rechercher(cle.getRubrique(), valeur.getValeur(), false));
	}

	/** Option 16 locks the record found until s.a(file, 0) releases it. */
	public static WDObjet a(h fichier, j cle, WDObjet valeur, long option)
	{
		return faire(() -> fichier.rechercher(cle.getRubrique(), valeur.getValeur(), (option & 16) != 0));
	}

	public static void a(h fichier, long option)
	{
		if (option == 0)
			faire(() -> {
				fichier.liberer();
				return true;
			});
	}

	/** True when the last operation failed for a reason other than a record not found. */
	public static WDObjet a()
	{
		return new WDBooleen(echec);
	}

	/** True when that failure was a lock held by another writer, so trying again may succeed. */
	public static WDObjet c()
	{
		return new WDBooleen(echec && (erreur == ErrorCode.LOCK_TIMEOUT_1 || erreur == ErrorCode.DEADLOCK_1 || erreur == ErrorCode.CONCURRENT_UPDATE_1));
	}

	/** Information on the last error; 2000 gives its number. */
	public static WDObjet a(int info)
	{
		return new WDEntier4(erreur);
	}

	public static WDObjet b()
	{
		return new WDChaineU(texteErreur);
	}

	public static void c(h requete, WDObjet mode)
	{
		j(requete);
	}

	public static void j(h requete)
	{
		faire(() -> {
			requete.executer();
			return true;
		});
	}

	public static void e(h fichier)
	{
		fichier.raz();
	}

	public static WDObjet f(h requete)
	{
		return new WDEntier4(requete.getLignes().size());
	}

	public static WDObjet g(h fichier)
	{
		return faire(fichier::ajouter);
	}

	public static WDObjet h(h fichier)
	{
		return faire(fichier::modifier);
	}

	public static WDObjet i(h fichier)
	{
		return faire(fichier::supprimer);
	}
}
