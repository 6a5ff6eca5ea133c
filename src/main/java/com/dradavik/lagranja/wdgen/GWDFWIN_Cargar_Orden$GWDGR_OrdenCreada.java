/*
 * Groups EDT_OrdenNum and EDT_TOTAL so that fWD_mostrarOrden sets one visibility, the group's,
 * rather than each field's. The group starts hidden, like both fields.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.groupe.WDGroupe;

/**
 * Group of the order number and total, shown while an order is current.
 */
class GWDFWIN_Cargar_Orden$GWDGR_OrdenCreada
  extends WDGroupe
{
  final GWDFWIN_Cargar_Orden fenetre;

  GWDFWIN_Cargar_Orden$GWDGR_OrdenCreada(GWDFWIN_Cargar_Orden fenetre)
  {
    this.fenetre = fenetre;
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("GR_OrdenCreada");
    // Both fields must already exist and be initialised. creerChamps builds them first, and
    // initialiserObjet of the window initialises them before this group.
    super.ajouterChamp(this.fenetre.mWD_EDT_OrdenNum);
    super.ajouterChamp(this.fenetre.mWD_EDT_TOTAL);
    super.setVisibleInitial(false);
    super.terminerInitialisation();
  }
}
