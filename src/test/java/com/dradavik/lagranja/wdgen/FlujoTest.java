/*
 * Tests the app's screens end to end through the Dispositivo inherited from Prueba. It covers
 * login, the main window's client combo and search, the open-orders list, creating an order and
 * loading weighed lines into it, deleting lines, scanning a weight, the connection ping, and the
 * global error and notice procedures. Most tests reach WIN_Principal through entrar or
 * continuarOrden, then act by control name and check window fields, the shared GWDPHueveria
 * variables and database rows read with filas. Questions the app asks are checked through
 * preguntas, and answers are queued in respuestas before the action that asks.
 */
package com.dradavik.lagranja.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.helpers.i;
import fr.pcsoft.wdjava.helpers.s;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FlujoTest extends Prueba
{
	/**
	 * Valid only while WIN_Cargar_Orden is the current window; anywhere else the cast fails.
	 */
	private GWDFWIN_Cargar_Orden orden()
	{
		return (GWDFWIN_Cargar_Orden) dispositivo.ventana();
	}

	/**
	 * The weight is typed into the barcode field and then loaded with BTN_CARGAR.
	 */
	private void cargar(String peso)
	{
		dispositivo.escribir("EDT_CodBar", peso);
		dispositivo.pulsar("BTN_CARGAR");
	}

	/** Logs in, opens a new order and creates it for the first client and product. */
	private void nuevaOrden() throws Exception
	{
		entrar();
		dispositivo.pulsar("BTN_Nuevo");
		dispositivo.pulsar("BTN_Crear");
	}

	/** An order of ana's with three lines, continued from the main window. */
	private void continuarOrden() throws Exception
	{
		conectar();
		sembrar();
		// Of the three orders, only A1 is both open and user 1's: B1 has status 1 and C1 belongs
		// to user 2. A1's total of 7.5 is the sum of its lines, 1.5 + 2.5 + 3.5.
		sql("INSERT INTO ordenes (ordernum, orderstatus, usuariosid, clientesid, orderproducto, peso_total) VALUES ('A1', 0, 1, 2, 2, 7.5), ('B1', 1, 1, 1, 1, 0), ('C1', 0, 2, 1, 1, 0)",
			"INSERT INTO ordenes_lineas (orderid, clientesid, productoid, peso_total, displayorder) VALUES (1, 2, 2, 1.5, 1), (1, 2, 2, 2.5, 2), (1, 2, 2, 3.5, 3)");
		iniciarSesion();
		// Row 1 is A1, the only order listed.
		dispositivo.elegir("TABLE_Ordenes", 1);
		dispositivo.pulsar("BTN_Continuar");
	}

	@Test
	public void login() throws Exception
	{
		conectar();
		sembrar();
		dispositivo.escribir("EDT_Usuario", "ana");
		// With the wrong password, a message dialog appears and the window stays on WIN_Login
		// until the message is answered.
		dispositivo.escribir("EDT_Clave", "4321");
		dispositivo.pulsar("BTN_Entrar");
		assertEquals("Usuario o clave incorrectos.", dispositivo.dialogo());
		assertEquals("WIN_Login", dispositivo.ventana().getNom());
		dispositivo.responder(1);
		// iniciarSesion logs in with the right credentials and lands on WIN_Principal as user 1.
		iniciarSesion();
		assertEquals("WIN_Principal", dispositivo.ventana().getNom());
		assertEquals(1, GWDPHueveria.vWD_gnID_Usuario.getInt());
	}

	@Test
	public void clientes() throws Exception
	{
		entrar();
		GWDFWIN_Principal principal = (GWDFWIN_Principal) dispositivo.ventana();
		// The combo lists only the two active clients by name, so X003 is absent.
		assertEquals(List.of("Granja Norte", "Huevos del Sur"), List.of(principal.mWD_COMBO_Clientes.texteLigne(1), principal.mWD_COMBO_Clientes.texteLigne(2)));
		assertEquals(2, principal.mWD_COMBO_Clientes.getLignes().size());
		// The first client is current as soon as the window opens, before any pick.
		assertEquals(1, GWDPHueveria.vWD_gnID_Cliente.getInt());
		dispositivo.elegir("COMBO_Clientes", 2);
		assertEquals(2, GWDPHueveria.vWD_gnID_Cliente.getInt());
		// The search ignores case: "c001" makes client 1 current and selects row 1 of the combo.
		dispositivo.escribir("EDT_Buscar", "c001");
		dispositivo.pulsar("BTN_Buscar");
		assertEquals(1, GWDPHueveria.vWD_gnID_Cliente.getInt());
		assertEquals(1, principal.mWD_COMBO_Clientes.getSelection());
		// A text with no match gives a message dialog.
		dispositivo.escribir("EDT_Buscar", "zz");
		dispositivo.pulsar("BTN_Buscar");
		assertEquals("Ningún cliente coincide con la búsqueda.", dispositivo.dialogo());
	}

	/** Only the user's open orders are listed; continuing one opens it with its client, product and lines. */
	@Test
	public void ordenesAbiertas() throws Exception
	{
		continuarOrden();
		// Continuing A1 makes it the current order, makes its client 2 and product 2 current, and
		// fills the order window from it.
		assertEquals(1, GWDPHueveria.vWD_gnID_Orden.getInt());
		assertEquals(2, GWDPHueveria.vWD_gnID_Cliente.getInt());
		assertEquals(2, GWDPHueveria.vWD_gnID_Producto.getInt());
		assertEquals("A1", orden().mWD_EDT_OrdenNum.getString());
		assertEquals("7.5", orden().mWD_EDT_TOTAL.getString());
		assertEquals(2, orden().mWD_COMBO_Producto.getSelection());
		// All three lines are listed, and the create button is hidden since the order already
		// exists.
		assertEquals(3, orden().mWD_TABLE_Ordenes.getLignes().size());
		assertFalse(orden().mWD_BTN_Crear.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// Back returns to the main window, which still lists only A1.
		dispositivo.atras();
		assertEquals(1, ((GWDFWIN_Principal) dispositivo.ventana()).mWD_TABLE_Ordenes.getLignes().size());
	}

	@Test
	public void productos() throws Exception
	{
		entrar();
		dispositivo.pulsar("BTN_Nuevo");
		// Products are listed by name, two of them, and picking row 2 makes product 2 current.
		assertEquals(List.of("Huevo L", "Huevo XL"), List.of(orden().mWD_COMBO_Producto.texteLigne(1), orden().mWD_COMBO_Producto.texteLigne(2)));
		assertEquals(2, orden().mWD_COMBO_Producto.getLignes().size());
		dispositivo.elegir("COMBO_Producto", 2);
		assertEquals(2, GWDPHueveria.vWD_gnID_Producto.getInt());
	}

	@Test
	public void cargarLineas() throws Exception
	{
		nuevaOrden();
		cargar("12.5");
		cargar("7.25");
		// Each load adds a line for order 1, client 1 and product 1 with the next display order, 1
		// and then 2. The order's total becomes 12.5 + 7.25 = 19.75.
		assertEquals(List.of("1 1 1 12.500 1", "1 1 1 7.250 2"), filas("SELECT orderid, clientesid, productoid, peso_total, displayorder FROM ordenes_lineas ORDER BY ordlineid"));
		assertEquals(List.of("19.750"), filas("SELECT peso_total FROM ordenes"));
		assertEquals("19.75", orden().mWD_EDT_TOTAL.getString());
		// After a load, the new line (row 2) is selected, the barcode field is cleared and the
		// delete button is shown.
		assertTrue(orden().mWD_TABLE_Ordenes.opEgal(2));
		assertEquals("", orden().mWD_EDT_CodBar.getString());
		assertTrue(orden().mWD_BTN_BORRAR.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}

	@Test
	public void cargarRechazos() throws Exception
	{
		nuevaOrden();
		// Empty and zero weights get the same message; 50.5 gets a different one.
		cargar("");
		assertTrue(dispositivo.dialogo().startsWith("3159F499350F340A"));
		cargar("0");
		assertTrue(dispositivo.dialogo().startsWith("3159F499350F340A"));
		cargar("50.5");
		assertTrue(dispositivo.dialogo().startsWith("6774ECA6391D1650"));
		// With no current product the load is refused, and the product combo, set to state 4 just
		// before, is enabled again.
		GWDPHueveria.vWD_gnID_Producto.setValeur(0);
		orden().mWD_COMBO_Producto.setProp(EWDPropriete.PROP_ETAT, 4);
		cargar("5");
		assertTrue(dispositivo.dialogo().startsWith("B0F45202EB439840"));
		assertTrue(orden().mWD_COMBO_Producto.getVue().isEnabled());
		GWDPHueveria.vWD_gnID_Producto.setValeur(1);
		// With no current order the load is refused and the window goes back to its
		// before-creation layout: the create button shown, the table and barcode field hidden.
		GWDPHueveria.vWD_gnID_Orden.setValeur(0);
		cargar("5");
		assertTrue(dispositivo.dialogo().startsWith("2995BB80C7B07425"));
		assertTrue(orden().mWD_BTN_Crear.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(orden().mWD_TABLE_Ordenes.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(orden().mWD_EDT_CodBar.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// None of the refused loads wrote a line.
		assertEquals(List.of(), filas("SELECT * FROM ordenes_lineas"));
	}

	@Test
	public void borrarLinea() throws Exception
	{
		continuarOrden();
		// With no row selected, delete only shows a message.
		dispositivo.pulsar("BTN_BORRAR");
		assertTrue(dispositivo.dialogo().startsWith("AD6A7F594B716496"));
		dispositivo.responder(1);
		dispositivo.elegir("TABLE_Ordenes", 1);
		// Answer 2 to the confirm question cancels, so all three lines stay. The next press, with
		// no answer queued, deletes row 1.
		respuestas.add(2);
		dispositivo.pulsar("BTN_BORRAR");
		assertEquals(3, filas("SELECT * FROM ordenes_lineas").size());
		dispositivo.pulsar("BTN_BORRAR");
		assertTrue(preguntas.get(1).startsWith("F8ACA51E3ECC722E"));
		assertEquals("F38707C36D4754918EBD8F0390B2C00063561FFF0530FF88FD12E419E76884F1", ShadowToast.getTextOfLatestToast());
		// Deleting the 1.5 line renumbers the others 1 and 2 and brings the total from 7.5 down to
		// 6.0; the table shows each line as "n | weight".
		assertEquals(List.of("2.500 1", "3.500 2"), filas("SELECT peso_total, displayorder FROM ordenes_lineas ORDER BY ordlineid"));
		assertEquals(List.of("6.000"), filas("SELECT peso_total FROM ordenes WHERE orderid = 1"));
		assertEquals("6", orden().mWD_EDT_TOTAL.getString());
		assertEquals(List.of("1 | 2.5", "2 | 3.5"), List.of(orden().mWD_TABLE_Ordenes.texteLigne(1), orden().mWD_TABLE_Ordenes.texteLigne(2)));
		// A line that the database refuses to delete keeps its weight in the total.
		sql("CREATE TABLE bloqueo (ordlineid INT REFERENCES ordenes_lineas (ordlineid))", "INSERT INTO bloqueo VALUES (2)");
		dispositivo.elegir("TABLE_Ordenes", 1);
		dispositivo.pulsar("BTN_BORRAR");
		assertTrue(dispositivo.dialogo().startsWith("607FD3F08F5FFC38"));
		assertEquals(List.of("6.000"), filas("SELECT peso_total FROM ordenes WHERE orderid = 1"));
		assertEquals("6", orden().mWD_EDT_TOTAL.getString());
	}

	/** The code read in the scan window becomes the weight; back from it leaves the weight alone. */
	@Test
	public void escanearPeso() throws Exception
	{
		nuevaOrden();
		dispositivo.pulsar("BTN_Scan");
		assertEquals("WIN_CB_SCAN", dispositivo.ventana().getNom());
		// The code is read with a comma and reaches the order window with a point, once the scan
		// window has closed.
		dispositivo.escanear("12,345");
		assertEquals("12.345", orden().mWD_EDT_CodBar.getString());
		dispositivo.pulsar("BTN_Scan");
		// Leaving the scan window with back keeps the earlier weight.
		dispositivo.atras();
		assertEquals("12.345", orden().mWD_EDT_CodBar.getString());
	}

	/** The timer pings the server; a lost connection asks to reconnect, and a failed reconnection says so. */
	@Test
	public void conexionPerdida() throws Exception
	{
		entrar();
		int puerto = servidor.getPort();
		// During one minute with the server up, the ping asks nothing.
		dispositivo.esperar(60000);
		assertTrue(preguntas.isEmpty());
		// With the server down, the next ping asks to reconnect and the failed reconnection shows
		// a message, which button 1 dismisses.
		servidor.stop();
		dispositivo.esperar(60000);
		assertEquals(List.of("Conexión interrumpida. Intenta la reconexión con el Servidor?"), preguntas);
		assertTrue(dispositivo.dialogo().startsWith("F046A3C01D5F07E2"));
		dispositivo.responder(1);
		// After a restart on the same port, the next ping asks once more and reconnects with no
		// message; the minute after that asks nothing.
		servidor = servidor(puerto);
		dispositivo.esperar(60000);
		assertEquals(2, preguntas.size());
		assertNull(dispositivo.dialogo());
		dispositivo.esperar(60000);
		assertEquals(2, preguntas.size());
	}

	@Test
	public void procedimientosDeError() throws Exception
	{
		entrar();
		// The listed error numbers are the database server's; H2's own errors take the other branch.
		s.g(s.a("ordennum"));
		// An H2 error takes the other-error procedure, which returns nothing.
		assertTrue(GWDCPGlobalProcedures.fWD_onOtherError() instanceof WDVoid);
		respuestas.add(1);
		respuestas.add(2);
		// Answers 1 and 2 to the lock question give two different result codes.
		assertEquals("-2147483648", GWDCPGlobalProcedures.fWD_onLockError().getString());
		assertEquals("-2147483645", GWDCPGlobalProcedures.fWD_onLockError().getString());
		assertEquals("Se ha producido un error de bloqueo\r\n\u00bfQuieres volver a intentarlo?", preguntas.get(0));
		servidor.stop();
		// The restart drops the app's connection, so the read fails until fWD_reconexion restores
		// it.
		servidor = servidor(servidor.getPort());
		assertFalse(s.a(s.a("usuarios")).getBoolean());
		assertEquals("-2147483647", GWDCPGlobalProcedures.fWD_reconexion().getString());
		assertTrue(s.a(s.a("usuarios")).getBoolean());
		GWDCPGlobalProcedures.fWD_reconexion_Mensaje(new WDChaineU("Reconectado"));
		assertEquals("Reconectado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void avisoYTeclado()
	{
		// With 1 and a text, fWD_aviso shows the text as the window's notice and marks the window
		// busy. With 0 it clears both, and with 1 and no text it shows a default text.
		GWDCPGlobalProcedures.fWD_aviso(new WDEntier4(1), new WDChaineU("Cargando"));
		assertEquals("Cargando", dispositivo.ventana().getAvis());
		assertTrue(dispositivo.ventana().isOccupe());
		GWDCPGlobalProcedures.fWD_aviso(new WDEntier4(0));
		assertEquals("", dispositivo.ventana().getAvis());
		assertFalse(dispositivo.ventana().isOccupe());
		GWDCPGlobalProcedures.fWD_aviso(new WDEntier4(1));
		assertEquals("3A96288B2FF8FC29CC1975A642EB068BA48F76A547F65A5BD513044E3263C646", dispositivo.ventana().getAvis());

		// With no login made, the current window is the connection window, which has EDT_Servidor.
		// The keyboard is shown for that field and then hidden by fWD_apagar_Teclado.
		InputMethodManager teclado = (InputMethodManager) dispositivo.ventana().getActivite().getSystemService(Context.INPUT_METHOD_SERVICE);
		dispositivo.control("EDT_Servidor").getVue().requestFocus();
		i.a(true);
		assertTrue(shadowOf(teclado).isSoftInputVisible());
		GWDCPGlobalProcedures.fWD_apagar_Teclado();
		assertFalse(shadowOf(teclado).isSoftInputVisible());
	}
}
