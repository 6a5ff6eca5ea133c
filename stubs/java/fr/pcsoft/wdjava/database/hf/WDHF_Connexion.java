// Stand-in for the runtime's connection to a database server; it connects by JDBC to the H2 server that stands in for it.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

public class WDHF_Connexion extends WDObjet
{
	private final Map<EWDPropriete, String> proprietes = new EnumMap<>(EWDPropriete.class);
	private Connection jdbc;

	public WDHF_Connexion(String nom)
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return new WDChaineU(proprietes.getOrDefault(propriete, ""));
	}

	/** The provider, encryption and access mode are kept and not interpreted. */
	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		proprietes.put(propriete, valeur.getString());
	}

	public void ouvrir() throws SQLException
	{
		fermer();
		Properties identite = new Properties();
		identite.put("user", proprietes.getOrDefault(EWDPropriete.PROP_UTILISATEUR, ""));
		identite.put("password", proprietes.getOrDefault(EWDPropriete.PROP_MOTDEPASSE, ""));
		jdbc = new org.h2.Driver().connect("jdbc:h2:tcp://" + proprietes.get(EWDPropriete.PROP_SERVEUR) + "/" + proprietes.get(EWDPropriete.PROP_BASEDEDONNEES), identite);
	}

	public void fermer()
	{
		try
		{
			if (jdbc != null)
				jdbc.close();
		}
		catch (SQLException e)
		{
			// a connection already broken needs no closing
		}
		jdbc = null;
	}

	public Connection getJdbc() throws SQLException
	{
		if (jdbc == null)
			throw new SQLException("Sin conexión con la base de datos");
		return jdbc;
	}
}
