/*
 * Holds the server in WIN_Conexion: loaded from vWD_gsSV on opening and copied back by BTN_Guardar
 * before the z.a calls and the connection attempt.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Database server field (host:port).
 */
class GWDFWIN_Conexion$GWDEDT_Servidor
  extends WDChampSaisie
{
  final GWDFWIN_Conexion fenetre;

  GWDFWIN_Conexion$GWDEDT_Servidor(GWDFWIN_Conexion fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_Servidor");
    super.setLibelle(WDChaineMultilangue.getString("Servidor", "Servidor"));
    // Top row at y 60. The other three fields follow in steps of 50.
    super.setPositionInitiale(20, 60);
    super.setTailleInitiale(280, 44);
    super.terminerInitialisation();
  }
}
