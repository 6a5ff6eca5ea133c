/*
 * Holds the database name in WIN_Conexion: loaded from vWD_gsDB when the window opens and copied
 * back to it by BTN_Guardar.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Database name field.
 */
class GWDFWIN_Conexion$GWDEDT_BaseDatos
  extends WDChampSaisie
{
  final GWDFWIN_Conexion fenetre;

  GWDFWIN_Conexion$GWDEDT_BaseDatos(GWDFWIN_Conexion fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_BaseDatos");
    super.setLibelle(WDChaineMultilangue.getString("Base de datos", "Base de datos"));
    // Second of the four stacked fields at y 60, 110, 160 and 210. Each is 44 high, so the rows
    // sit 50 apart.
    super.setPositionInitiale(20, 110);
    super.setTailleInitiale(280, 44);
    super.terminerInitialisation();
  }
}
