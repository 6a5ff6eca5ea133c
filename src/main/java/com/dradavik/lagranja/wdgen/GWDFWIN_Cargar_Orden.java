/*
 * Drives one order through GWDPHueveria's shared globals. COMBO_Producto writes vWD_gnID_Producto,
 * BTN_Crear reads it with vWD_gnID_Cliente, and fWD_mostrarOrden reads vWD_gnID_Orden. creerChamps
 * must run before initialiserObjet, which dereferences every field it built. declarerGlobale then
 * picks the layout: with an order id other than 0 it goes straight to the order, otherwise the
 * controls keep their initial visibility.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ac;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Order window: with no current order only the product and the create button show; an order shows its
 * number, total and lines, with the entry of a weight, its load, the scan and the delete of a line.
 */
public class GWDFWIN_Cargar_Orden
  extends WDFenetre
{
  /**
   * One field per control. The control classes reach them through their fenetre reference; for
   * example, GR_OrdenCreada adds mWD_EDT_OrdenNum and mWD_EDT_TOTAL, and BTN_Scan writes
   * mWD_EDT_CodBar.
   */
  public GWDFWIN_Cargar_Orden$GWDCOMBO_Producto mWD_COMBO_Producto;
  public GWDFWIN_Cargar_Orden$GWDBTN_Crear mWD_BTN_Crear;
  public GWDFWIN_Cargar_Orden$GWDEDT_OrdenNum mWD_EDT_OrdenNum;
  public GWDFWIN_Cargar_Orden$GWDEDT_TOTAL mWD_EDT_TOTAL;
  public GWDFWIN_Cargar_Orden$GWDGR_OrdenCreada mWD_GR_OrdenCreada;
  public GWDFWIN_Cargar_Orden$GWDEDT_CodBar mWD_EDT_CodBar;
  public GWDFWIN_Cargar_Orden$GWDBTN_Scan mWD_BTN_Scan;
  public GWDFWIN_Cargar_Orden$GWDBTN_CARGAR mWD_BTN_CARGAR;
  public GWDFWIN_Cargar_Orden$GWDBTN_BORRAR mWD_BTN_BORRAR;
  public GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes mWD_TABLE_Ordenes;

  /**
   * Both accessors give the same GWDPHueveria instance.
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
    s.j(s.b("qry_productos"));
    ac.a(this.mWD_COMBO_Producto);
    // Continuing an order opens straight on it.
    if (GWDPHueveria.vWD_gnID_Orden.opDiff(0))
    {
      // The product comes from the global that the caller set along with the order;
      // WIN_Principal's continue button copies both from the selected row. BTN_Nuevo sets the
      // order id to 0, which skips this branch.
      this.mWD_COMBO_Producto.setValeur(GWDPHueveria.vWD_gnID_Producto);
      fWD_mostrarOrden();
    }
  }

  /**
   * Shows the current order: its number, total and lines, with the entry of a weight; the delete
   * button shows when the order has lines.
   */
  void fWD_mostrarOrden()
  {
    // When the read of ordenes by vWD_gnID_Orden does not give true, the number and total keep
    // their previous contents. The lines query, the table and the visibility switches below still
    // run.
    if (s.a(s.a("ordenes"), s.c("orderid"), GWDPHueveria.vWD_gnID_Orden).getBoolean())
    {
      this.mWD_EDT_OrdenNum.setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("ordernum"));
      this.mWD_EDT_TOTAL.setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total"));
    }
    // par_orderid is set before the query is passed on, so the table lists the lines of the same
    // order id used above.
    s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("par_orderid").setValeur(GWDPHueveria.vWD_gnID_Orden);
    s.c(s.b("qry_lineas_pedido"), new WDEntier4(0));
    ac.a(this.mWD_TABLE_Ordenes);
    // BTN_Crear is hidden before the order controls show, so it cannot be clicked again while an
    // order is on screen.
    this.mWD_BTN_Crear.setProp(EWDPropriete.PROP_VISIBLE, false);
    this.mWD_GR_OrdenCreada.setProp(EWDPropriete.PROP_VISIBLE, true);
    this.mWD_TABLE_Ordenes.setProp(EWDPropriete.PROP_VISIBLE, true);
    this.mWD_EDT_CodBar.setProp(EWDPropriete.PROP_VISIBLE, true);
    this.mWD_BTN_Scan.setProp(EWDPropriete.PROP_VISIBLE, true);
    this.mWD_BTN_CARGAR.setProp(EWDPropriete.PROP_VISIBLE, true);
    // The delete button's visibility follows s.f on qry_lineas_pedido compared with 0, after the
    // parameter above is set. It is worked out again on every call of this method.
    this.mWD_BTN_BORRAR.setProp(EWDPropriete.PROP_VISIBLE, s.f(s.b("qry_lineas_pedido")).opSup(0));
  }

  /**
   * Runs before initialiserObjet and declarerGlobale, which both dereference these fields. Each
   * control gets this window as its fenetre.
   */
  @Override
  protected void creerChamps()
  {
    this.mWD_COMBO_Producto = new GWDFWIN_Cargar_Orden$GWDCOMBO_Producto(this);
    this.mWD_BTN_Crear = new GWDFWIN_Cargar_Orden$GWDBTN_Crear(this);
    this.mWD_EDT_OrdenNum = new GWDFWIN_Cargar_Orden$GWDEDT_OrdenNum(this);
    this.mWD_EDT_TOTAL = new GWDFWIN_Cargar_Orden$GWDEDT_TOTAL(this);
    this.mWD_GR_OrdenCreada = new GWDFWIN_Cargar_Orden$GWDGR_OrdenCreada(this);
    this.mWD_EDT_CodBar = new GWDFWIN_Cargar_Orden$GWDEDT_CodBar(this);
    this.mWD_BTN_Scan = new GWDFWIN_Cargar_Orden$GWDBTN_Scan(this);
    this.mWD_BTN_CARGAR = new GWDFWIN_Cargar_Orden$GWDBTN_CARGAR(this);
    this.mWD_BTN_BORRAR = new GWDFWIN_Cargar_Orden$GWDBTN_BORRAR(this);
    this.mWD_TABLE_Ordenes = new GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes(this);
  }

  /**
   * Each control is initialised before it is added. EDT_OrdenNum and EDT_TOTAL come before
   * GR_OrdenCreada, whose initialisation adds them to the group, and terminerInitialisation comes
   * after every control.
   */
  @Override
  public void initialiserObjet()
  {
    super.setNom("WIN_Cargar_Orden");
    super.setTitre(WDChaineMultilangue.getString("Cargar orden", "Cargar orden"));
    // The window is 320 wide, and the controls span x 8 to 312 inside it.
    super.setTailleInitiale(320, 450);

    this.mWD_COMBO_Producto.initialiserObjet();
    super.ajouter("COMBO_Producto", this.mWD_COMBO_Producto);
    this.mWD_BTN_Crear.initialiserObjet();
    super.ajouter("BTN_Crear", this.mWD_BTN_Crear);
    this.mWD_EDT_OrdenNum.initialiserObjet();
    super.ajouter("EDT_OrdenNum", this.mWD_EDT_OrdenNum);
    this.mWD_EDT_TOTAL.initialiserObjet();
    super.ajouter("EDT_TOTAL", this.mWD_EDT_TOTAL);
    this.mWD_GR_OrdenCreada.initialiserObjet();
    super.ajouter("GR_OrdenCreada", this.mWD_GR_OrdenCreada);
    this.mWD_EDT_CodBar.initialiserObjet();
    super.ajouter("EDT_CodBar", this.mWD_EDT_CodBar);
    this.mWD_BTN_Scan.initialiserObjet();
    super.ajouter("BTN_Scan", this.mWD_BTN_Scan);
    this.mWD_BTN_CARGAR.initialiserObjet();
    super.ajouter("BTN_CARGAR", this.mWD_BTN_CARGAR);
    this.mWD_BTN_BORRAR.initialiserObjet();
    super.ajouter("BTN_BORRAR", this.mWD_BTN_BORRAR);
    this.mWD_TABLE_Ordenes.initialiserObjet();
    super.ajouter("TABLE_Ordenes", this.mWD_TABLE_Ordenes);

    super.terminerInitialisation();
  }
}
