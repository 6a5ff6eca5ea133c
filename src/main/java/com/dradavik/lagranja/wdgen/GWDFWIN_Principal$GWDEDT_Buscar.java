/*
 * An input field on the main window where the user types the text that the client search then
 * looks for. The same text fills both language slots of its label.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Text searched in the code or the name of the clients.
 */
class GWDFWIN_Principal$GWDEDT_Buscar
  extends WDChampSaisie
{
  final GWDFWIN_Principal fenetre;

  GWDFWIN_Principal$GWDEDT_Buscar(GWDFWIN_Principal fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("EDT_Buscar");
    super.setLibelle(WDChaineMultilangue.getString("Buscar cliente", "Buscar cliente"));
    // It sits at y 60, just under the client combo, which starts at y 10 and is 44 high.
    super.setPositionInitiale(8, 60);
    super.setTailleInitiale(230, 44);
    super.terminerInitialisation();
  }
}
