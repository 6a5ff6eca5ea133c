package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ac;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Main window: the client, the search of clients and the open orders of the user; it watches the
 * connection with the disconnection timer.
 */
public class GWDFWIN_Principal
  extends WDFenetre
{
  public GWDFWIN_Principal$GWDCOMBO_Clientes mWD_COMBO_Clientes;
  public GWDFWIN_Principal$GWDEDT_Buscar mWD_EDT_Buscar;
  public GWDFWIN_Principal$GWDBTN_Buscar mWD_BTN_Buscar;
  public GWDFWIN_Principal$GWDTABLE_Ordenes mWD_TABLE_Ordenes;
  public GWDFWIN_Principal$GWDBTN_Continuar mWD_BTN_Continuar;
  public GWDFWIN_Principal$GWDBTN_Nuevo mWD_BTN_Nuevo;

  /**
   * This method and b() return the same project instance.
   */
  @Override
  public final WDProjet a()
  {
    return GWDPHueveria.getInstance();
  }

  @Override
  public final IWDEnsembleElement b()
  {
    return GWDPHueveria.getInstance();
  }

  @Override
  public void declarerGlobale(WDObjet[] objets)
  {
    super.declarerGlobale(objets, 0, 0);
    // The client combo and the order list are both loaded before the timer starts.
    s.j(s.b("qry_clientes"));
    ac.a(this.mWD_COMBO_Clientes);
    // vWD_gnID_Usuario must already hold the logged-in user, because it is the parameter of the
    // orders query.
    fWD_ordenesActivas();
    // The timer pings the server every minute while this window is open.
    GWDPHueveria.vWD_gnTimer_Desconexion.setValeur(1);
    // The period is 60000 ms, and the timer number is read back from vWD_gnTimer_Desconexion.
    // FlujoTest.conexionPerdida waits 60000 ms to get one tick.
    fr.pcsoft.wdjava.a.a_2.a(parametres -> {
      GWDCPGlobalProcedures.fWD_ping_Servidor();
      return null;
    }, 60000, GWDPHueveria.vWD_gnTimer_Desconexion.getInt());
  }

  /**
   * Fills the table with the open orders (status 0) of the user.
   */
  void fWD_ordenesActivas()
  {
    // The parameter is set before the query runs, so only the orders of vWD_gnID_Usuario are
    // listed.
    s.a("qry_busca_ordenes_activas").getRubriqueSansCasseNiAccent("par_usuariosid").setValeur(GWDPHueveria.vWD_gnID_Usuario);
    s.j(s.b("qry_busca_ordenes_activas"));
    ac.a(this.mWD_TABLE_Ordenes);
  }

  /**
   * Opens the current order in WIN_Cargar_Orden; back from it, the list shows the orders again with
   * their totals.
   */
  void fWD_abrirOrden()
  {
    // The callback runs when WIN_Cargar_Orden closes, so lines loaded or deleted there show up in
    // this list.
    WDFenetre.ouvrir("WIN_Cargar_Orden", retour -> {
      fWD_ordenesActivas();
      return null;
    });
  }

  @Override
  protected void creerChamps()
  {
    // Controls are only created here and are initialised later in initialiserObjet. Each control
    // keeps this window as its parent.
    this.mWD_COMBO_Clientes = new GWDFWIN_Principal$GWDCOMBO_Clientes(this);
    this.mWD_EDT_Buscar = new GWDFWIN_Principal$GWDEDT_Buscar(this);
    this.mWD_BTN_Buscar = new GWDFWIN_Principal$GWDBTN_Buscar(this);
    this.mWD_TABLE_Ordenes = new GWDFWIN_Principal$GWDTABLE_Ordenes(this);
    this.mWD_BTN_Continuar = new GWDFWIN_Principal$GWDBTN_Continuar(this);
    this.mWD_BTN_Nuevo = new GWDFWIN_Principal$GWDBTN_Nuevo(this);
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("WIN_Principal");
    super.setTitre(WDChaineMultilangue.getString("Pedidos", "Pedidos"));
    super.setTailleInitiale(320, 450);

    // Each control is initialised before it is added, in the order it appears on the window.
    this.mWD_COMBO_Clientes.initialiserObjet();
    super.ajouter("COMBO_Clientes", this.mWD_COMBO_Clientes);
    this.mWD_EDT_Buscar.initialiserObjet();
    super.ajouter("EDT_Buscar", this.mWD_EDT_Buscar);
    this.mWD_BTN_Buscar.initialiserObjet();
    super.ajouter("BTN_Buscar", this.mWD_BTN_Buscar);
    this.mWD_TABLE_Ordenes.initialiserObjet();
    super.ajouter("TABLE_Ordenes", this.mWD_TABLE_Ordenes);
    this.mWD_BTN_Continuar.initialiserObjet();
    super.ajouter("BTN_Continuar", this.mWD_BTN_Continuar);
    this.mWD_BTN_Nuevo.initialiserObjet();
    super.ajouter("BTN_Nuevo", this.mWD_BTN_Nuevo);

    super.terminerInitialisation();
  }
}
