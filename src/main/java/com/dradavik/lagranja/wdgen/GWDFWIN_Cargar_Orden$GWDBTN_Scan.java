/*
 * Opens WIN_CB_SCAN on a left click and writes a weight into the owning window's EDT_CodBar. The
 * first value the scan window hands back goes through fWD_codigoBarrasAPeso to become that weight.
 * The button starts hidden; fWD_mostrarOrden makes it visible together with the weight field.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Scan button: the code read in WIN_CB_SCAN becomes the weight of the line; back from the scan
 * leaves the weight as it was.
 */
class GWDFWIN_Cargar_Orden$GWDBTN_Scan
  extends WDBouton
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDBTN_Scan(GWDFWIN_Cargar_Orden fenetre)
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
    // Only retour[0] is read. A value equal to the empty string skips the write.
    WDFenetre.ouvrir("WIN_CB_SCAN", retour -> {
      if (retour[0].opDiff(""))
      {
        this.fenetre.mWD_EDT_CodBar.setValeur(GWDCPGlobalProcedures.fWD_codigoBarrasAPeso(retour[0]));
      }
      return null;
    });
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Scan");
    super.setLibelle(WDChaineMultilangue.getString("Scan", "Scan"));
    // x 142 sits just right of EDT_CodBar, which runs from 8 to 138 (8 + 130) on the same row, y
    // 148.
    super.setPositionInitiale(142, 148);
    super.setTailleInitiale(45, 44);
    super.setVisibleInitial(false);
    activerEcoute();
    super.terminerInitialisation();
  }
}
