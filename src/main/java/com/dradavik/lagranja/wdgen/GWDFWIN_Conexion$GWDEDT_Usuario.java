/*
 * Holds the user name in WIN_Conexion: loaded from vWD_gsUS on opening and saved back to it by
 * BTN_Guardar.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Database user field.
 */
class GWDFWIN_Conexion$GWDEDT_Usuario
  extends WDChampSaisie
{
  final GWDFWIN_Conexion fenetre;

  GWDFWIN_Conexion$GWDEDT_Usuario(GWDFWIN_Conexion fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_Usuario");
    super.setLibelle(WDChaineMultilangue.getString("Usuario", "Usuario"));
    // Third row: y 160 = 60 + 2 × 50.
    super.setPositionInitiale(20, 160);
    super.setTailleInitiale(280, 44);
    super.terminerInitialisation();
  }
}
