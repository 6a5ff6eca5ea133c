package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité associée à la fenêtre WLangage {@link GWDPHueveria#mWD_WIN_Cargar_Orden}
 */
public class GWDFWIN_Cargar_Orden$WDActiviteFenetre extends WDActivite
{
  /**
   * Returns the shared window instance held by GWDPHueveria, so this activity always maps to that
   * one window.
   */
  protected final WDFenetre a()
  {
    return GWDPHueveria.getInstance().mWD_WIN_Cargar_Orden;
  }
}
