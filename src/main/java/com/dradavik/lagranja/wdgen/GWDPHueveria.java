/*
 * Defines the project object of an Android app built on the fr.pcsoft.wdjava runtime, subclassing
 * WDProjet and overriding its hooks. The constructor registers project languages, the global
 * procedure collection, five window objects and six query objects. declarerRessources maps
 * resource path strings to Android resource ids, trtInitProjet builds and registers the global
 * variables and runs a startup block, and trtTerminaisonProjet releases them at shutdown. All
 * global state lives in public static WDObjet fields that start as WDVarNonAllouee.ref and keep
 * that placeholder until trtInitProjet assigns them, so code reading a global before then gets the
 * unallocated reference. The remaining getters return fixed project settings.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ah;
import fr.pcsoft.wdjava.helpers.f;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.p;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.helpers.z;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDPHueveria extends fr.pcsoft.wdjava.core.application.WDProjet
{
	
	// déclarations des variables globales du projet

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_RBDB = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsSV = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsDB = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsUS = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPW = WDVarNonAllouee.ref;

	/**
	 * Indicador de Conexión con base de datos remota<br>
	 * <b>gbConexion_DB_OK</b> = Conexión con base de datos remota [Global]<br>
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbConexion_DB_OK = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsIP_Login = WDVarNonAllouee.ref;

	/**
	 * <b>gsResCurrentDir</b> = Carpeta Actual de ejecución [Global]<br>
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsResCurrentDir = WDVarNonAllouee.ref;

	/**
	 * <b>gsRuta_Datos</b> = Carpeta con los Datos de la aplicación [Global]<br>
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRuta_Datos = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPasTablas = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsClaTablas = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbHay_Error = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnTimer_Desconexion = WDVarNonAllouee.ref;

	/**
	 * <b>gsEstablecimiento</b> = Nombre de establecimiento [Global]<br>
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEstablecimiento = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsError_Excepcion_Mensaje = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsTransactionFile = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gbTransactionError = WDVarNonAllouee.ref;

	/**
	 * <b>gdFECHA_PROCESO</b> = Fecha de proceso [Global]<br>
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gdFECHA_PROCESO = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TimerNum = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnID_Cliente = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnID_Producto = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnID_Orden = WDVarNonAllouee.ref;

	/**
	 * 
	 * <br><u><i>Mots clés:</i></u> variable globale
	 * <br><u><i>Portée:</i></u> globale
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnID_Usuario = WDVarNonAllouee.ref;

	// déclarations des fenêtres du projet
	public com.dradavik.lagranja.wdgen.GWDFWIN_Cargar_Orden mWD_WIN_Cargar_Orden = new com.dradavik.lagranja.wdgen.GWDFWIN_Cargar_Orden();
	/**
	 * Each window field is built when the project object is constructed, before the constructor
	 * body runs, so the instances already exist when the constructor passes them to
	 * ajouterFenetre.
	 */
	public com.dradavik.lagranja.wdgen.GWDFWIN_Login mWD_WIN_Login = new com.dradavik.lagranja.wdgen.GWDFWIN_Login();
	public com.dradavik.lagranja.wdgen.GWDFWIN_Conexion mWD_WIN_Conexion = new com.dradavik.lagranja.wdgen.GWDFWIN_Conexion();
	public com.dradavik.lagranja.wdgen.GWDFWIN_Principal mWD_WIN_Principal = new com.dradavik.lagranja.wdgen.GWDFWIN_Principal();
	public com.dradavik.lagranja.wdgen.GWDFWIN_CB_SCAN mWD_WIN_CB_SCAN = new com.dradavik.lagranja.wdgen.GWDFWIN_CB_SCAN();

	/** 
	 * Constructeur de GWDPHueveria
	 */
	public GWDPHueveria()
	{
		// The constructor does its registration in a fixed order: languages, procedure collection,
		// an empty color palette, windows, then queries.
		super();
		// Langues supportees par le projet
		setLangueProjet(new int[] { 2, 8 }, 
			new int[] { 0, 0 }, 8, false);
		// déclaration des collections globales
		ajouterCollectionProcedures(GWDCPGlobalProcedures.getInstance());
		
		// Déclaration des palettes de couleurs
		setPaletteCouleurGabarit(new int[ ]{
		});
		
		// déclaration des fenêtres globales
		ajouterFenetre("WIN_Cargar_Orden", this.mWD_WIN_Cargar_Orden);
		// Each window is registered under a string name; "WIN_Login" here is the same string that
		// getNomPremiereFenetre returns.
		ajouterFenetre("WIN_Login", this.mWD_WIN_Login);
		ajouterFenetre("WIN_Conexion", this.mWD_WIN_Conexion);
		ajouterFenetre("WIN_Principal", this.mWD_WIN_Principal);
		ajouterFenetre("WIN_CB_SCAN", this.mWD_WIN_CB_SCAN);

		
		// déclaration des requêtes globales
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Clientes());
		// Each query is registered as a fresh instance; no reference is kept in a field, so the
		// project's registry is the only holder shown here.
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Lineas_Pedido());
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Productos());
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Busca_Ordenes_Activas());
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Max_Lin_Ped());
		ajouterRequeteWDR(new com.dradavik.lagranja.wdgen.GWDRQRY_Buscar_Cliente());
	}

	/**
	 * Récupération de l'instance du singleton
	 * @return instance du singleton 
	 */
	public static GWDPHueveria getInstance()
	{
		// Casts the shared ms_instance inherited from the base class; if it is unset the cast
		// yields null, and if it holds a different WDProjet subclass the cast throws
		// ClassCastException.
		return (GWDPHueveria) ms_instance;
	}

	/**
	 * 
	 * @param idMessage Identifiant de la procédure du message
	 */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int idMessage, String... param)
	{
		// Only message id 0 is handled here; every other id, and any future id not added as a
		// case, falls through to the base implementation.
		switch (idMessage){
			case 0 :
				// For id 0 the question text is given twice, once per language variant, with empty
				// string and int arrays, the fixed numbers 0, 1, 0 and 1, and an int picked by
				// getInt from two raw resource ids; the caller's param values are forwarded, and
				// the result of h.a is returned at once so this case never reaches the super call.
				return h.a(
						fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Conexión interrumpida. Intenta la reconexión con el Servidor?", "Conexión interrumpida. Intenta la reconexión con el Servidor?"),
						 new String[] {
}, new int[] {
}
, 0, 1, 0
						, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 1 ,
						fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getInt(
								com.dradavik.lagranja.R.raw.question_1548933556788925421_2_4,
								com.dradavik.lagranja.R.raw.question_1548933556788925421_8_5),
									param);

		
		
		
		
		}
		// Fallback for every id without its own case, passing param through unchanged.
		return super.afficherDialogue(idMessage, param);
	}

	public int getIdIconeApplication()
	{
		// Application icon is a drawable resource id, not a file path.
		return com.dradavik.lagranja.R.drawable.carton_de_huevos_2;
	}

	public int getIdNomApplication()
	{
		return com.dradavik.lagranja.R.string.app_name;
	}

	public java.lang.String getPackageRacine()
	{
		return "com.dradavik.lagranja";
	}

	public java.lang.String getNomProjet()
	{
		return "Hueveria";
	}

	public java.lang.String getMotDePasseAnalyse()
	{
		return "";
	}

	public java.lang.String getNomAnalyse()
	{
		return "lagranja";
	}

	public java.lang.String getNomPremiereFenetre()
	{
		// Name of the first window, which must match one of the names registered in the
		// constructor.
		return "WIN_Login";
	}

	public java.lang.String getFichierWDM()
	{
		// No WDM file name is supplied; the Spanish.wdm entry is registered instead as an
		// associated file in declarerRessources.
		return null;
	}

	public java.lang.String getAdresseEmail()
	{
		return "";
	}

	public java.lang.String getNomSociete()
	{
		return "";
	}

	public java.lang.String getVersionApplication()
	{
		return "";
	}

	/**
	 * @return Le nom de l'apk généré
	 */
	public java.lang.String getNomAPK()
	{
		// Returned name of the built APK, which differs from the project name returned by
		// getNomProjet.
		return "Pedidos_LaGranja";
	}

	/**
	 * @return le mode ANSI (vrai) ou le mode UNICODE (faux)
	 */
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * @return faux si l'alimentation des tableaux se fait par les références, vrai sinon
	 */
	public boolean isAffectationTableauParCopie()
	{
		// Returning true selects copy semantics for array assignment, so code assigning one array
		// to another works on separate contents.
		return true;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		// Together with isAssistanceAutoHFActive and isModeGestionFichierMultiUtilisateur, these
		// flags all return true and are fixed for the whole project.
		return true;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	/**
	 * @return vrai si les erreurs de certificat https sont ignorées
	 */
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// Returns false, so HTTPS certificate errors are not ignored.
		return false;
	}

	/**
	 * Lets the launcher base class find the project by returning this class's Class object; it
	 * must name GWDPHueveria for getInstance's cast to succeed.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
		@Override
		public java.lang.Class<? extends WDProjet> getClasseProjet() {
			return com.dradavik.lagranja.wdgen.GWDPHueveria.class;
		}
	}

	@Override
	public void initCollections()
	{
		// Declares the same procedure collection whose instance the constructor added; it is
		// paired with terminateCollection in terminaisonCollections.
		GWDCPGlobalProcedures.declareCollection();
	}

	@Override
	public void terminaisonCollections()
	{
		// Counterpart of initCollections for the same collection.
		GWDCPGlobalProcedures.terminateCollection();	
	}

	@Override
	protected void declarerRessources() {
		// Each entry pairs a project file path string, sometimes carrying a suffix after "?", with
		// a resource id and an empty third argument; the suffix is kept verbatim in the key.
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\VST12443AD.PNG?E5", com.dradavik.lagranja.R.drawable.vst12443ad_30_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\VST05052K.PNG?E5", com.dradavik.lagranja.R.drawable.vst05052k_29_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\VST01020.PNG?E5", com.dradavik.lagranja.R.drawable.vst01020_28_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\UPDATE.PNG?E5", com.dradavik.lagranja.R.drawable.update_27_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\IMG-CHARGEMENT-24.SVG", com.dradavik.lagranja.R.raw.img_chargement_24_26, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\FONDO6_AZUL.JPG", com.dradavik.lagranja.R.drawable.fondo6_azul_25, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_PICT_CORRECT_16_5.PNG?E5", com.dradavik.lagranja.R.drawable.win_8_blue_pict_correct_16_5_24_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_PICT_CLOSE_16_5.PNG?E5", com.dradavik.lagranja.R.drawable.win_8_blue_pict_close_16_5_23_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\LOGIN.PNG", com.dradavik.lagranja.R.drawable.login_22, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8", com.dradavik.lagranja.R.drawable.material_design_blue_edt_21_np3_8_8_8_8_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\FONDO5_AZUL.JPG", com.dradavik.lagranja.R.drawable.fondo5_azul_20, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_TABLE_COLPICT.PNG", com.dradavik.lagranja.R.drawable.win_8_blue_table_colpict_19, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_COMBO.PNG?E5_3NP_32_6_42_6", com.dradavik.lagranja.R.drawable.win_8_blue_combo_18_np3_32_6_42_6_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_CBOX_TABLE.PNG", com.dradavik.lagranja.R.drawable.win_8_blue_cbox_table_17, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_BREAK_PICT.PNG?E2_", com.dradavik.lagranja.R.drawable.win_8_blue_break_pict_16_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\OK.PNG?E5", com.dradavik.lagranja.R.drawable.ok_15_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\IOS_LPR_ARROW.PNG", com.dradavik.lagranja.R.drawable.ios_lpr_arrow_14, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\DELETE.PNG?E5", com.dradavik.lagranja.R.drawable.delete_13_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_SELECT.PNG?E5_3NP_4_4_4_4", com.dradavik.lagranja.R.drawable.activfox_select_12_np3_4_4_4_4_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_ROLLOVER.PNG", com.dradavik.lagranja.R.drawable.activfox_rollover_11, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_FRAME.PNG?_3NP_10_10_10_10", com.dradavik.lagranja.R.drawable.activfox_frame_10_np3_10_10_10_10, "");
		// Same image path as the previous line with a different suffix, mapped to a different
		// resource id, so entries can differ by suffix alone.
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_FRAME.PNG?_3NP_18_18_18_18", com.dradavik.lagranja.R.drawable.activfox_frame_10_np3_18_18_18_18, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_EDT.PNG?E5_3NP_8_8_8_8", com.dradavik.lagranja.R.drawable.activfox_edt_9_np3_8_8_8_8_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_BREAK_PICT.PNG?E2_", com.dradavik.lagranja.R.drawable.activfox_break_pict_8_selector, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\ACTIVFOX_BREAK.PNG", com.dradavik.lagranja.R.drawable.activfox_break_7, "");
		this.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\HUEVERIA\\IC_ARROW_BACK_WHITE_24DP.PNG", com.dradavik.lagranja.R.drawable.ic_arrow_back_white_24dp_6, "");
		// Unlike the other entries, this one uses a bare file name and maps to a raw resource
		// rather than a drawable.
		this.ajouterFichierAssocie("Spanish.wdm", com.dradavik.lagranja.R.raw.spanish_3, "");
	}


	@Override
	public void trtInitProjet()
	{
		// Each global is created with its type, optionally given a starting value, then registered
		// with ajouterVariableGlobale; some are registered under their name and others with an
		// empty name. The connection object is constructed with an empty string argument.
		vWD_RBDB = new fr.pcsoft.wdjava.database.hf.WDHF_Connexion("");
		ajouterVariableGlobale("", vWD_RBDB);

		vWD_gsSV = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("", vWD_gsSV);

		vWD_gsDB = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("", vWD_gsDB);

		vWD_gsUS = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("", vWD_gsUS);
		
		vWD_gsPW = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("", vWD_gsPW);
		
		vWD_gbConexion_DB_OK = new WDBooleen();
		// The flag is set to false before registration, so anyone reading it sees false until code
		// elsewhere reports a connection.
		vWD_gbConexion_DB_OK.setValeur(false);
		ajouterVariableGlobale("gbConexion_DB_OK", vWD_gbConexion_DB_OK);

		vWD_gsIP_Login = new fr.pcsoft.wdjava.core.types.WDChaineU();
		ajouterVariableGlobale("", vWD_gsIP_Login);
		
		vWD_gsResCurrentDir = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// Takes its value from p.c() once at startup; later changes to what p.c() returns do not
		// update this global.
		vWD_gsResCurrentDir.setValeur(p.c());
		ajouterVariableGlobale("gsResCurrentDir", vWD_gsResCurrentDir);

		//Ruta de la app
		vWD_gsRuta_Datos = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gsRuta_Datos.setValeur(vWD_gsResCurrentDir.opPlus(("/")));
		ajouterVariableGlobale("gsRuta_Datos", vWD_gsRuta_Datos);

		//Pasw DB
		vWD_gsPasTablas = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gsPasTablas.setValeur(WDContexte.compact(""));
		ajouterVariableGlobale("", vWD_gsPasTablas);
		
		
		//ID DB
		vWD_gsClaTablas = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gsClaTablas.setValeur(WDContexte.compact(""));
		ajouterVariableGlobale("", vWD_gsClaTablas);
		
		// Error flag starts false and is registered with an empty name.
		vWD_gbHay_Error = new WDBooleen();
		vWD_gbHay_Error.setValeur(false);
		ajouterVariableGlobale("", vWD_gbHay_Error);
		
		// No setValeur call, so this counter keeps whatever value a new WDEntier4 starts with.
		vWD_gnTimer_Desconexion = new WDEntier4();
		ajouterVariableGlobale("gnTimer_Desconexion", vWD_gnTimer_Desconexion);

		vWD_gsEstablecimiento = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// These string globals are explicitly set to the empty string rather than left at their
		// type default.
		vWD_gsEstablecimiento.setValeur("");
		ajouterVariableGlobale("gsEstablecimiento", vWD_gsEstablecimiento);
				
		vWD_gsError_Excepcion_Mensaje = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gsError_Excepcion_Mensaje.setValeur("");
		ajouterVariableGlobale("gsError_Excepcion_Mensaje", vWD_gsError_Excepcion_Mensaje);
		
		vWD_gsTransactionFile = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gsTransactionFile.setValeur("");
		ajouterVariableGlobale("gsTransactionFile", vWD_gsTransactionFile);

		// Transaction error flag starts false, matching gbHay_Error.
		vWD_gbTransactionError = new WDBooleen();
		vWD_gbTransactionError.setValeur(false);
		ajouterVariableGlobale("gbTransactionError", vWD_gbTransactionError);
		
		vWD_gdFECHA_PROCESO = new WDDate();
		// The process date is read from f.b() a single time during init and stays fixed unless
		// code elsewhere assigns it.
		vWD_gdFECHA_PROCESO.setValeur(f.b());
		ajouterVariableGlobale("gdFECHA_PROCESO", vWD_gdFECHA_PROCESO);
		
		// TimerNum is explicitly zeroed, unlike gnTimer_Desconexion above.
		vWD_TimerNum = new WDEntier4();
		vWD_TimerNum.setValeur(0);
		ajouterVariableGlobale("TimerNum", vWD_TimerNum);
		/************************************************************/

	ah.b(7);

	ah.a(WDContexte.compact(""));
	s.a(new WDChaineU("*"),
			1024, new WDChaineU(
					WDContexte.compact("")));
	
	// Branches on whether ah.c() equals false: that case builds its target paths from
	// gsRuta_Datos, the other from p.b().
	if(ah.c().opEgal(false)) {
		// The four z.a calls run only when p.a applied to the combined path equals false; each
		// call receives the same target path string, and the third passes a compact string where
		// the others pass ".".
		if(p.a(vWD_gsRuta_Datos.opPlus(
				WDContexte.compact("")).getString()).opEgal(false)) {
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					vWD_gsRuta_Datos
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					vWD_gsRuta_Datos
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU(
							WDContexte.compact("")),
					vWD_gsRuta_Datos
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					vWD_gsRuta_Datos
							.opPlus(WDContexte
									.compact(""))
							.getString());
		}
	}
	else {
		// Mirrors the first branch, with the path prefix from p.b() recomputed in every call
		// instead of read from gsRuta_Datos.
		if(p.a(p.b()
				.opPlus(WDContexte.compact(""))
				.getString()).opEgal(false)) {
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					p.b()
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					p.b()
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU(
							WDContexte.compact("")),
					p.b()
							.opPlus(WDContexte
									.compact(""))
							.getString());
			z.a(
					WDContexte.compact(""), new WDChaineU(
							WDContexte.compact("")), new WDChaineU("."),
					p.b()
							.opPlus(WDContexte
									.compact(""))
							.getString());
		}
	}

		// The ID globals are created after the startup block, so any code that block triggers must
		// not rely on them.
		vWD_gnID_Cliente = new WDEntier4();
		ajouterVariableGlobale("gnID_Cliente", vWD_gnID_Cliente);

		vWD_gnID_Producto = new WDEntier4();
		ajouterVariableGlobale("gnID_Producto", vWD_gnID_Producto);

		vWD_gnID_Orden = new WDEntier4();
		// Registered with an empty name, unlike its sibling ID globals.
		ajouterVariableGlobale("", vWD_gnID_Orden);

		vWD_gnID_Usuario = new WDEntier4();
		ajouterVariableGlobale("gnID_Usuario", vWD_gnID_Usuario);
	}

    @Override
    public void trtTerminaisonProjet()
	{
		// Passes the connection object to s.d and then calls ah.a; if trtInitProjet never ran,
		// vWD_RBDB is still WDVarNonAllouee.ref at this point.
		s.d(vWD_RBDB) ;
		ah.a() ;

	}

}
