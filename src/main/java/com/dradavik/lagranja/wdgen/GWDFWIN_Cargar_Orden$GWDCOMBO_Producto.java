/*
 * Fills itself from qry_productos and, on each row selection, copies its own value into
 * GWDPHueveria.vWD_gnID_Producto. BTN_Crear later passes that global to fWD_orderCreate.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.combo.ComboControl;

/**
 * Combo of the active products (QRY_Productos); the product picked becomes the current product.
 */
class GWDFWIN_Cargar_Orden$GWDCOMBO_Producto
  extends ComboControl
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDCOMBO_Producto(GWDFWIN_Cargar_Orden fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void selectionLigne()
  {
    super.selectionLigne();
    GWDPHueveria.vWD_gnID_Producto.setValeur(this);
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("COMBO_Producto");
    super.setPositionInitiale(8, 10);
    super.setTailleInitiale(304, 44);
    // The source names the nombre and productosid columns. The window's declarerGlobale sets this
    // combo from vWD_gnID_Producto, an id, so the value and the global must stay in step.
    super.setSourceRemplissage("qry_productos", "nombre", "productosid", true, "", false);
    super.terminerInitialisation();
  }
}
