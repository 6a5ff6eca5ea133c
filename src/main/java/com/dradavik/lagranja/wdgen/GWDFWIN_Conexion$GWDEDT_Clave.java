/*
 * Holds the password in WIN_Conexion: loaded from vWD_gsPW on opening and copied back by
 * BTN_Guardar. BTN_Guardar passes only the e.a result to z.a and leaves the global as typed.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Database password field.
 */
class GWDFWIN_Conexion$GWDEDT_Clave
  extends WDChampSaisie
{
  final GWDFWIN_Conexion fenetre;

  GWDFWIN_Conexion$GWDEDT_Clave(GWDFWIN_Conexion fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_Clave");
    super.setLibelle(WDChaineMultilangue.getString("Clave", "Clave"));
    // Last of the four rows (60, 110, 160, 210). BTN_Guardar follows at 270.
    super.setPositionInitiale(20, 210);
    super.setTailleInitiale(280, 44);
    super.setMotDePasse(true);
    super.terminerInitialisation();
  }
}
