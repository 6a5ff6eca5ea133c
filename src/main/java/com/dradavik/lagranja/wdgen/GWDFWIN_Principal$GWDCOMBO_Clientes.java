/*
 * A combo box on the main window, filled from qry_clientes with the nombre column shown and
 * clientesid kept as each row's value. Picking a row copies that value into the shared
 * current-client variable.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.combo.ComboControl;

/**
 * Combo of the active clients (QRY_Clientes); the client picked becomes the current client.
 */
class GWDFWIN_Principal$GWDCOMBO_Clientes
  extends ComboControl
{
  final GWDFWIN_Principal fenetre;

  GWDFWIN_Principal$GWDCOMBO_Clientes(GWDFWIN_Principal fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void selectionLigne()
  {
    super.selectionLigne();
    // The base selection runs first so the combo already holds the new row. In the test clientes,
    // choosing row 2 sets the current client to 2.
    GWDPHueveria.vWD_gnID_Cliente.setValeur(this);
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("COMBO_Clientes");
    super.setPositionInitiale(8, 10);
    super.setTailleInitiale(304, 44);
    super.setSourceRemplissage("qry_clientes", "nombre", "clientesid", true, "", false);
    super.terminerInitialisation();
  }
}
