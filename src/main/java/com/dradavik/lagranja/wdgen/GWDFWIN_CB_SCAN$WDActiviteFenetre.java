/*
 * Activity for the scan window: its a() returns the mWD_WIN_CB_SCAN window held by
 * GWDPHueveria.getInstance().
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_CB_SCAN$WDActiviteFenetre
  extends WDActivite
{
  @Override
  protected final WDFenetre a()
  {
    return GWDPHueveria.getInstance().mWD_WIN_CB_SCAN;
  }
}
