// Stand-in for the runtime's window: shown by its activity, it creates its controls, keeps the open windows in order and hands its returned value to its opener.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.j;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.BaseControl;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDFenetre extends BaseControl implements a_2
{
	/** The open windows, the one on top first. */
	private static final ArrayDeque<WDFenetre> ouvertes = new ArrayDeque<>();

	private final Map<String, BaseControl> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private Activity activite;
	private FrameLayout racine;
	private TextView avis;
	private ProgressBar sablier;
	private WDActionBar actionBar;
	private WDObjet valeurRenvoyee = new WDChaineU();
	private j procedureRetour;
	private WDObjet[] parametres = {};
	private boolean ouverte;

	public abstract WDProjet a();

	public abstract IWDEnsembleElement b();

	public boolean c()
	{
		return false;
	}

	public static WDFenetre getCourante()
	{
		return ouvertes.peek();
	}

	/** A new project starts with no window open. */
	public static void oublierFenetres()
	{
		ouvertes.clear();
	}

	/** Opens a window by its name; when it closes, its returned value goes to the procedure given. */
	public static void ouvrir(String nom, j retour, WDObjet... parametres)
	{
		WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom);
		fenetre.procedureRetour = retour;
		fenetre.parametres = parametres;
		Context contexte = getCourante() != null ? getCourante().activite : WDProjet.getInstance().getContexte();
		try
		{
			contexte.startActivity(new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Ventana sin actividad: " + nom, e);
		}
	}

	/** Called by the window's activity: the window creates its controls and runs its opening code. */
	public void creer(Activity activite)
	{
		this.activite = activite;
		ouverte = true;
		ouvertes.push(this);
		champs.clear();
		actionBar = null;
		valeurRenvoyee = new WDChaineU();
		racine = new FrameLayout(activite);
		activite.setContentView(racine);
		creerChamps();
		initialiserObjet();
		avis = new TextView(activite);
		sablier = new ProgressBar(activite);
		racine.addView(avis, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		racine.addView(sablier, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setAvis("");
		setOccupe(false);
		declarerGlobale(parametres);
	}

	/** Closes the window; its opener becomes current again and gets the returned value. */
	public void fermer()
	{
		if (!ouverte)
			return;
		ouverte = false;
		ouvertes.remove(this);
		activite.finish();
		if (procedureRetour != null)
			procedureRetour.a(valeurRenvoyee);
		if (ouvertes.isEmpty())
			a().terminer();
	}

	/** The device's back key: the action bar's left button when there is one, else the window closes. */
	public void retour()
	{
		if (actionBar != null && actionBar.isBoutonGauche())
			executer(actionBar::clicSurBoutonGauche);
		else
			fermer();
	}

	@Override
	public boolean estOuverte()
	{
		return ouverte;
	}

	public Activity getActivite()
	{
		return activite;
	}

	public Collection<BaseControl> getChamps()
	{
		return champs.values();
	}

	public String getAvis()
	{
		return avis.getText().toString();
	}

	public void setAvis(String texte)
	{
		avis.setText(texte);
		avis.setVisibility(texte.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public boolean isOccupe()
	{
		return sablier.getVisibility() == View.VISIBLE;
	}

	public void setOccupe(boolean occupe)
	{
		sablier.setVisibility(occupe ? View.VISIBLE : View.GONE);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEURRENVOYEE)
			return valeurRenvoyee;
		if (propriete == EWDPropriete.PROP_TITRE)
			return new WDChaineU(libelle);
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEURRENVOYEE)
			valeurRenvoyee = valeur;
		else if (propriete == EWDPropriete.PROP_TITRE)
			setTitre(valeur.getString());
		else
			super.setProp(propriete, valeur);
	}

	@Override
	public void setTitre(String titre)
	{
		super.setTitre(titre);
		if (activite != null)
			activite.setTitle(titre);
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
		declarerGlobale(parametres, 0, 0);
	}

	public void declarerGlobale(WDObjet[] parametres, int a, int b)
	{
		globales.clear();
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		globales.put(nom, valeur);
	}

	public void ajouter(String nom, BaseControl champ)
	{
		champs.put(nom, champ);
		champ.placer(racine);
	}

	public void ajouterActionBar(WDActionBar barre)
	{
		actionBar = barre;
		ajouter(barre.getNom(), barre);
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	public void setMenuContextuel(Object menu) {}
	public void setCouleur(int couleur) {}
	public void setPositionFenetre(int position) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setImageFond(String image, int a, int b, int c) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
}
