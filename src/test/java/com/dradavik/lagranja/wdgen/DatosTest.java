/*
 * Tests the app's data side against the test database through helpers inherited from Prueba. It
 * covers connecting with wrong and right settings, how the saved password is stored, how new
 * orders get their numbers, the client search and order-line queries, and record rules: a write
 * with no key fails, and a held record blocks another connection. Every test except conexion
 * starts from entrar(). Results are checked both through the app's query objects and through plain
 * SQL read with filas.
 */
package com.dradavik.lagranja.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.h;
import fr.pcsoft.wdjava.helpers.e;
import fr.pcsoft.wdjava.helpers.f;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.helpers.z;

import java.sql.Connection;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DatosTest extends Prueba
{
	@Test
	public void conexion() throws Exception
	{
		// With no settings saved the connection window opens over the login.
		assertEquals("WIN_Conexion", dispositivo.ventana().getNom());
		// An empty database name gives a "No se pudo conectar" message, which must be answered
		// with button 1 before the next try.
		conectar("localhost:" + servidor.getPort(), "", "sa", "clave");
		assertTrue(dispositivo.dialogo().startsWith("No se pudo conectar"));
		dispositivo.responder(1);
		// A free port with the right database reaches the driver's broken-connection error, and
		// the connection flag stays false.
		conectar("localhost:" + libre(), base, "sa", "clave");
		assertTrue(dispositivo.dialogo().contains("Connection is broken"));
		assertFalse(GWDPHueveria.vWD_gbConexion_DB_OK.getBoolean());
		dispositivo.responder(1);

		// With the right settings the login window follows and the public schema holds 7 tables.
		conectar();
		assertEquals("WIN_Login", dispositivo.ventana().getNom());
		assertTrue(GWDPHueveria.vWD_gbConexion_DB_OK.getBoolean());
		assertEquals(7, filas("SELECT table_name FROM information_schema.tables WHERE table_schema = 'PUBLIC'").size());
		// The password is saved ciphered where fWD_testConexion reads it, which reads the settings back.
		WDChaineU clave = new WDChaineU(z.a("3F937E44A5A8AAE8BA027EA24FE0CC9D97A9BB706069C70CDFB82A7DC0516255", "749C85F6D75FE6541DF07DB94F6B090B2B0944F2F23E516577C17F2DD540516A", "",
			GWDPHueveria.vWD_gsRuta_Datos.getString() + "507C4E5F657E9C07DFFDBB69D8E9419F09E6041C36A4F18BC6F23FB0C367C6CD").getString());
		// The stored value is not the plain password, yet it reads back as "clave".
		assertNotEquals("clave", clave.getString());
		assertEquals("clave", e.b(clave, "0106F159203844BF7789905A0D35E0730B264F22911484FE0353AA2DD1ECCDCE").getString());
		// fWD_testConexion succeeds from the saved settings alone.
		assertTrue(GWDCPGlobalProcedures.fWD_testConexion().getBoolean());
	}

	@Test
	public void crearPedidos() throws Exception
	{
		entrar();
		// The arguments work as client and then product, going by the rows below: the first call
		// gives clientesid 2 and orderproducto 1.
		String primero = GWDCPGlobalProcedures.fWD_orderCreate(new WDEntier4(2), new WDEntier4(1)).getString();
		// The new order's id is left in vWD_gnID_Orden; the second call moves it to id + 1.
		int id = GWDPHueveria.vWD_gnID_Orden.getInt();
		String segundo = GWDCPGlobalProcedures.fWD_orderCreate(new WDEntier4(1), new WDEntier4(2)).getString();

		String token = "51FD156F1A0B11E81B506FA0C218A8032BB2FAEF4941BE0A0D218DA7542E0C58";
		// Both numbers share a fixed prefix and a common middle part, then end in the day's
		// counter, 1 and then 2.
		assertEquals(token + f.b().getString() + "1", primero);
		assertEquals(token + f.b().getString() + "2", segundo);
		assertEquals(id + 1, GWDPHueveria.vWD_gnID_Orden.getInt());
		String hoy = LocalDate.now().toString();
		// One ordennum row per day holds the last number given out; after two orders today it
		// holds 2.
		assertEquals(List.of(hoy + " 2"), filas("SELECT orderdate, number FROM ordennum"));
		// Both orders start open (status 0), owned by user 1, with weight 0.000.
		assertEquals(List.of(id + " " + primero + " " + hoy + " 0 1 2 0.000 1", (id + 1) + " " + segundo + " " + hoy + " 0 1 1 0.000 2"),
			filas("SELECT orderid, ordernum, orderdate, orderstatus, usuariosid, clientesid, peso_total, orderproducto FROM ordenes ORDER BY orderid"));
	}

	private static List<String> recorrer(String consulta, String rubrica)
	{
		List<String> valores = new ArrayList<>();
		// Walks every row of the query's result. The field is read from the query after each step,
		// so each read gives the current row's value.
		IWDParcours parcours = WDParcoursFichier.pourTout(s.b(consulta), null, true);
		while (parcours.testParcours())
			valores.add(s.a(consulta).getRubriqueSansCasseNiAccent(rubrica).getString());
		parcours.finParcours();
		return valores;
	}

	private static List<String> buscar(String texto)
	{
		// psearch is set before the query runs, and the codes of the matches are collected.
		s.a("qry_buscar_cliente").getRubriqueSansCasseNiAccent("psearch").setValeur(texto);
		s.j(s.b("qry_buscar_cliente"));
		return recorrer("qry_buscar_cliente", "codigo");
	}

	/** The search as written: a code matches any client, a name only an active one, without regard to case. */
	@Test
	public void buscarClientes() throws Exception
	{
		entrar();
		// "x0" finds X003 by its code although X003 is not in the combo of active clients, and the
		// match ignores case.
		assertEquals(List.of("X003"), buscar("x0"));
		// "NORTE" is in the names of both C001 and X003 (Antiguo Norte), but only C001 comes back,
		// since X003 is not active.
		assertEquals(List.of("C001"), buscar("NORTE"));
		// "Z" matches no code and no active name, so the list is empty.
		assertEquals(List.of(), buscar("Z"));
	}

	@Test
	public void lineasDePedido() throws Exception
	{
		entrar();
		sql("INSERT INTO ordenes_lineas (orderid, peso_total, displayorder) VALUES (1, 1.5, 1), (2, 9, 7), (1, 2.5, 3)");
		s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("par_ordenid").setValeur(1);
		s.j(s.b("qry_max_lin_ped"));
		assertTrue(s.a(s.b("qry_max_lin_ped")).getBoolean());
		// The maximum for order 1 is 3, not the 7 from order 2.
		assertEquals(3, s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("the_maximum_displayorder").getInt());
		// An order with no lines has no maximum, which reads as 0.
		s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("par_ordenid").setValeur(5);
		s.j(s.b("qry_max_lin_ped"));
		s.a(s.b("qry_max_lin_ped"));
		assertEquals(0, s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("the_maximum_displayorder").getInt());

		s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("par_orderid").setValeur(1);
		s.c(s.b("qry_lineas_pedido"), new WDEntier4(0));
		// Only order 1's weights come back, in display order 1 and then 3.
		assertEquals(List.of("1.5", "2.5"), recorrer("qry_lineas_pedido", "peso_total"));
		// The count matches the two lines of order 1.
		assertEquals(2, s.f(s.b("qry_lineas_pedido")).getInt());
	}

	@Test
	public void reglasDeRegistros() throws Exception
	{
		entrar();
		h clientes = s.a("Clientes");
		// A seek for Z999 finds nothing, and the next check shows that no error is recorded for
		// it.
		assertFalse(s.a(clientes, s.c("codigo"), new WDChaineU("Z999")).getBoolean());
		assertFalse("absent is not a failure", s.a().getBoolean());
		assertTrue(s.a(clientes, s.c("codigo"), new WDChaineU("C002")).getBoolean());
		clientes.getRubriqueSansCasseNiAccent("nombre").setValeur("Huevos del Este");
		// C002 is found and its name changed before the write.
		assertTrue(s.h(clientes).getBoolean());
		assertTrue(s.a(clientes, s.c("codigo"), new WDChaineU("C001")).getBoolean());
		// C001 is found again and then removed.
		assertTrue(s.i(clientes).getBoolean());
		// The expected rows show C002's new name kept and C001 gone.
		assertEquals(List.of("C002 Huevos del Este", "X003 Antiguo Norte"), filas("SELECT codigo, nombre FROM clientes ORDER BY codigo"));
		// Asking for a field the table does not have throws instead of giving an empty value.
		assertThrows(RuntimeException.class, () -> clientes.getRubriqueSansCasseNiAccent("apellido"));

		// A record with no key cannot be written: the failure is the last error.
		s.e(s.a("ordennum"));
		assertFalse(s.g(s.a("ordennum")).getBoolean());
		assertTrue(s.a().getBoolean());
		assertNotEquals(0, s.a(2000).getInt());
		// The error text names ORDERDATE, the key that was left empty.
		assertTrue(s.b().getString().contains("ORDERDATE"));

		// A seek with option 16 holds the record against other writers until it is released.
		sql("INSERT INTO ordennum (orderdate, number) VALUES (DATE '2026-01-05', 4)");
		// The key is given as yyyymmdd text to find the row just inserted.
		assertTrue(s.a(s.a("ordennum"), s.c("orderdate"), new WDChaineU("20260105"), 16L).getBoolean());
		try (Connection otro = jdbc())
		{
			// A 100 ms lock timeout makes the blocked update fail quickly instead of waiting.
			otro.createStatement().execute("SET LOCK_TIMEOUT 100");
			assertThrows(SQLException.class, () -> otro.createStatement().execute("UPDATE ordennum SET number = 5"));
			// After this call the same update from the other connection goes through, so the hold
			// has ended.
			s.a(s.a("ordennum"), 0L);
			otro.createStatement().execute("UPDATE ordennum SET number = 5");
		}
	}
}
