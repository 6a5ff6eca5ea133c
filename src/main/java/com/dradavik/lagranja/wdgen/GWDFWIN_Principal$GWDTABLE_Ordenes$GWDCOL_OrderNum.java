/*
 * A column of the open-orders table showing each order's ordernum under the title Orden. It sets
 * no initial visibility, so it keeps the default and is one of the table's shown columns.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Column COL_OrderNum of the table of open orders.
 */
class GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderNum
  extends WDColonneTexteSimple
{
  final GWDFWIN_Principal$GWDTABLE_Ordenes tabla;

  GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_OrderNum(GWDFWIN_Principal$GWDTABLE_Ordenes tabla)
  {
    this.tabla = tabla;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.tabla.ventana.getWDFenetreThis());
    super.setNom("COL_OrderNum");
    super.setTitre(WDChaineMultilangue.getString("Orden", "Orden"));
    // Bound to the ordernum column of qry_busca_ordenes_activas, the query that fills the whole
    // table.
    super.setLiaisonFichier("qry_busca_ordenes_activas", "ordernum");
    super.terminerInitialisation();
  }
}
