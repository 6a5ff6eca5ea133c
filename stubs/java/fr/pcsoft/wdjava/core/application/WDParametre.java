// Stand-in for the runtime's handling of procedure parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDParametre
{
	/** Type codes: 8 integer, 16 string, 24 date. */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
		WDObjet cible = type == 8 ? new WDEntier4() : type == 24 ? new WDDate() : new WDChaineU();
		// A parameter of the expected type is passed by reference unless it is local.
		if (!local && parametre.getClass() == cible.getClass())
			return parametre;
		cible.setValeur(parametre);
		return cible;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int type)
	{
		if (!classe.isInstance(parametre))
			throw new WDException("Parámetro " + rang + ": se esperaba " + classe.getSimpleName());
		return parametre;
	}

	/** A deferred call keeps copies of its parameters, so later changes by the caller do not reach it. */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres)
	{
		for (int i = 0; i < parametres.length; i++)
		{
			Object v = parametres[i].getValeur();
			WDObjet copie = v instanceof String ? new WDChaineU() : v instanceof Boolean ? new WDBooleen()
				: v instanceof Long ? new WDEntier8(0) : v == null ? WDObjet.NULL : new WDReel();
			if (v != null)
				copie.setValeur(parametres[i]);
			parametres[i] = copie;
		}
	}
}
