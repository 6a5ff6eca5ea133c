/*
 * Holds the password in WIN_Login. BTN_Entrar compares its text, read with getString, against the
 * clave column of the user found.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Password field of the login.
 */
class GWDFWIN_Login$GWDEDT_Clave
  extends WDChampSaisie
{
  final GWDFWIN_Login fenetre;

  GWDFWIN_Login$GWDEDT_Clave(GWDFWIN_Login fenetre)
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
    super.setPositionInitiale(20, 150);
    super.setTailleInitiale(280, 44);
    // Password entry, unlike EDT_Usuario above it at y 100.
    super.setMotDePasse(true);
    super.terminerInitialisation();
  }
}
