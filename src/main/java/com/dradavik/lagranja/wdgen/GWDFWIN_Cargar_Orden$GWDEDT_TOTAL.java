/*
 * Shows the current order's total inside GR_OrdenCreada. fWD_mostrarOrden fills it from the
 * peso_total column of ordenes, so it holds the stored value as read, not a sum worked out here.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Total weight of the current order.
 */
class GWDFWIN_Cargar_Orden$GWDEDT_TOTAL
  extends WDChampSaisie
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDEDT_TOTAL(GWDFWIN_Cargar_Orden fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_TOTAL");
    super.setLibelle(WDChaineMultilangue.getString("Total", "Total"));
    // x 212 plus width 100 ends at 312, the same right edge as COMBO_Producto and BTN_Crear (8 +
    // 304).
    super.setPositionInitiale(212, 60);
    super.setTailleInitiale(100, 44);
    super.setEtatInitial(4);
    super.setVisibleInitial(false);
    super.terminerInitialisation();
  }
}
