/*
 * Global procedures of the project, held in one eagerly created singleton that GWDPHueveria is
 * given as its project and element set. Each procedure opens a frame with initExecProcGlobale
 * under its own name and closes it with finExecProcGlobale in a finally block, so the frame is
 * closed on early returns and thrown exceptions alike. fWD_conectarDB runs fWD_testConexion, which
 * configures the shared connection GWDPHueveria.vWD_RBDB and sets the shared flag
 * vWD_gbConexion_DB_OK. fWD_ping_Servidor falls back to fWD_gestionPerdidaConexion, and the error
 * handlers return fixed codes. fWD_orderCreate reserves a per-date serial in "ordennum", then
 * writes an "ordenes" row and stores its id in vWD_gnID_Orden.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ag;
import fr.pcsoft.wdjava.helpers.ah;
import fr.pcsoft.wdjava.helpers.b;
import fr.pcsoft.wdjava.helpers.e;
import fr.pcsoft.wdjava.helpers.f;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.i;
import fr.pcsoft.wdjava.helpers.n;
import fr.pcsoft.wdjava.helpers.p;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.helpers.y;
import fr.pcsoft.wdjava.helpers.z;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCPGlobalProcedures extends WDCollProcAndroid {
	/**
	 * Built when the class loads, so getInstance never returns null and every static procedure
	 * shares this one object's frame state.
	 */
	private static final GWDCPGlobalProcedures instance = new GWDCPGlobalProcedures();

	public static final GWDCPGlobalProcedures getInstance() {
		return instance;
	}

	/**
	 * Opens the declaration phase on the instance, then closes it with the inherited static call;
	 * the two must run in this order.
	 */
	public static void declareCollection() {
		instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Same pairing as declareCollection, but for the termination phase.
	 */
	public static void terminateCollection() {
		instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Delegates to the two-argument form with a fixed message, so the only varying input is the
	 * mode value.
	 */
	public static void fWD_aviso(WDObjet WD_a_tps_espera) {
		fWD_aviso(WD_a_tps_espera, new WDChaineU(WDContexte.compact(
				"3A96288B2FF8FC29CC1975A642EB068BA48F76A547F65A5BD513044E3263C646"
				)));
	}

	public static void fWD_aviso(WDObjet WD_a_tps_espera, WDObjet WD_a_mensaje) {
		instance.initExecProcGlobale("Aviso");
		try {
			// The first argument is converted as parameter 1 and the message as parameter 2; the
			// numbers passed here are the conversion settings for each position.
			WDObjet WD_accion_aviso = WDParametre.traiterParametre(WD_a_tps_espera, 1,
					false, 8);
			WDObjet WD_h_mensaje = WDParametre.traiterParametre(WD_a_mensaje, 2, false, 16);
			// A mode equal to 1 hands the message to n.a and then calls i.a() with no argument;
			// any other mode, such as the 0 callers use, hands on the int of false and an empty
			// string instead.
			if (WD_accion_aviso.opEgal(1)) {
				n.a(WD_h_mensaje.getString());
				i.a();
			} else {
				i.a((new WDBooleen(false)).getInt());
				n.a("");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Brackets the check with fWD_aviso in mode 1 and then mode 0, and calls
	 * fWD_gestionPerdidaConexion only when the nested s.a result on "usuarios" equals false.
	 */
	public static void fWD_ping_Servidor() {
		instance.initExecProcGlobale("Ping_Servidor");
		try {
			try {
				fWD_aviso(new WDEntier4(1), new WDChaineU(WDContexte.compact(
						"6631EA108BCBEA3AB5D08B47DD53E01B32A11A7B2D3689198BB8B4C88128806C"
						)));
				if (s.a(s.a("usuarios")).opEgal(false)) {
					fWD_aviso(new WDEntier4(0));
					fWD_gestionPerdidaConexion();
				}
				// Runs whether or not the check failed, so the failing path calls mode 0 twice.
				fWD_aviso(new WDEntier4(0));
			} catch (WDException e) {
				h.c(
						"Ha sucedido un error al realizar un [Ping] al Servidor."
						);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_apagar_Teclado() {
		instance.initExecProcGlobale("Apagar_Teclado");
		try {
			i.a(false);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Strips spaces, dots and commas from the code, then splits it into two parts and returns the
	 * left part plus the right part divided by 1000.
	 */
	public static WDObjet fWD_codigoBarrasAPeso(WDObjet WD_a_Code) {
		instance.initExecProcGlobale("CodigoBarrasAPeso");
		try {
			WDObjet WD_LEFT = new WDChaineU();
			WDObjet WD_RIGHT = new WDChaineU();
			WDObjet WD_h_Codigo_1 = WDParametre.traiterParametre(WD_a_Code, 1, false, 16);
			WD_h_Codigo_1.setValeur(b.a(WD_h_Codigo_1,
					(new WDChaineU(" ")), (new WDChaineU(""))));
			WD_h_Codigo_1.setValeur(b.a(WD_h_Codigo_1,
					(new WDChaineU(".")), (new WDChaineU(""))));
			WD_h_Codigo_1.setValeur(b.a(WD_h_Codigo_1,
					(new WDChaineU(",")), (new WDChaineU(""))));
			// Returns 0 when the b.b result for the cleaned code is below 4, so short codes never
			// reach the split.
			if (b.b(WD_h_Codigo_1).opInf(4))
				return (new WDEntier4(0));
			else {
				// The count passed here is the b.b result minus 3; for a result of 7 that is 4.
				WD_LEFT.setValeur(b.b(WD_h_Codigo_1, b.b(
						WD_h_Codigo_1).opMoins(3).getInt()));
				WD_RIGHT.setValeur(b.a(WD_h_Codigo_1, 3));
				// Example: parts that evaluate to 12 and 345 give 12 + 345 / 1000 = 12.345.
				return (b.c(WD_LEFT).opPlus(b.c(WD_RIGHT).opDiv(1000)));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Both outcomes of ah.c() make the same call and set the flag the same way, so the result
	 * depends only on fWD_testConexion.
	 */
	public static WDObjet fWD_conectarDB() {
		instance.initExecProcGlobale("ConectarDB");
		try {
			if (ah.c().opEgal(true)) {
				if ((fWD_testConexion()).opEgal(true)) {
					GWDPHueveria.vWD_gbConexion_DB_OK.setValeur(true);
				} else {
					GWDPHueveria.vWD_gbConexion_DB_OK.setValeur(false);
				}
			} else {
				if ((fWD_testConexion()).opEgal(true)) {
					GWDPHueveria.vWD_gbConexion_DB_OK.setValeur(true);
				} else {
					GWDPHueveria.vWD_gbConexion_DB_OK.setValeur(false);
				}
			}
			// Returns the shared flag object itself, not a new value, so the caller holds the same
			// object that other procedures read.
			return (GWDPHueveria.vWD_gbConexion_DB_OK);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Reads server, database, user and password through z.a, rejects missing values, configures
	 * vWD_RBDB and returns a boolean that stays false unless every step succeeds.
	 */
	public static WDObjet fWD_testConexion() {
		instance.initExecProcGlobale("TestConexion");
		WDObjet WD_lValidaConexion;
		try {
			WD_lValidaConexion = new WDBooleen();
			WDObjet WD_cDB_Servidor = new WDChaineU();
			WDObjet WD_cDB_BaseDatos = new WDChaineU();
			WDObjet WD_cDB_Usuario = new WDChaineU();
			WDObjet WD_cDB_Clave = new WDChaineU();
			WDObjet WD_cLinea = new WDChaineU();
			WDObjet WD_cDatos = new WDChaineU();
			WDObjet WD_nLin = new WDEntier4();
			// Mode 1 here is matched by a mode 0 call before every normal return below.
			fWD_aviso(new WDEntier4(1));
			WD_lValidaConexion.setValeur(false);
			// The ah.c() result chooses the base path passed to z.a: p.b() when true,
			// GWDPHueveria.vWD_gsRuta_Datos otherwise; each value uses its own suffix and two
			// fixed strings.
			if (ah.c().opEgal(true)) {
				WD_cDB_Servidor.setValeur(z
						.a(WDContexte.compact(
								"19FD72BA386A981F39C329486DA4B1573912E3D4C63EBF00D223F59A96157F2B"
								),
								WDContexte
										.compact(
												"E14CE5BFC5CBF4713869680B81B60100FE9ADA90C11FAF60834B307335FB35B6"
										),
								"",
								(p.b())
										.opPlus(
												WDContexte
														.compact(
																"FD04F8389E7C62E85304DD21CD9F4BBB07AA92CBB88F371D3C9FB49287126D8C"
														))
										.getString()));
				WD_cDB_BaseDatos.setValeur(z
						.a(WDContexte.compact(
								"D6CD661856AEE2BA103D898BF603B5A642C9D09512FF597E14629DE18706259F"
								),
								WDContexte
										.compact(
												"9F5B22D70B04CB374283765FF8739C62B0FA79F6E797EC2174FA5FA734A6B120"
										),
								"",
								(p.b())
										.opPlus(
												WDContexte
														.compact("1C08C1DA0CFF9B5B124545C52CF51795602CE154C726D57A9B42F26DD76764E3"))
										.getString()));
				WD_cDB_Usuario.setValeur(z
						.a(WDContexte.compact(
								"51174B3762D90D84988921515C3504F783615D9A69DFA3E0CEAC3F3D27942364"
								),
								WDContexte
										.compact(
												"9E3FE0477EC7635131D33EEC81B1C8F80BFB0A769E1FB67CB477E8E3C764B05C"
										),
								"",
								(p.b())
										.opPlus(
												WDContexte
														.compact(
																"DBB7318C22D6B15B61F085E24C1415B33EB7DC0500DC6D79A5A201BE10382AA1"))
										.getString()));
				WD_cDB_Clave.setValeur(z
						.a(WDContexte.compact(
								"9989AB4E91F543F3AD8787C94A3CC159A2466CD00C72CC696112480D297602E5"
								),
								WDContexte
										.compact(
												"3D6789D46805E58D50D750AA50D3F0CDC21FE9143E0CF8532D25D881D7EE033D"
										),
								"",
								(p.b())
										.opPlus(
												WDContexte
														.compact(
																"2659F197EA0844BA41C91916CE618F60B55C35789E40A2A08013A7EAAEE62634"))
										.getString()));
			} else {
				// Same four reads as above, but built on the shared data path instead of p.b().
				WD_cDB_Servidor
						.setValeur(z
								.a(WDContexte
										.compact(
												"6AC984E2762DDA86E8907ABDC15C4A24EF3711BBC9BB576460F02B57097590FF"
										),
										WDContexte
												.compact(
														"E50CCD10FA29485670DFE91714CA1D98978D079BFA256A3C32AA9E2A309FBD9F"
												),
										"",
										GWDPHueveria
												.vWD_gsRuta_Datos
												.opPlus(
														WDContexte.compact(
																"16D300C01918970F7985EC6860032993632E2937B9A8CF80D96DADD42031754A"
														)).getString()));
				WD_cDB_BaseDatos
						.setValeur(z
								.a(WDContexte
										.compact(
												"31F17FD762B3C0FB65D12AA8ED4CD616A5186915B919EECB7006E44C9C56D6FB"
										),
										WDContexte
												.compact(
														"4ED86C660DA8AC16BDAF14E4AB72D39B62D9569DEB1980D161A0F46E64E6B8A1"
												),
										"",
										GWDPHueveria
												.vWD_gsRuta_Datos
												.opPlus(
														WDContexte.compact(
																"2B326119D920FC5BF7A9DAAA932C2BFD908A1E6637B454AD28BE5DAC2196F592"
														)).getString()));
				WD_cDB_Usuario
						.setValeur(z
								.a(WDContexte
										.compact(
												"5F836A4084B9E664A2071AFC6F65F926F418464AD2E851EA79D2119F73A6E748"
										),
										WDContexte
												.compact(
														"DBA874C5B3FE3A1459C38164511787A81F183BCB03BB2A5D988154922602E09F"
												),
										"",
										GWDPHueveria
												.vWD_gsRuta_Datos
												.opPlus(
														WDContexte.compact(
																"8D9469B3F789E697EAE40A5BDD53A4A608E5BDF45A1B276EE27CF0A62DE90E56"
														)).getString()));
				WD_cDB_Clave
						.setValeur(z
								.a(WDContexte
										.compact(
												"3F937E44A5A8AAE8BA027EA24FE0CC9D97A9BB706069C70CDFB82A7DC0516255"
										),
										WDContexte
												.compact(
														"74921134B7C787359B121ABADADFFDBEB4CA92748F23F655D8A24D5144FCC509"
												),
										"",
										GWDPHueveria
												.vWD_gsRuta_Datos
												.opPlus(
														WDContexte
																.compact(
																		"507C4E5F657E9C07DFFDBB69D8E9419F09E6041C36A4F18BC6F23FB0C367C6CD"
																)).getString()));
			}
			// A missing server, database or user ends the test with false. The non-short-circuit
			// operator evaluates all three comparisons; an empty password is allowed through.
			if ((WD_cDB_BaseDatos.opEgal(""))
					| (WD_cDB_Servidor.opEgal("")) | (WD_cDB_Usuario.opEgal(""))) {
				fWD_aviso(new WDEntier4(0));
				return (WD_lValidaConexion);
			}
			// A non-empty password is passed through e.b with the fixed key below, and the result
			// replaces it before it is set on the connection.
			if (WD_cDB_Clave.opDiff("")) {
				WDObjet WD_p_texto = new WDChaineU();
				WD_p_texto.setValeur(WD_cDB_Clave);
				WDObjet WD_p_clave = new WDChaineU();
				WD_p_clave
						.setValeur(WDContexte.compact(
								"0106F159203844BF7789905A0D35E0730B264F22911484FE0353AA2DD1ECCDCE"
								));
				WDObjet WD_cTexto = new WDChaineU();
				WD_cTexto.setValeur(e.b(WD_p_texto,
						WD_p_clave.getString()));
				WD_cDB_Clave.setValeur(WD_cTexto);
			}
			// Provider, credentials, server and database are set on the shared connection object
			// before s.c(WD_RBDB) is called on it, so these properties must be in place first.
			GWDPHueveria.vWD_RBDB
					.setProp(
							EWDPropriete.PROP_PROVIDER,
							WDContexte.compact("CC7EBD040BEE26B2051C1689BDCADE389665DD473B145B109A43013FBCC602ED1C6776DF002C9A1122907A8169A887B7"));
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_UTILISATEUR,
					WD_cDB_Usuario);
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_MOTDEPASSE,
					WD_cDB_Clave);
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_SERVEUR,
					WD_cDB_Servidor);
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_BASEDEDONNEES,
					WD_cDB_BaseDatos);
			// The values 30 and 3 are passed as given; the two s.c settings that follow are
			// likewise applied before the call on the connection.
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_CRYPTAGE, 30);
			GWDPHueveria.vWD_RBDB.setProp(EWDPropriete.PROP_ACCES, 3);
			s.c(78).setValeur(12288);
			s.c(52).setValeur(0);
			// If that call fails, the test stops with false and the shared flag is left unchanged.
			if (!s.c(GWDPHueveria.vWD_RBDB).getBoolean()) {
				fWD_aviso(new WDEntier4(0));
				return (WD_lValidaConexion);
			}
			WD_cDatos.setValeur(s.l(new WDEntier4(512)));
			WD_nLin.setValeur(b.a(WD_cDatos,
					(new WDChaineU("\r\n"))));
			// Apply each listed line to the connection
			WDObjet WD_i = new WDEntier4(1);
			while (WD_i.opInfEgal(WD_nLin)) {
				WD_cLinea.setValeur(b
						.a(WD_cDatos, WD_i.getInt(),
								(new WDChaineU("\r\n"))));
				s.a(WD_cLinea, GWDPHueveria.vWD_RBDB);
				WD_i.opInc();
			}
			// Applies the two shared table settings from GWDPHueveria, the first with "*" and the
			// second with the "preferencias" table.
			WDChaineU WD_gsTblsSinClave = new WDChaineU("*");
			s.a(WD_gsTblsSinClave, GWDPHueveria.vWD_gsPasTablas.getString());
			fr.pcsoft.wdjava.database.hf.h WD_tablaPreferencias = s.a("preferencias");
			s.a(WD_tablaPreferencias, GWDPHueveria.vWD_gsClaTablas.getString());
			// Only this point sets the result to true, and it copies that value into the shared
			// flag that fWD_conectarDB returns.
			WD_lValidaConexion.setValeur(true);
			GWDPHueveria.vWD_gbConexion_DB_OK
					.setValeur(WD_lValidaConexion);
			fWD_aviso(new WDEntier4(0));
		} finally {
			finExecProcGlobale();
		}
		// Reached only after the try completes; if an exception is thrown, it propagates and
		// nothing is returned.
		return (WD_lValidaConexion);
	}

	public static WDObjet fWD_onOtherError() {
		instance.initExecProcGlobale("OnOtherError");
		try {
			// Each of the seven error numbers listed below shows the s.b() text through h.c and
			// returns the same code; any other number returns a WDVoid named after this procedure.
			WDObjet WD_nError_Nro = s.a(2000);
			if (WD_nError_Nro.opEgal(70015)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70100)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70010)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70700)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70710)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70720)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			}
			if (WD_nError_Nro.opEgal(70022)) {
				h.c(s.b().getString());
				return (new WDEntier8(-2147483645L));
			} else
				return (new WDVoid("fWD_onOtherError"));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Starts from -2147483647 and asks h.a(0). Answer 1 switches the code to -2147483648 and calls
	 * s.d() between i.a(1) and i.a(0), showing a fixed message if s.d() is false. Answer 2 sets
	 * the default again. Any other answer, such as 3, also keeps -2147483647.
	 */
	public static WDObjet fWD_gestionPerdidaConexion() {
		instance.initExecProcGlobale("GestionPerdidaConexion");
		WDObjet WD_nRetorno;
		try {
			WD_nRetorno = new WDEntier4();
			WD_nRetorno.setValeur(-2147483647L);
			WDObjet WD_nRespuesta = h.a(0);
			if (WD_nRespuesta.opEgal(1)) {
				WD_nRetorno.setValeur(-2147483648L);
				i.a((new WDBooleen(true)).getInt());
				if (s.d().opEgal(false)) {
					h.c(WDContexte.compact(
							"F046A3C01D5F07E2CC83793131258DD653B803E0C14074DB767916B37645D734BC5777CCE18D97BB24F020C0216BECAF5E6437BC464A6A16AC09A1C0ABAC56EA"
							));
				}
				i.a((new WDBooleen(false)).getInt());
			} else if (WD_nRespuesta.opEgal(2)) {
				WD_nRetorno.setValeur(-2147483647L);
			}
		} finally {
			finExecProcGlobale();
		}
		return (WD_nRetorno);
	}

	/**
	 * A true answer to the retry prompt returns -2147483648; any other answer returns -2147483645,
	 * the same code that fWD_onOtherError gives for the errors it handles.
	 */
	public static WDObjet fWD_onLockError() {
		instance.initExecProcGlobale("OnLockError");
		try {
			if ((h
					.a("Se ha producido un error de bloqueo\r\n\u00bfQuieres volver a intentarlo?"))
					.opEgal(true))
				return (new WDEntier8(-2147483648L));
			else
				return (new WDEntier8(-2147483645L));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * The result of s.d() is ignored; the same code is always returned, equal to the default in
	 * fWD_gestionPerdidaConexion.
	 */
	public static WDObjet fWD_reconexion() {
		instance.initExecProcGlobale("Reconexion");
		try {
			s.d();
			return (new WDEntier8(-2147483647L));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Passes the message text to ag.a unchanged.
	 */
	public static void fWD_reconexion_Mensaje(WDObjet WD_Mensaje) {
		instance.initExecProcGlobale("Reconexion_Mensaje");
		try {
			ag.a(WD_Mensaje.getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * The date defaults to the value of f.b() and is then passed to the three-argument form.
	 */
	public static WDObjet fWD_orderCreate(WDObjet WD_Client,
			WDObjet WD_Producto) {
		return (fWD_orderCreate(WD_Client, WD_Producto,
				f.b()));
	}

	public static WDObjet fWD_orderCreate(WDObjet WD_Client,
			WDObjet WD_Producto, WDObjet WD_Fecha) {
		instance.initExecProcGlobale("OrderCreate");
		try {
			WDObjet WD_nextSerial = new WDEntier4();
			WDObjet WD_orderNum = new WDChaineU();
			// The date is converted as parameter 3 with its own settings, and that one value is
			// used for the lookup, the order number and the row.
			WDObjet WD_h_currentDate = WDParametre.traiterParametre(WD_Fecha, 3, true,
					24);
			try {
				// Loops until the call on "ordennum" succeeds for this date. If s.a() is false, a
				// row with this date and number 0 is written and the loop tries again; otherwise a
				// false s.c() ends with an empty string, and a true one repeats the attempt.
				while ((s
						.a(s.a("ordennum"), s.c("orderdate"),
								WD_h_currentDate, 16L)).opEgal(false)) {
					if (s.a().opEgal(false)) {
						s.a("ordennum").getRubriqueSansCasseNiAccent("orderdate")
								.setValeur(WD_h_currentDate);
						s.a("ordennum").getRubriqueSansCasseNiAccent("number")
								.setValeur(0);
						s.g(s.a("ordennum"));
					} else {
						if (!s.c().getBoolean()) {
							return (new WDChaineU(""));
						}
					}
				}
				// Both lines add 1 to the same stored number, so the serial used equals the value
				// saved back; stored 4 gives serial 5 and saves 5.
				WD_nextSerial.setValeur(s.a("ordennum")
						.getRubriqueSansCasseNiAccent("number")
						.opPlus(1));
				s.a("ordennum").getRubriqueSansCasseNiAccent("number")
						.setValeur(
								(s.a("ordennum").getRubriqueSansCasseNiAccent("number"))
										.opPlus(1));
				// If s.h fails to save the new serial, an empty string is returned and no
				// "ordenes" row is written.
				if ((s.h(s.a("ordennum")))
						.opEgal(false))
					return (new WDChaineU(""));
				else {
					// The order number is a fixed prefix, then the date, then the serial formatted
					// by y.a with a fixed pattern.
					WD_orderNum
							.setValeur(
									(new WDChaineU(
											WDContexte.compact("51FD156F1A0B11E81B506FA0C218A8032BB2FAEF4941BE0A0D218DA7542E0C58")))
											.opPlus(WD_h_currentDate)
											.opPlus(
													(y.a(
															WD_nextSerial,
															WDContexte.compact("004567BB6F3B5840C8C7DF0E0015E830F833C1843936D7EA74FEE2EC4894A1EB")))));
					// The row takes the user id from the shared vWD_gnID_Usuario and status 0.
					s.e(s.a("ordenes"));
					(s.a("ordenes").getRubriqueSansCasseNiAccent("ordernum"))
							.setValeur(WD_orderNum);
					(s.a("ordenes").getRubriqueSansCasseNiAccent("clientesid"))
							.setValeur(WD_Client);
					(s.a("ordenes").getRubriqueSansCasseNiAccent("orderproducto"))
							.setValeur(WD_Producto);
					(s.a("ordenes").getRubriqueSansCasseNiAccent("usuariosid"))
							.setValeur((GWDPHueveria.vWD_gnID_Usuario));
					(s.a("ordenes").getRubriqueSansCasseNiAccent("orderdate"))
							.setValeur((WD_h_currentDate));
					(s.a("ordenes").getRubriqueSansCasseNiAccent("orderstatus"))
							.setValeur((0));
					// A failed order write clears WD_orderNum, so callers see an empty string for
					// every failure path.
					if ((s.g(s.a("ordenes")))
							.opEgal(false)) {
						WD_orderNum.setValeur("");
						GWDPHueveria.vWD_gnID_Orden.setValeur(0);
						return (WD_orderNum);
					} else {
						// On success, the new row's orderid is stored in the shared vWD_gnID_Orden
						// for later procedures.
						GWDPHueveria.vWD_gnID_Orden.setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("orderid"));
						return (WD_orderNum);
					}
				}
			} finally {
				// Runs on every exit from the inner block, including the empty-string returns, and
				// before the outer finally closes the frame.
				s.a(s.a("ordennum"), 0L);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Both overrides return the GWDPHueveria singleton, as the project and as the element set.
	 */
	@Override
	public final WDProjet a() {
		return (GWDPHueveria.getInstance());
	}

	@Override
	public final IWDEnsembleElement b() {
		return (GWDPHueveria.getInstance());
	}

	/**
	 * Name under which this collection is registered.
	 */
	@Override
	protected String getNomCollection() {
		return ("GlobalProcedures");
	}

}
