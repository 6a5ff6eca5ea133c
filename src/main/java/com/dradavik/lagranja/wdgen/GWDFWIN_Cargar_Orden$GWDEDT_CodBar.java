/*
 * Holds the weight of the line in WIN_Cargar_Orden. It starts hidden until fWD_mostrarOrden shows
 * it, and BTN_Scan writes fWD_codigoBarrasAPeso's result into it.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Weight of the line to load, typed or read from a barcode.
 */
class GWDFWIN_Cargar_Orden$GWDEDT_CodBar
  extends WDChampSaisie
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDEDT_CodBar(GWDFWIN_Cargar_Orden fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_CodBar");
    super.setLibelle(WDChaineMultilangue.getString("Peso", "Peso"));
    // At x 8 with width 130 it ends at 138, which leaves a 4-point gap before BTN_Scan at x 142 on
    // the same row.
    super.setPositionInitiale(8, 148);
    super.setTailleInitiale(130, 44);
    super.setVisibleInitial(false);
    super.terminerInitialisation();
  }
}
