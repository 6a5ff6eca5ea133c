package com.dradavik.lagranja.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.helpers.f;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VentanasTest extends Prueba
{
	@Test
	public void arranqueYFin() throws Exception
	{
		// The data path is the activity's files folder, ending in a slash.
		assertEquals(dispositivo.ventana().getActivite().getFilesDir().getPath() + "/", GWDPHueveria.vWD_gsRuta_Datos.getString());
		assertEquals(f.b().getString(), GWDPHueveria.vWD_gdFECHA_PROCESO.getString());
		// The login could not connect, so the connection window opened over it.
		assertEquals("WIN_Conexion", dispositivo.ventana().getNom());
		conectar();
		assertEquals("WIN_Login", dispositivo.ventana().getNom());
		// Two sessions: the app's open connection and this query's own.
		assertEquals(List.of("2"), filas("SELECT COUNT(*) FROM information_schema.sessions"));
		// Closing the last window ends the project, which closes the connection.
		dispositivo.atras();
		assertNull(dispositivo.ventana());
		// Only this query's own session is left.
		assertEquals(List.of("1"), filas("SELECT COUNT(*) FROM information_schema.sessions"));
	}

	@Test
	public void temporizadores()
	{
		List<String> ejecuciones = new ArrayList<>();
		// Runs of 'a' at 1000 and 2000 ms. Setting 'b' at 2500 under the same number 7 replaces
		// 'a', so 'a' gets no run at 3000.
		fr.pcsoft.wdjava.a.a_2.a(p -> {
			ejecuciones.add("a");
			return null;
		}, 1000, 7);
		dispositivo.esperar(2500);
		fr.pcsoft.wdjava.a.a_2.a(p -> {
			ejecuciones.add("b");
			return null;
		}, 1000, 7);
		// 'b' runs once, at 3500. a(7) then stops it, so the 2000 ms that follow add nothing.
		dispositivo.esperar(1000);
		fr.pcsoft.wdjava.a.a_2.a(7);
		dispositivo.esperar(2000);
		assertEquals(List.of("a", "a", "b"), ejecuciones);
		// A timer ends with the window that was current when it was set.
		fr.pcsoft.wdjava.a.a_2.a(p -> {
			ejecuciones.add("c");
			return null;
		}, 1000, 8);
		// Going back closes the window current when timer 8 was set, so 'c' never runs within 3000
		// ms.
		dispositivo.atras();
		dispositivo.esperar(3000);
		assertEquals(List.of("a", "a", "b"), ejecuciones);
		// A timer with no period runs once, at once (the third run stops it, should it repeat).
		fr.pcsoft.wdjava.a.a_2.a(p -> {
			// add always returns true, so only the size counts. Three entries precede, so a size
			// of 6 means the third 'd'.
			if (ejecuciones.add("d") && ejecuciones.size() == 6)
				fr.pcsoft.wdjava.a.a_2.a(9);
			return null;
		}, 0, 9);
		dispositivo.esperar(1000);
		// After 1000 ms there is a single 'd', so a timer with period 0 did not repeat.
		assertEquals(List.of("a", "a", "b", "d"), ejecuciones);
	}

	/** Table value and column values follow the selection; visibility and state act on the views. */
	@Test
	public void reglasDeControles() throws Exception
	{
		conectar();
		sembrar();
		sql("INSERT INTO ordenes (ordernum, orderstatus, usuariosid, clientesid) VALUES ('N1', 0, 1, 2), ('N2', 0, 1, 1)");
		iniciarSesion();
		GWDFWIN_Principal principal = (GWDFWIN_Principal) dispositivo.ventana();
		// -1 means no row is selected, and the column reads as empty.
		assertTrue(principal.mWD_TABLE_Ordenes.opEgal(-1));
		assertEquals("", principal.mWD_TABLE_Ordenes.mWD_COL_OrderNum.getString());
		// Row 2 is N2, the second inserted, with clientesid 1.
		dispositivo.elegir("TABLE_Ordenes", 2);
		assertTrue(principal.mWD_TABLE_Ordenes.opEgal(2));
		assertEquals("N2", principal.mWD_TABLE_Ordenes.mWD_COL_OrderNum.getString());
		assertEquals(1, principal.mWD_TABLE_Ordenes.mWD_COL_ClientesID.getInt());
		// A selection whose row is gone is dropped when the table shows its rows again.
		sql("DELETE FROM ordenes WHERE ordernum = 'N2'");
		principal.fWD_ordenesActivas();
		assertTrue(principal.mWD_TABLE_Ordenes.opEgal(-1));

		principal.mWD_BTN_Nuevo.setProp(EWDPropriete.PROP_VISIBLE, false);
		assertEquals(View.GONE, principal.mWD_BTN_Nuevo.getVue().getVisibility());
		assertFalse(principal.mWD_BTN_Nuevo.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// With the view disabled, the device refuses the click with IllegalArgumentException.
		principal.mWD_BTN_Buscar.setProp(EWDPropriete.PROP_ETAT, 4);
		assertFalse(principal.mWD_BTN_Buscar.getVue().isEnabled());
		assertThrows(IllegalArgumentException.class, () -> dispositivo.pulsar("BTN_Buscar"));
		principal.mWD_BTN_Buscar.setProp(EWDPropriete.PROP_ETAT, 0);
		assertTrue(principal.mWD_BTN_Buscar.getVue().isEnabled());
		// Property changes leave the main window as the current one.
		assertTrue(WDFenetre.getCourante() == principal);
	}
}
