package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activity that displays the project's shared WIN_Principal window instance.
 */
public class GWDFWIN_Principal$WDActiviteFenetre
  extends WDActivite
{
  @Override
  protected final WDFenetre a()
  {
    // This returns the window held by the project instance rather than creating a new one.
    return GWDPHueveria.getInstance().mWD_WIN_Principal;
  }
}
