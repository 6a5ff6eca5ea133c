/*
 * A hidden column of the open-orders table that carries each row's orderid from
 * qry_busca_ordenes_activas.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Column COL_OrderID of the table of open orders.
 */
class GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderID
  extends WDColonneTexteSimple
{
  final GWDFWIN_Principal$GWDTABLE_Ordenes tabla;

  GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderID(GWDFWIN_Principal$GWDTABLE_Ordenes tabla)
  {
    this.tabla = tabla;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.tabla.ventana.getWDFenetreThis());
    super.setNom("COL_OrderID");
    super.setTitre(WDChaineMultilangue.getString("OrderID", "OrderID"));
    // orderid is also the column the table stores as each row's value, so this hidden column
    // repeats the row key.
    super.setLiaisonFichier("qry_busca_ordenes_activas", "orderid");
    super.setVisibleInitial(false);
    super.terminerInitialisation();
  }
}
