package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activity that displays the project's shared WIN_Login window instance.
 */
public class GWDFWIN_Login$WDActiviteFenetre
  extends WDActivite
{
  @Override
  protected final WDFenetre a()
  {
    return GWDPHueveria.getInstance().mWD_WIN_Login;
  }
}
