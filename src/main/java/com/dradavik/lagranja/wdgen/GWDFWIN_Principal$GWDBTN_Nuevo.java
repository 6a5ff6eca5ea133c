/*
 * Starts a new order: the current order id is set to 0 and fWD_abrirOrden is called. The client
 * and product globals keep whatever they last held.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * New order button: opens WIN_Cargar_Orden with no current order.
 */
class GWDFWIN_Principal$GWDBTN_Nuevo
  extends WDBouton
{
  final GWDFWIN_Principal fenetre;

  GWDFWIN_Principal$GWDBTN_Nuevo(GWDFWIN_Principal fenetre)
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
    // 0 is the value WIN_Cargar_Orden's declarerGlobale tests against. With it, that window keeps
    // its first layout: the product combo and BTN_Crear, with the order controls hidden.
    GWDPHueveria.vWD_gnID_Orden.setValeur(0);
    this.fenetre.fWD_abrirOrden();
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Nuevo");
    super.setLibelle(WDChaineMultilangue.getString("Nueva orden", "Nueva orden"));
    super.setPositionInitiale(164, 330);
    super.setTailleInitiale(148, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
