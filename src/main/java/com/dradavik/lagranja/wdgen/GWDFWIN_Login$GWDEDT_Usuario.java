/*
 * Holds the user name in WIN_Login. BTN_Entrar looks it up in the usuario column of usuarios.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * User name field of the login.
 */
class GWDFWIN_Login$GWDEDT_Usuario
  extends WDChampSaisie
{
  final GWDFWIN_Login fenetre;

  GWDFWIN_Login$GWDEDT_Usuario(GWDFWIN_Login fenetre)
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
    // At y 100, 50 above EDT_Clave at 150.
    super.setPositionInitiale(20, 100);
    super.setTailleInitiale(280, 44);
    super.terminerInitialisation();
  }
}
