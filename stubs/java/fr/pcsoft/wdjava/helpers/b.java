// Stand-in for the runtime's string functions.
package fr.pcsoft.wdjava.helpers;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.util.regex.Pattern;

public class b
{
	/** Replaces every occurrence of the second text by the third. */
	public static WDObjet a(WDObjet texte, WDObjet ancien, WDObjet nouveau)
	{
		return ancien.getString().isEmpty() ? new WDChaineU(texte.getString()) : new WDChaineU(texte.getString().replace(ancien.getString(), nouveau.getString()));
	}

	/** The last n characters. */
	public static WDObjet a(WDObjet texte, int n)
	{
		String s = texte.getString();
		return new WDChaineU(s.substring(Math.max(0, s.length() - n)));
	}

	/** The first n characters. */
	public static WDObjet b(WDObjet texte, int n)
	{
		String s = texte.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet b(WDObjet texte)
	{
		return new WDEntier4(texte.getString().length());
	}

	/** The numeric value of a text, 0 when it holds none. */
	public static WDObjet c(WDObjet texte)
	{
		WDObjet nombre = new WDReel();
		nombre.setValeur(texte.getString().trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)") ? texte.getString() : "0");
		return nombre;
	}

	/** Number of parts of the text between separators. */
	public static WDObjet a(WDObjet texte, WDObjet separateur)
	{
		return new WDEntier4(texte.getString().isEmpty() ? 0 : parties(texte, separateur).length);
	}

	/** The n-th part (from 1) of the text between separators, "" past the last. */
	public static WDObjet a(WDObjet texte, int n, WDObjet separateur)
	{
		String[] parties = parties(texte, separateur);
		return new WDChaineU(n >= 1 && n <= parties.length ? parties[n - 1] : "");
	}

	private static String[] parties(WDObjet texte, WDObjet separateur)
	{
		return texte.getString().split(Pattern.quote(separateur.getString()), -1);
	}
}
