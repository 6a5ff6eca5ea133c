// Stand-in for the runtime's description of a compiled query: its SQL text, its files and its parsed tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String a();

	public abstract String a(int index);

	public abstract String b(int index);

	public abstract Requete initArbre();

	public String getNomLogique()
	{
		return "";
	}

	/** A node of the tree: a clause, a column, a file, an operator or an operand. */
	public static class Element
	{
		public final List<Element> elements = new ArrayList<>();
		public final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);
		public String nom;
		public int type;

		public void ajouterElement(Element element)
		{
			elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
		}

		public void setNomFichier(String nom)
		{
		}

		public void setAliasFichier(String alias)
		{
		}

		public void setType(int type)
		{
			this.type = type;
		}
	}

	public static class Requete extends Element
	{
		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}
	}

	public static class Select extends Element
	{
	}

	public static class From extends Element
	{
	}

	public static class Where extends Element
	{
	}

	public static class OrderBy extends Element
	{
	}

	public static class Limit extends Element
	{
		public void setNbEnregs(int nombre)
		{
		}

		public void setOffset(int debut)
		{
		}
	}

	public static class Rubrique extends Element
	{
	}

	public static class Fichier extends Element
	{
	}

	/** Operator node; its code tells which: 9 "=", 24 AND, 25 OR, 30 MAX, 32 LIKE. */
	public static class Expression extends Element
	{
		public Expression(int code, String operateur, String texte)
		{
			this.type = code;
		}
	}

	public static class Literal extends Element
	{
		public void setValeur(String valeur)
		{
			this.nom = valeur;
		}

		public void setTypeWL(int type)
		{
			this.type = type;
		}
	}

	public static class Parametre extends Element
	{
	}
}
