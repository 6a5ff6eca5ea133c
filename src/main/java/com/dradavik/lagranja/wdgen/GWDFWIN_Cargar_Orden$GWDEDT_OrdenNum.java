/*
 * Shows the current order's number inside GR_OrdenCreada. fWD_mostrarOrden fills it from the
 * ordernum column of ordenes once the order read succeeds.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Number of the current order.
 */
class GWDFWIN_Cargar_Orden$GWDEDT_OrdenNum
  extends WDChampSaisie
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDEDT_OrdenNum(GWDFWIN_Cargar_Orden fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_OrdenNum");
    super.setLibelle(WDChaineMultilangue.getString("Orden", "Orden"));
    // Width 200 from x 8 ends at 208, four points before EDT_TOTAL starts at x 212 on the same
    // row.
    super.setPositionInitiale(8, 60);
    super.setTailleInitiale(200, 44);
    super.setEtatInitial(4);
    super.setVisibleInitial(false);
    super.terminerInitialisation();
  }
}
