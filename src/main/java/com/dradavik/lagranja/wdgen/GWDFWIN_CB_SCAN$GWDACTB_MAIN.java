/*
 * Sets up the scan window's top action bar. initialiserObjet attaches the bar to the owning window
 * passed to the constructor, shows a left button with an icon and hides the right one. A
 * left-button click runs the base handler and then calls n.a().
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.n;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;

class GWDFWIN_CB_SCAN$GWDACTB_MAIN
  extends WDActionBar
{
  final GWDFWIN_CB_SCAN window;
  
  @Override
  public void clicSurBoutonGauche()
  {
    super.clicSurBoutonGauche();
    n.a();
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    // This reads the frame from the window stored by the constructor. GWDFWIN_CB_SCAN builds this
    // bar in creerChamps and only calls initialiserObjet later, from its own initialiserObjet.
    super.setFenetre(this.window.getWDFenetreThis());
    super.setNom("ACTB_MAIN");
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setParamBoutonGauche(true, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("C:\\My Mobile Projects\\Hueveria\\ic_arrow_back_white_24dp@dpi160.png", "C:\\My Mobile Projects\\Hueveria\\ic_arrow_back_white_24dp@dpi160.png"));
    super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
    super.setStyleActionBar(16777215, 0, true);
    super.setImageFond(WDChaineMultilangue.getString("", ""));
    super.terminerInitialisation();
  }
  
  GWDFWIN_CB_SCAN$GWDACTB_MAIN(GWDFWIN_CB_SCAN window)
  {
    this.window = window;
  }
}
