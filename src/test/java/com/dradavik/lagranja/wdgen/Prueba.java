package com.dradavik.lagranja.wdgen;

import com.dradavik.lagranja.Dispositivo;

import fr.pcsoft.wdjava.helpers.h;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Properties;

import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app started on the device, with an H2 server on a loopback port standing in for the database
 * server; each test has a server of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba
{
	protected Server servidor;
	private String carpeta;
	protected final String base = "lagranja";
	protected Dispositivo dispositivo;
	/** Questions asked, and the buttons (from 1) that answer them; with none left, the first. */
	protected final List<String> preguntas = new ArrayList<>();
	protected final Deque<Integer> respuestas = new ArrayDeque<>();

	@Before
	public void arrancar() throws Exception
	{
		// Each test gets a new empty folder, so no database carries over from an earlier test.
		carpeta = Files.createTempDirectory("h2").toString();
		servidor = servidor(libre());
		// Set before the app starts, so questions asked while it starts are recorded too. poll() -
		// 1 turns the queued button (from 1) into the index from 0 that the lambda returns.
		h.repondeur = (mensaje, botones, defecto) -> {
			preguntas.add(mensaje);
			return respuestas.isEmpty() ? 0 : respuestas.poll() - 1;
		};
		dispositivo = new Dispositivo().arrancar();
	}

	@After
	public void parar()
	{
		// The lambda holds this test's lists. It is cleared so a later test cannot answer through
		// them.
		h.repondeur = null;
		servidor.stop();
	}

	protected static int libre() throws IOException
	{
		// Port 0 makes the system choose a free port. The socket closes before H2 binds that port.
		try (ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		}
	}

	/** Starts (or starts again) the server on the port, with the test's databases. */
	protected Server servidor(int puerto) throws SQLException
	{
		// With -ifNotExists, connecting to a database that is not in the folder creates it.
		// Calling this again with the old port brings the same databases back, since the folder is
		// kept.
		return Server.createTcpServer("-tcpPort", String.valueOf(puerto), "-baseDir", carpeta, "-ifNotExists").start();
	}

	/** Fills the connection window that opens with no settings saved, and saves. */
	protected void conectar(String servidor, String base, String usuario, String clave)
	{
		dispositivo.escribir("EDT_Servidor", servidor);
		dispositivo.escribir("EDT_BaseDatos", base);
		dispositivo.escribir("EDT_Usuario", usuario);
		dispositivo.escribir("EDT_Clave", clave);
		dispositivo.pulsar("BTN_Guardar");
	}

	protected void conectar()
	{
		// The same user and password as jdbc(). H2 makes the first user of a new database its
		// admin, so both must agree.
		conectar("localhost:" + servidor.getPort(), base, "sa", "clave");
	}

	/** Adds a user (ana/1234), clients and products. */
	protected void sembrar() throws SQLException
	{
		// The folder starts empty, so the tables come from the app's first connection. Call this
		// only after conectar. X003 and 'Huevo S' are the inactive rows.
		sql("INSERT INTO usuarios (usuario, clave) VALUES ('ana', '1234')",
			"INSERT INTO clientes (codigo, nombre, inactivo) VALUES ('C001', 'Granja Norte', 0), ('C002', 'Huevos del Sur', 0), ('X003', 'Antiguo Norte', 1)",
			"INSERT INTO productos (nombre, inactivo) VALUES ('Huevo L', 0), ('Huevo XL', 0), ('Huevo S', 1)");
	}

	protected void iniciarSesion()
	{
		dispositivo.escribir("EDT_Usuario", "ana");
		dispositivo.escribir("EDT_Clave", "1234");
		dispositivo.pulsar("BTN_Entrar");
	}

	protected void entrar() throws SQLException
	{
		conectar();
		sembrar();
		iniciarSesion();
	}

	protected Connection jdbc() throws SQLException
	{
		Properties identidad = new Properties();
		identidad.put("user", "sa");
		identidad.put("password", "clave");
		// The path is the database name, relative to the server's -baseDir.
		return new org.h2.Driver().connect("jdbc:h2:tcp://localhost:" + servidor.getPort() + "/" + base, identidad);
	}

	protected void sql(String... ordenes) throws SQLException
	{
		// Statements run in order, each committed on its own. A failing one stops the rest, and
		// the earlier ones stay.
		try (Connection c = jdbc(); Statement st = c.createStatement())
		{
			for (String orden : ordenes)
				st.execute(orden);
		}
	}

	/** The rows of a query, each as its columns joined by spaces. */
	protected List<String> filas(String consulta) throws SQLException
	{
		List<String> filas = new ArrayList<>();
		try (Connection c = jdbc(); ResultSet rs = c.createStatement().executeQuery(consulta))
		{
			while (rs.next())
			{
				StringBuilder fila = new StringBuilder();
				// Columns count from 1. An SQL NULL reads as null, which the builder appends as
				// the text "null".
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					fila.append(i > 1 ? " " : "").append(rs.getString(i));
				filas.add(fila.toString());
			}
		}
		return filas;
	}
}
