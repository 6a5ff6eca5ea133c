// Stand-in for the runtime's dialogs: Android cannot block its main thread, so a question is shown and its answer comes from the host's answer hook (the default button without one).
package fr.pcsoft.wdjava.helpers;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class h
{
	/** The host's answer to a question on screen: the index of the button pressed. */
	public interface Repondeur
	{
		int repondre(String message, String[] boutons, int parDefaut);
	}

	public static Repondeur repondeur;

	private static final String[] OUI_NON = { "Sí", "No" };

	private static AlertDialog montrer(String titre, String message, String[] boutons)
	{
		WDFenetre fenetre = WDFenetre.getCourante();
		if (fenetre == null)
			return null;
		AlertDialog.Builder dialogue = new AlertDialog.Builder(fenetre.getActivite()).setTitle(titre).setMessage(message).setPositiveButton(boutons[0], null);
		if (boutons.length > 1)
			dialogue.setNegativeButton(boutons[1], null);
		if (boutons.length > 2)
			dialogue.setNeutralButton(boutons[2], null);
		return dialogue.show();
	}

	private static int demander(String titre, String message, String[] boutons, int parDefaut)
	{
		AlertDialog dialogue = montrer(titre, message, boutons);
		int choix = repondeur != null ? repondeur.repondre(message, boutons, parDefaut) : parDefaut;
		if (dialogue != null)
			dialogue.dismiss();
		return choix;
	}

	/** Information. */
	public static void b(String message)
	{
		montrer("Información", message, new String[] { "Aceptar" });
	}

	public static void c(String message)
	{
		montrer("Error", message, new String[] { "Aceptar" });
	}

	/** Yes or no: true for yes. */
	public static WDObjet a(String message)
	{
		return new WDBooleen(demander("Pregunta", message, OUI_NON, 0) == 0);
	}

	/** A dialog of the project, by its number. */
	public static WDObjet a(int dialogue)
	{
		return WDProjet.getInstance().afficherDialogue(dialogue);
	}

	/** A dialog with its buttons and their values; with no buttons given it asks yes (1) or no (2). %1, %2… take the parameters. */
	public static WDObjet a(String message, String[] boutons, int[] valeurs, int parDefaut, int annulation, int option, String titre, int option2, int icone, String... parametres)
	{
		if (boutons.length == 0)
		{
			boutons = OUI_NON;
			valeurs = new int[] { 1, 2 };
		}
		for (int i = 0; i < parametres.length; i++)
			message = message.replace("%" + (i + 1), parametres[i]);
		return new WDEntier4(valeurs[demander(titre, message, boutons, parDefaut)]);
	}
}
