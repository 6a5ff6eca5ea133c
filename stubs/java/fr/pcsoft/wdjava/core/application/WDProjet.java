// Stand-in for the runtime's project: the registry of windows, queries, collections, resources and globals, with its life-cycle hooks.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement
{
	protected static WDProjet ms_instance;

	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
	private final Map<String, Integer> ressources = new HashMap<>();
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final List<Map.Entry<String, WDObjet>> globales = new ArrayList<>();
	private int[] langues = {};
	private int langue;
	private Context contexte;

	public WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public WDObjet afficherDialogue(int id, String... parametres)
	{
		throw new WDException("Diálogo " + id + " desconocido");
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		collections.add(collection);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom.toLowerCase(), fenetre);
	}

	public void ajouterFichierAssocie(String chemin, int id, String option)
	{
		ressources.put(chemin, id);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		requetes.put(requete.getNomLogique().toLowerCase(), requete);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		globales.add(new AbstractMap.SimpleEntry<>(nom, valeur));
	}

	public void setLangueProjet(int[] langues, int[] options, int langue, boolean b)
	{
		this.langues = langues;
		this.langue = langue;
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void declarerRessources()
	{
	}

	public void initCollections()
	{
	}

	public void terminaisonCollections()
	{
	}

	public void trtInitProjet()
	{
	}

	public void trtTerminaisonProjet()
	{
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public String getNomProjet()
	{
		return "";
	}

	public String getNomAnalyse()
	{
		return "";
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return false;
	}

	public String getNomPremiereFenetre()
	{
		return null;
	}

	/** Position of the current language among the project's languages. */
	public int getIndexLangue()
	{
		for (int i = 0; i < langues.length; i++)
			if (langues[i] == langue)
				return i;
		return 0;
	}

	public WDFenetre getFenetre(String nom)
	{
		WDFenetre fenetre = fenetres.get(nom.toLowerCase());
		if (fenetre == null)
			throw new WDException("Ventana desconocida: " + nom);
		return fenetre;
	}

	public WDDescRequeteWDR getRequete(String nom)
	{
		return requetes.get(nom);
	}

	public Context getContexte()
	{
		return contexte;
	}

	/** Starts the project in the launcher's context: resources, collections, init code, then the first window. */
	void lancer(Context contexte)
	{
		this.contexte = contexte;
		WDFenetre.oublierFenetres();
		declarerRessources();
		initCollections();
		trtInitProjet();
		WDFenetre.ouvrir(getNomPremiereFenetre(), null);
	}

	/** Ends the project once its last window has closed. */
	public void terminer()
	{
		trtTerminaisonProjet();
		terminaisonCollections();
	}
}
