/*
 * Continues the order selected in TABLE_Ordenes. The row's order, client and product ids are
 * copied into the GWDPHueveria globals, and then fWD_abrirOrden is called. With an order id other
 * than 0, WIN_Cargar_Orden, when it opens, sets its product combo from vWD_gnID_Producto and calls
 * fWD_mostrarOrden.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Continue button: the order selected becomes the current order, with its client and product, and
 * opens in WIN_Cargar_Orden.
 */
class GWDFWIN_Principal$GWDBTN_Continuar
  extends WDBouton
{
  final GWDFWIN_Principal fenetre;

  GWDFWIN_Principal$GWDBTN_Continuar(GWDFWIN_Principal fenetre)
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
    // A table value equal to -1 ends the click with a message. Every global stays as it was.
    if (this.fenetre.mWD_TABLE_Ordenes.opEgal(-1))
    {
      h.b("Selecciona una orden.");
      return;
    }
    // All three globals come from the same selected row and are set before fWD_abrirOrden is
    // called.
    GWDPHueveria.vWD_gnID_Orden.setValeur(this.fenetre.mWD_TABLE_Ordenes.mWD_COL_OrderID);
    GWDPHueveria.vWD_gnID_Cliente.setValeur(this.fenetre.mWD_TABLE_Ordenes.mWD_COL_ClientesID);
    GWDPHueveria.vWD_gnID_Producto.setValeur(this.fenetre.mWD_TABLE_Ordenes.mWD_COL_OrderProducto);
    this.fenetre.fWD_abrirOrden();
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Continuar");
    super.setLibelle(WDChaineMultilangue.getString("Continuar", "Continuar"));
    super.setPositionInitiale(8, 330);
    super.setTailleInitiale(148, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
