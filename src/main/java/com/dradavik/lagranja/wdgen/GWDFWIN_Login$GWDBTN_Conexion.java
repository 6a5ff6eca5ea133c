/*
 * Opens WIN_Conexion from WIN_Login on a left click, so the connection values can be changed by
 * hand. WIN_Login's own declarerGlobale opens the same window when its connection attempt gives
 * false.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Opens the connection settings.
 */
class GWDFWIN_Login$GWDBTN_Conexion
  extends WDBouton
{
  final GWDFWIN_Login fenetre;

  GWDFWIN_Login$GWDBTN_Conexion(GWDFWIN_Login fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void activerEcoute()
  {
    super.activerEcouteurClic();
  }

  @Override
  public void clicSurBoutonGauche()
  {
    super.clicSurBoutonGauche();
    // null is passed where BTN_Scan passes a callback, so no code here reads what WIN_Conexion
    // returns.
    WDFenetre.ouvrir("WIN_Conexion", null);
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Conexion");
    super.setLibelle(WDChaineMultilangue.getString("Conexión", "Conexión"));
    // At y 270, below BTN_Entrar at 210, with the same 280 width.
    super.setPositionInitiale(20, 270);
    super.setTailleInitiale(280, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
