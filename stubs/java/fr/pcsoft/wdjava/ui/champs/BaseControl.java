// Stand-in for the runtime's control: a plain Android view placed from its initial position and size; style setters are accepted and ignored, since no renderer is rebuilt.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class BaseControl extends WDObjet
{
	protected WDFenetre fenetre;
	protected String nom = "";
	protected String libelle = "";
	protected View vue;
	private int x, y, largeur, hauteur;
	private boolean visible = true;
	private int etat;
	private boolean ecouteClic;

	public String getNom()
	{
		return nom;
	}

	public String getLibelle()
	{
		return libelle;
	}

	public View getVue()
	{
		return vue;
	}

	/** The view of the control, by default a text showing its caption; null for a control with no view of its own. */
	protected View creerVue(Context contexte)
	{
		TextView texte = new TextView(contexte);
		texte.setText(libelle);
		return texte;
	}

	/** Creates the view and places it in its window at its initial position and size. */
	public void placer(ViewGroup racine)
	{
		vue = creerVue(racine.getContext());
		if (vue == null)
			return;
		FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(largeur > 0 ? largeur : FrameLayout.LayoutParams.WRAP_CONTENT, hauteur > 0 ? hauteur : FrameLayout.LayoutParams.WRAP_CONTENT);
		position.leftMargin = x;
		position.topMargin = y;
		racine.addView(vue, position);
		appliquer();
	}

	private void appliquer()
	{
		if (vue == null)
			return;
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		vue.setEnabled(etat == 0 || etat == 1);
		if (ecouteClic)
			vue.setOnClickListener(v -> executer(this::clicSurBoutonGauche));
	}

	/** Runs code of the control; an error it leaves uncaught is shown, as the runtime does. */
	protected void executer(Runnable code)
	{
		try
		{
			code.run();
		}
		catch (WDException e)
		{
			h.c(e.getMessage());
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VISIBLE)
			return new WDBooleen(visible);
		if (propriete == EWDPropriete.PROP_ETAT)
			return new WDEntier4(etat);
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VISIBLE)
			setVisibleInitial(valeur.getBoolean());
		else if (propriete == EWDPropriete.PROP_ETAT)
			setEtatInitial(valeur.getInt());
		else
			super.setProp(propriete, valeur);
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
		appliquer();
	}

	/** 0 is active and 1 display only; any other state leaves the control shown but not usable. */
	public void setEtatInitial(int etat)
	{
		this.etat = etat;
		appliquer();
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
		appliquer();
	}

	public void clicSurBoutonGauche()
	{
	}

	public void activerEcoute()
	{
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public void setTitre(String titre)
	{
		this.libelle = titre;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public Object creerPolice_GEN(String police, double taille, int style)
	{
		return null;
	}

	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setBulle(String bulle) {}
	public void setNote(String nom, String note) {}
	public void setCurseurSouris(int curseur) {}
	public void setPlan(int plan) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAncrageInitial(int mode, int gauche, int haut, int largeur, int hauteur, int option) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setMenuContextuelSysteme() {}
	public void setAltitude(int altitude) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setNavigable(boolean navigable) {}
	public void setCouleurFond(int couleur) {}
	public void setPersistant(boolean persistant) {}
	public void setStyleLibelle(int couleur, Object police, int a, int b, int fond) {}
	public void setCadreExterieur(Object cadre, int gauche, int haut, int droite, int bas) {}
}
