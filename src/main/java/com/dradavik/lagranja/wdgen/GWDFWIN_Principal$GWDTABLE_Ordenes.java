/*
 * A table on the main window that lists the rows of qry_busca_ordenes_activas, keyed by orderid,
 * through five text columns; only the order-number and weight columns are shown. Each column keeps
 * a reference back to this table and reaches the window through its ventana field.
 * initialiserObjet sets the table's own layout and data source. It then calls
 * initialiserSousObjets, which registers the columns and initialises each one before the table
 * finishes its setup.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;

/**
 * Table of the open orders of the user (QRY_Busca_Ordenes_Activas).
 */
class GWDFWIN_Principal$GWDTABLE_Ordenes
  extends WDTableFichierAccesDirect
{
  final GWDFWIN_Principal ventana;

  /**
   * Field initialisers run before the constructor body sets ventana. The columns only store the
   * table here and read ventana later, in their own initialiserObjet.
   */
  public GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderID mWD_COL_OrderID = new GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderID(this);
  public GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderNum mWD_COL_OrderNum = new GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderNum(this);
  public GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_Peso_Total mWD_COL_Peso_Total = new GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_Peso_Total(this);
  public GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_ClientesID mWD_COL_ClientesID = new GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_ClientesID(this);
  public GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderProducto mWD_COL_OrderProducto = new GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderProducto(this);

  GWDFWIN_Principal$GWDTABLE_Ordenes(GWDFWIN_Principal fenetrePere)
  {
    super();
    ventana = fenetrePere;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(ventana.getWDFenetreThis());
    super.setNom("TABLE_Ordenes");
    super.setPositionInitiale(0, 120);
    super.setTailleInitiale(320, 200);
    // The display column is empty and orderid is the stored column, so each row's value is its
    // order id.
    super.setSourceRemplissage("qry_busca_ordenes_activas", "", "orderid", true, "", false);
    // Columns must be set up before terminerInitialisation closes the table's setup.
    initialiserSousObjets();
    super.terminerInitialisation();
  }

  @Override
  public void initialiserSousObjets()
  {
    super.initialiserSousObjets();
    super.ajouterColonne("COL_OrderID", mWD_COL_OrderID);
    super.ajouterColonne("COL_OrderNum", mWD_COL_OrderNum);
    super.ajouterColonne("COL_Peso_Total", mWD_COL_Peso_Total);
    super.ajouterColonne("COL_ClientesID", mWD_COL_ClientesID);
    super.ajouterColonne("COL_OrderProducto", mWD_COL_OrderProducto);
    // Columns are initialised only after all of them are added, and in the same order they were
    // added.
    mWD_COL_OrderID.initialiserObjet();
    mWD_COL_OrderNum.initialiserObjet();
    mWD_COL_Peso_Total.initialiserObjet();
    mWD_COL_ClientesID.initialiserObjet();
    mWD_COL_OrderProducto.initialiserObjet();
  }
}
