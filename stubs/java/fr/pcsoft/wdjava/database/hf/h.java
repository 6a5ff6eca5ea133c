// Stand-in for the runtime's handle on a data file or a query: one record buffer, read and written through its items.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.database.a_2;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h
{
	/** {Name#n} becomes a JDBC parameter; % signs around it go into the bound value. */
	private static final Pattern PARAMETRE = Pattern.compile("(%?)\\{([^}#]+)(?:#\\d+)?\\}(%?)");
	private static final Pattern LIKE = Pattern.compile("\\bLIKE\\b", Pattern.CASE_INSENSITIVE);

	/** The table name, or the query's logical name. */
	private final String nom;
	/** Null for a data file. */
	private final WDDescRequeteWDR requete;
	private final Map<String, Object> parametres = new HashMap<>();
	/** Column → java.sql.Types, in the order of the table or of the last result. */
	private final Map<String, Integer> types = new LinkedHashMap<>();
	private final List<Boolean> likesSansCasse = new ArrayList<>();
	private List<Map<String, Object>> lignes = new ArrayList<>();
	private Map<String, Object> tampon = new HashMap<>();
	private int position = -1;
	private WDHF_Connexion connexion;

	public h(String nom, WDDescRequeteWDR requete, WDHF_Connexion connexion)
	{
		this.nom = nom;
		this.requete = requete;
		this.connexion = connexion;
		if (requete != null)
			parcourir(requete.initArbre());
	}

	/** Collects the parameters and, in text order, whether each LIKE ignores case. */
	private void parcourir(WDDescRequeteWDR.Element element)
	{
		if (element instanceof WDDescRequeteWDR.Parametre)
			parametres.put(normaliser(element.nom), null);
		if (element instanceof WDDescRequeteWDR.Expression && element.type == 32)
			likesSansCasse.add("0".equals(element.options.get(EWDOptionRequete.LIKE_CASE_SENSITIVE)));
		for (WDDescRequeteWDR.Element e : element.elements)
			parcourir(e);
	}

	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public String getNom()
	{
		return nom;
	}

	public void setConnexion(WDHF_Connexion connexion)
	{
		this.connexion = connexion;
	}

	public List<Map<String, Object>> getLignes()
	{
		return lignes;
	}

	public a_2 getRubriqueSansCasseNiAccent(String rubrique)
	{
		String n = normaliser(rubrique);
		if (!parametres.containsKey(n) && !colonnes().containsKey(n))
			throw new WDException("Rubro desconocido: " + rubrique + " en " + nom);
		return new a_2(this, n);
	}

	private Map<String, Integer> colonnes()
	{
		if (types.isEmpty() && requete == null)
			try
			{
				lireFichier("SELECT * FROM " + nom + " WHERE 1 = 0");
			}
			catch (SQLException e)
			{
				throw new WDException(e.getMessage(), e);
			}
		return types;
	}

	/** An empty item reads as 0 for a numeric column and "" otherwise. */
	public Object lire(String rubrique)
	{
		Object v = parametres.containsKey(rubrique) ? parametres.get(rubrique) : tampon.get(rubrique);
		return v != null || parametres.containsKey(rubrique) ? v : numerique(types.get(rubrique)) ? (Object) 0L : "";
	}

	public void ecrire(String rubrique, Object valeur)
	{
		(parametres.containsKey(rubrique) ? parametres : tampon).put(rubrique, valeur);
	}

	private static boolean numerique(Integer type)
	{
		return type != null && (type == Types.INTEGER || type == Types.BIGINT || type == Types.SMALLINT || type == Types.TINYINT
			|| type == Types.DECIMAL || type == Types.NUMERIC || type == Types.DOUBLE || type == Types.REAL || type == Types.FLOAT);
	}

	/** Converts a value to what the column holds: a date from its text YYYYMMDD, a number, or text. */
	private Object convertir(Object valeur, String colonne)
	{
		Integer type = colonnes().get(colonne);
		if (valeur == null || type == null)
			return valeur;
		if (type == Types.DATE)
			return WDObjet.texte(valeur).isEmpty() ? null : java.sql.Date.valueOf(LocalDate.parse(WDObjet.texte(valeur), DateTimeFormatter.BASIC_ISO_DATE));
		return numerique(type) ? WDObjet.nombre(valeur) : type == Types.BOOLEAN ? valeur : WDObjet.texte(valeur);
	}

	private static Object brut(Object v)
	{
		if (v instanceof Integer || v instanceof Short || v instanceof Byte)
			return ((Number) v).longValue();
		if (v instanceof java.sql.Date)
			v = ((java.sql.Date) v).toLocalDate();
		return v instanceof LocalDate ? ((LocalDate) v).format(DateTimeFormatter.BASIC_ISO_DATE) : v;
	}

	private Connection jdbc() throws SQLException
	{
		if (connexion == null)
			throw new SQLException("Sin conexión con la base de datos");
		return connexion.getJdbc();
	}

	private String cle()
	{
		return colonnes().keySet().iterator().next();
	}

	private List<Map<String, Object>> lire(String sql, Object... valeurs) throws SQLException
	{
		try (PreparedStatement ps = jdbc().prepareStatement(sql))
		{
			for (int i = 0; i < valeurs.length; i++)
				ps.setObject(i + 1, valeurs[i]);
			try (ResultSet rs = ps.executeQuery())
			{
				ResultSetMetaData md = rs.getMetaData();
				types.clear();
				for (int i = 1; i <= md.getColumnCount(); i++)
					types.put(normaliser(md.getColumnLabel(i)), md.getColumnType(i));
				List<Map<String, Object>> resultat = new ArrayList<>();
				while (rs.next())
				{
					Map<String, Object> ligne = new HashMap<>();
					for (int i = 1; i <= md.getColumnCount(); i++)
						ligne.put(normaliser(md.getColumnLabel(i)), brut(rs.getObject(i)));
					resultat.add(ligne);
				}
				return resultat;
			}
		}
	}

	private boolean lireFichier(String sql, Object... valeurs) throws SQLException
	{
		List<Map<String, Object>> resultat = lire(sql, valeurs);
		if (resultat.isEmpty())
			return false;
		tampon = resultat.get(0);
		return true;
	}

	/** Reads the first record of the file, or the first row of the query's last result. */
	public boolean lirePremier() throws SQLException
	{
		if (requete == null)
			return lireFichier("SELECT * FROM " + nom + " ORDER BY " + cle() + " LIMIT 1");
		rembobiner();
		return lireSuivant();
	}

	public void rembobiner()
	{
		if (requete == null)
			throw new WDException("Solo se recorren las filas de una consulta: " + nom);
		position = -1;
	}

	public boolean lireSuivant()
	{
		if (++position >= lignes.size())
			return false;
		tampon = new HashMap<>(lignes.get(position));
		return true;
	}

	/** Reads the first record whose item equals the value; a lock holds it against other writers until released. */
	public boolean rechercher(String rubrique, Object valeur, boolean verrou) throws SQLException
	{
		String colonne = normaliser(rubrique);
		if (verrou)
			jdbc().setAutoCommit(false);
		return lireFichier("SELECT * FROM " + nom + " WHERE " + colonne + " = ? ORDER BY " + cle() + " LIMIT 1" + (verrou ? " FOR UPDATE" : ""), convertir(valeur, colonne));
	}

	public void liberer() throws SQLException
	{
		Connection c = jdbc();
		if (!c.getAutoCommit())
		{
			c.commit();
			c.setAutoCommit(true);
		}
	}

	public void raz()
	{
		tampon = new HashMap<>();
	}

	/** Inserts the items that hold a value, then reads the new record back: its auto id and defaults come into the buffer. */
	public boolean ajouter() throws SQLException
	{
		List<String> colonnes = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (String c : colonnes().keySet())
			if (tampon.get(c) != null)
			{
				colonnes.add(c);
				valeurs.add(convertir(tampon.get(c), c));
			}
		String cle = cle();
		Object id = tampon.get(cle);
		try (PreparedStatement ps = jdbc().prepareStatement("INSERT INTO " + nom + " (" + String.join(", ", colonnes) + ") VALUES (" + "?, ".repeat(colonnes.size()).replaceAll(", $", "") + ")", new String[] { cle }))
		{
			for (int i = 0; i < valeurs.size(); i++)
				ps.setObject(i + 1, valeurs.get(i));
			ps.executeUpdate();
			try (ResultSet genere = ps.getGeneratedKeys())
			{
				if (id == null && genere.next())
					id = brut(genere.getObject(1));
			}
		}
		return lireFichier("SELECT * FROM " + nom + " WHERE " + cle + " = ?", convertir(id, cle));
	}

	/** Rewrites the current record, found by its key (the first column). */
	public boolean modifier() throws SQLException
	{
		String cle = cle();
		List<String> colonnes = new ArrayList<>(colonnes().keySet());
		colonnes.remove(cle);
		try (PreparedStatement ps = jdbc().prepareStatement("UPDATE " + nom + " SET " + String.join(" = ?, ", colonnes) + " = ? WHERE " + cle + " = ?"))
		{
			for (int i = 0; i < colonnes.size(); i++)
				ps.setObject(i + 1, convertir(tampon.get(colonnes.get(i)), colonnes.get(i)));
			ps.setObject(colonnes.size() + 1, convertir(tampon.get(cle), cle));
			return ps.executeUpdate() > 0;
		}
	}

	public boolean supprimer() throws SQLException
	{
		String cle = cle();
		try (PreparedStatement ps = jdbc().prepareStatement("DELETE FROM " + nom + " WHERE " + cle + " = ?"))
		{
			ps.setObject(1, convertir(tampon.get(cle), cle));
			return ps.executeUpdate() > 0;
		}
	}

	/** Runs the query's SQL text with its parameters bound; a LIKE that ignores case becomes ILIKE. */
	public void executer() throws SQLException
	{
		List<Object> valeurs = new ArrayList<>();
		StringBuffer sql = new StringBuffer();
		Matcher m = PARAMETRE.matcher(requete.a());
		while (m.find())
		{
			Object v = parametres.get(normaliser(m.group(2)));
			valeurs.add(m.group(1).isEmpty() && m.group(3).isEmpty() ? v : m.group(1) + WDObjet.texte(v) + m.group(3));
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		StringBuffer texte = new StringBuffer();
		m = LIKE.matcher(sql);
		for (int i = 0; m.find(); i++)
			m.appendReplacement(texte, i < likesSansCasse.size() && likesSansCasse.get(i) ? "ILIKE" : "LIKE");
		m.appendTail(texte);
		lignes = lire(texte.toString(), valeurs.toArray());
		position = -1;
		tampon = new HashMap<>();
	}
}
