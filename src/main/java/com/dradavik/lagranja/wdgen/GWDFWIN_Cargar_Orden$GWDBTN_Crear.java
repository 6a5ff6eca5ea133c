/*
 * Creates an order from the client and product ids that GWDPHueveria holds at click time, then
 * redraws the owning window around it. COMBO_Producto sets the product id. WIN_Principal's search
 * and continue buttons set the client id. No order id passes between the two calls;
 * fWD_mostrarOrden reads its own global.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Create button: creates an order for the current client and product and switches the window to
 * it.
 */
class GWDFWIN_Cargar_Orden$GWDBTN_Crear
  extends WDBouton
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDBTN_Crear(GWDFWIN_Cargar_Orden fenetre)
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
    // A result equal to the empty string ends the click here. The text joined with s.b() goes to
    // h.b, and fWD_mostrarOrden is not called.
    if (GWDCPGlobalProcedures.fWD_orderCreate(GWDPHueveria.vWD_gnID_Cliente, GWDPHueveria.vWD_gnID_Producto).opEgal(""))
    {
      h.b(new WDChaineU("No se pudo crear la orden.\r\n").opPlus(s.b()).getString());
      return;
    }
    // The value returned above is not kept. fWD_mostrarOrden looks the order up by vWD_gnID_Orden,
    // so it shows whatever order that global names after the call.
    this.fenetre.fWD_mostrarOrden();
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Crear");
    super.setLibelle(WDChaineMultilangue.getString("Crear orden", "Crear orden"));
    // Same spot as EDT_OrdenNum (8, 60). The two never show together, because fWD_mostrarOrden
    // hides this button when it shows GR_OrdenCreada.
    super.setPositionInitiale(8, 60);
    super.setTailleInitiale(304, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
