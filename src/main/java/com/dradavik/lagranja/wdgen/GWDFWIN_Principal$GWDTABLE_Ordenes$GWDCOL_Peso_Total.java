/*
 * A column of the open-orders table showing each order's peso_total under the title Peso Kgs. It
 * sets no initial visibility, so it is shown alongside the order number.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Column COL_Peso_Total of the table of open orders.
 */
class GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_Peso_Total
  extends WDColonneTexteSimple
{
  final GWDFWIN_Principal$GWDTABLE_Ordenes tabla;

  GWDFWIN_Principal$GWDTABLE_Ordenes$GWDCOL_Peso_Total(GWDFWIN_Principal$GWDTABLE_Ordenes tabla)
  {
    this.tabla = tabla;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.tabla.ventana.getWDFenetreThis());
    super.setNom("COL_Peso_Total");
    super.setTitre(WDChaineMultilangue.getString("Peso Kgs", "Peso Kgs"));
    // peso_total is read straight from the query row, so it shows whatever total the order row
    // holds.
    super.setLiaisonFichier("qry_busca_ordenes_activas", "peso_total");
    super.terminerInitialisation();
  }
}
