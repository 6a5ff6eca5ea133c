/*
 * Drives the app under Robolectric as a scripted user. It starts the launcher activity, keeps a
 * stack of the activities it built, and after every action idles the main looper and brings that
 * stack in line with activities started or finished. Controls are found by name in the current
 * window, used through their Android views, and the screen is printed as text. The nested Sesion
 * test reads commands from standard input, answers the app's questions from the same input and
 * prints the screen after each command; main runs that test and exits with its result.
 */
package com.dradavik.lagranja;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.ui.champs.BaseControl;
import fr.pcsoft.wdjava.ui.champs.ChampListe;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device: runs the app under Robolectric from its launcher intent, follows the windows it
 * opens and closes, and does what a user does on screen. main() is the start: it reads one
 * command a line from standard input.
 */
public class Dispositivo
{
	/**
	 * Activities built by this device, newest first: push adds on top, and peek gives the one that
	 * the back command goes to.
	 */
	private final Deque<ActivityController<? extends Activity>> actividades = new ArrayDeque<>();

	public Dispositivo arrancar()
	{
		// The launch intent is looked up for the app's package, so the first activity is the one
		// marked as launcher.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dradavik.lagranja");
		lanzar(intent);
		seguir();
		return this;
	}

	private void lanzar(Intent intent)
	{
		try
		{
			// Builds the activity class named by the intent's component, runs it through
			// Robolectric's setup lifecycle and pushes it on the stack.
			actividades.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Lets the main thread run, starts each activity asked for and ends each one that finished. */
	public void seguir()
	{
		// The loop repeats until one pass neither starts nor ends an activity. Starting or ending
		// one can post work that starts or finishes others, so a single idle is not enough.
		for (boolean cambio = true; cambio;)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			cambio = intent != null;
			if (cambio)
				lanzar(intent);
			// The && keeps pause, stop and destroy to finishing activities only. destroy returns
			// its controller, which is not null, so each finishing activity is removed and counts
			// as a change.
			cambio |= actividades.removeIf(a -> a.get().isFinishing() && a.pause().stop().destroy() != null);
		}
	}

	public WDFenetre ventana()
	{
		// The window is whatever the framework holds as current, not the top of actividades. It is
		// null once the app has ended, which pantalla checks.
		return WDFenetre.getCourante();
	}

	public BaseControl control(String nombre)
	{
		// Names match without regard to case, so "btn_nuevo" finds BTN_Nuevo; the first match
		// wins.
		for (BaseControl control : ventana().getChamps())
			if (control.getNom().equalsIgnoreCase(nombre))
				return control;
		throw new IllegalArgumentException("No hay control " + nombre + " en " + ventana().getNom());
	}

	private View vista(String nombre)
	{
		View vista = control(nombre).getVue();
		// A control with no view, or one that is hidden or disabled, is refused because a user
		// could not touch it. The message reaches the session output through its catch.
		if (vista == null || vista.getVisibility() != View.VISIBLE || !vista.isEnabled())
			throw new IllegalArgumentException(nombre + " no está disponible");
		return vista;
	}

	public void escribir(String control, String texto)
	{
		((EditText) vista(control)).setText(texto);
		seguir();
	}

	public void pulsar(String control)
	{
		vista(control).performClick();
		seguir();
	}

	/** Picks a row (from 1) of a table or an item of a combo. */
	public void elegir(String control, int fila)
	{
		View vista = vista(control);
		// Spinner positions start at 0, so row 1 selects position 0. For a table, row n clicks
		// child n of the layout, so child 0 is never clicked.
		if (vista instanceof Spinner)
			((Spinner) vista).setSelection(fila - 1);
		else
			((LinearLayout) vista).getChildAt(fila).performClick();
		seguir();
	}

	/** The camera reads a barcode. */
	public void escanear(String contenido)
	{
		// Every camera control on the current window gets the same code.
		for (BaseControl control : ventana().getChamps())
			if (control instanceof WDChampCamera)
				((WDChampCamera) control).lireCodeBarres(contenido);
		seguir();
	}

	public void atras()
	{
		// Back goes to the newest activity this device built.
		actividades.peek().get().onBackPressed();
		seguir();
	}

	public void esperar(long milisegundos)
	{
		// Moves the looper's clock forward by the given time, running any timers that fall due,
		// such as the main window's one-minute ping.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
		seguir();
	}

	/** The message of the dialog on screen, or null. */
	public String dialogo()
	{
		Dialog dialogo = ShadowDialog.getLatestDialog();
		// Only an AlertDialog that is still showing counts; a dismissed dialog or another kind
		// gives null.
		return dialogo instanceof AlertDialog && dialogo.isShowing() ? shadowOf((AlertDialog) dialogo).getMessage().toString() : null;
	}

	/** Presses a button (from 1) of the dialog on screen. */
	public void responder(int boton)
	{
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(boton == 1 ? AlertDialog.BUTTON_POSITIVE : boton == 2 ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL).performClick();
		seguir();
	}

	public String pantalla()
	{
		WDFenetre ventana = ventana();
		if (ventana == null)
			return "(la aplicación terminó)\n";
		// The header shows the window name and its activity's title.
		StringBuilder texto = new StringBuilder("== " + ventana.getNom() + ": " + ventana.getActivite().getTitle() + " ==\n");
		for (BaseControl control : ventana.getChamps())
		{
			View vista = control.getVue();
			if (vista == null || vista.getVisibility() != View.VISIBLE)
				continue;
			// Each row has the name padded to 16 and the control's superclass name padded to 8,
			// for example ComboControl for COMBO_Clientes. Then comes a TextView's text in quotes,
			// nothing for a list, or otherwise the control's value, and " (inactivo)" when the
			// view is disabled.
			texto.append(String.format("%-16s %-8s %s%s%n", control.getNom(), control.getClass().getSuperclass().getSimpleName(),
				vista instanceof TextView ? "\"" + ((TextView) vista).getText() + "\"" : control instanceof ChampListe ? "" : control.getString(), vista.isEnabled() ? "" : " (inactivo)"));
			if (control instanceof ChampListe)
			{
				ChampListe lista = (ChampListe) control;
				// Rows are numbered from 1, as getSelection and texteLigne count them, and the
				// selected row gets a star, for example "   *2  Huevos del Sur".
				for (int fila = 1; fila <= lista.getLignes().size(); fila++)
					texto.append(String.format("   %s%d  %s%n", fila == lista.getSelection() ? "*" : " ", fila, lista.texteLigne(fila)));
			}
		}
		if (!ventana.getAvis().isEmpty())
			texto.append("aviso: ").append(ventana.getAvis()).append('\n');
		if (ventana.isOccupe())
			texto.append("(ocupado)\n");
		// Only [1] is offered, the button that responder(1) maps to the positive one.
		if (dialogo() != null)
			texto.append("mensaje: ").append(dialogo()).append("  [1] Aceptar\n");
		return texto.toString();
	}

	public static void main(String[] args)
	{
		// The exit code is 0 only when the Sesion test passed.
		System.exit(JUnitCore.runClasses(Sesion.class).wasSuccessful() ? 0 : 1);
	}

	/** The session of a user at the device, under Robolectric. */
	@RunWith(RobolectricTestRunner.class)
	public static class Sesion
	{
		@Test
		public void sesion() throws Exception
		{
			BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
			// Each question the app asks is printed with its buttons numbered from 1 and answered
			// from the next input line.
			h.repondeur = (mensaje, botones, defecto) -> {
				StringBuilder pregunta = new StringBuilder("? " + mensaje.replace("\r\n", " "));
				for (int i = 0; i < botones.length; i++)
					pregunta.append("  [").append(i + 1).append("] ").append(botones[i]);
				System.out.println(pregunta);
				try
				{
					String respuesta = entrada.readLine();
					System.out.println("> " + respuesta);
					// Answer n picks button index n - 1. An empty line, the end of input, or a
					// line that is not a number, caught below, gives the default.
					return respuesta == null || respuesta.isBlank() ? defecto : Integer.parseInt(respuesta.trim()) - 1;
				}
				catch (Exception e)
				{
					return defecto;
				}
			};
			Dispositivo dispositivo = new Dispositivo().arrancar();
			System.out.print(dispositivo.pantalla());
			android.widget.Toast ultimoAviso = null;
			for (String linea; (linea = entrada.readLine()) != null;)
			{
				// The line splits into at most three parts so that the text for type keeps its
				// spaces: "type EDT_Buscar Granja Norte" types "Granja Norte".
				String[] partes = linea.trim().split("\\s+", 3);
				// Blank lines are skipped with no echo and no screen.
				if (partes[0].isEmpty())
					continue;
				System.out.println("> " + linea.trim());
				try
				{
					switch (partes[0])
					{
						// type with no text clears the field.
						case "type": dispositivo.escribir(partes[1], partes.length > 2 ? partes[2] : ""); break;
						case "click": dispositivo.pulsar(partes[1]); break;
						case "select": dispositivo.elegir(partes[1], Integer.parseInt(partes[2])); break;
						case "answer": dispositivo.responder(Integer.parseInt(partes[1])); break;
						case "scan": dispositivo.escanear(partes[1]); break;
						case "back": dispositivo.atras(); break;
						// wait takes seconds: "wait 60" idles 60000 ms, which is one ping of the
						// main window's timer.
						case "wait": dispositivo.esperar(Long.parseLong(partes[1]) * 1000); break;
						case "show": break;
						// quit ends the test, which then passes.
						case "quit": return;
						default: System.out.println("órdenes: type <control> <texto> | click <control> | select <control> <fila> | answer <botón> | scan <código> | back | wait <segundos> | show | quit");
					}
				}
				catch (RuntimeException e)
				{
					// A failing command, such as an unknown control, a missing argument or a bad
					// number, prints its message and the session goes on.
					System.out.println("error: " + e.getMessage());
				}
				// A toast is printed only when the latest toast differs from the one seen after
				// the previous command, so each one shows once.
				android.widget.Toast aviso = ShadowToast.getLatestToast();
				if (aviso != null && aviso != ultimoAviso)
					System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				ultimoAviso = aviso;
				// The screen is printed after every command, including show and unknown ones.
				System.out.print(dispositivo.pantalla());
			}
		}
	}
}
