// Stand-in for the runtime's dynamic value: the root of every value, item, control and window.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.MathContext;

public abstract class WDObjet
{
	/** The value that holds nothing. */
	public static final WDObjet NULL = new WDObjet() {};

	/** Raw value: a String, a Long, a Double, a BigDecimal, a Boolean or null. */
	public Object getValeur()
	{
		return null;
	}

	/** Stores a raw value, converted to the type of this object. */
	protected void affecter(Object valeur)
	{
		throw new WDException("No se puede asignar un valor a " + getClass().getSimpleName());
	}

	public static BigDecimal nombre(Object v)
	{
		if (v instanceof Boolean)
			return (Boolean) v ? BigDecimal.ONE : BigDecimal.ZERO;
		if (v instanceof BigDecimal)
			return (BigDecimal) v;
		if (v instanceof Double || v instanceof Float)
			return BigDecimal.valueOf(((Number) v).doubleValue());
		if (v instanceof Number)
			return BigDecimal.valueOf(((Number) v).longValue());
		String s = v == null ? "" : v.toString().trim();
		return !s.isEmpty() && convertible(s) ? new BigDecimal(s) : BigDecimal.ZERO;
	}

	public static String texte(Object v)
	{
		if (v == null)
			return "";
		if (v instanceof Boolean)
			return (Boolean) v ? "1" : "0";
		if (v instanceof Double || v instanceof BigDecimal)
			return nombre(v).stripTrailingZeros().toPlainString();
		return v.toString();
	}

	/** null, "" and numeric text convert to a number; other text does not. */
	private static boolean convertible(Object v)
	{
		if (!(v instanceof String))
			return true;
		String s = ((String) v).trim();
		try
		{
			if (!s.isEmpty())
				new BigDecimal(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** A number compares with a number, "", null or numeric text as numbers; anything else compares as text. */
	private static int comparer(Object a, Object b)
	{
		boolean nombres = (a instanceof Number || a instanceof Boolean || b instanceof Number || b instanceof Boolean) && convertible(a) && convertible(b);
		return nombres ? nombre(a).compareTo(nombre(b)) : texte(a).compareTo(texte(b));
	}

	private static WDObjet resultat(BigDecimal r)
	{
		if (r.signum() == 0 || r.stripTrailingZeros().scale() <= 0)
			return new WDEntier8(r.longValue());
		return reel(r);
	}

	private static WDObjet reel(BigDecimal r)
	{
		WDObjet reel = new WDReel();
		reel.affecter(r);
		return reel;
	}

	private WDObjet plus(Object o)
	{
		Object v = getValeur();
		if (v instanceof String)
			return new WDChaineU((String) v + texte(o));
		return resultat(nombre(v).add(nombre(o)));
	}

	public boolean getBoolean()
	{
		Object v = getValeur();
		return v instanceof Boolean ? (Boolean) v : nombre(v).signum() != 0;
	}

	public int getInt()
	{
		return nombre(getValeur()).intValue();
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public boolean opEgal(String s)
	{
		return comparer(getValeur(), s) == 0;
	}

	public boolean opEgal(int n)
	{
		return comparer(getValeur(), (long) n) == 0;
	}

	public boolean opEgal(boolean b)
	{
		return getBoolean() == b;
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s);
	}

	public boolean opDiff(int n)
	{
		return !opEgal(n);
	}

	public boolean opInf(int n)
	{
		return comparer(getValeur(), (long) n) < 0;
	}

	public boolean opSup(int n)
	{
		return comparer(getValeur(), (long) n) > 0;
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(getValeur(), o.getValeur()) <= 0;
	}

	public boolean opDans(WDObjet[] valeurs)
	{
		for (WDObjet o : valeurs)
			if (comparer(getValeur(), o.getValeur()) == 0)
				return true;
		return false;
	}

	/** Text on the left concatenates; anything else adds as numbers. */
	public WDObjet opPlus(WDObjet o)
	{
		return plus(o.getValeur());
	}

	public WDObjet opPlus(int n)
	{
		return plus((long) n);
	}

	public WDObjet opPlus(String s)
	{
		return new WDChaineU(getString() + s);
	}

	public WDObjet opMoins(WDObjet o)
	{
		return resultat(nombre(getValeur()).subtract(nombre(o.getValeur())));
	}

	public WDObjet opMoins(int n)
	{
		return resultat(nombre(getValeur()).subtract(BigDecimal.valueOf(n)));
	}

	public WDObjet opDiv(int n)
	{
		return reel(nombre(getValeur()).divide(BigDecimal.valueOf(n), MathContext.DECIMAL64));
	}

	public void opInc()
	{
		affecter(opPlus(1).getValeur());
	}

	public void setValeur(WDObjet o)
	{
		affecter(o.getValeur());
	}

	public void setValeur(String s)
	{
		affecter(s);
	}

	public void setValeur(int n)
	{
		affecter((long) n);
	}

	public void setValeur(long n)
	{
		affecter(n);
	}

	public void setValeur(boolean b)
	{
		affecter(b);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new WDException("Propiedad " + propriete + " no disponible en " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		throw new WDException("Propiedad " + propriete + " no disponible en " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	public Object checkType(Class<?> type)
	{
		return type.isInstance(this) ? this : null;
	}
}
