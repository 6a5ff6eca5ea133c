/*
 * Sets up the COL_Peso_Kgs column of TABLE_Ordenes, titled "Peso (Kgs)" and bound to item
 * peso_total of qry_lineas_pedido. Construction and initialisation follow the same order as the
 * table's other columns. initialiserObjet applies the properties before initChampAssocie and then
 * terminerInitialisation.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
* WLangage: Colonne COL_Peso_Kgs de la Table TABLE_Ordenes
**/
class GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Peso_Kgs 
extends WDColonneTexteSimple {

  /* Référence vers la Table*/ 
  final GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes tablaOrdenes;

  GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Peso_Kgs(GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes pTableParent)
  {
     super();
     tablaOrdenes=pTableParent;
  }

  /**
  * Initialisation du champ associé à la colonne
  */
  protected void initChampAssocie()
  {
    super.setCadrageHorizontal(2);
    super.setCadrageVertical(1);
    super.setMotDePasse(false);
    super.setTaille(0);
    super.setEffacementAutomatique(true);
    super.setFinSaisieAutomatique(false);
    super.setTypeSaisie(1);
    // Of the three columns' masks, this is the only one with a comma, followed by three more
    // positions.
    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999,999", "999 999,999")));
    super.setEllipse(0);
    super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
    super.setMiseABlancSiZero(false);
    super.setVerifieOrthographe(false);
  }

  /**
  * Initialisation de la colonne.<br>
  */
  public void initialiserObjet()
  {
    super.initialiserObjet();
    // Reads the window through the parent table's ventana field, which is set only at the end of
    // the table's constructor.
    super.setFenetre(tablaOrdenes.ventana.getWDFenetreThis());
    super.setQuid(2697540479061879504L);
    super.setNom("COL_Peso_Kgs");
    super.setType(20004);
    super.setBulle(WDChaineMultilangue.getString("", ""));

    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setLargeurInitiale(163);
    super.setTitre(WDChaineMultilangue.getString("Peso (Kgs)", "Peso (Kgs)"));
    super.setLiaisonFichier("qry_lineas_pedido","peso_total");
    super.setLargeurMin(14);
    // Visible from the start, like COL_Orden; among the three columns, only COL_LineaID starts
    // hidden.
    super.setVisibleInitial(true);
    super.setTriable(false);
    super.setDeplacable(false);
    super.setTauxAncrageLargeur(0);
    super.setAjustable(true);
    super.setAvecRecherche(false);
    super.setDessinBandeauSelection(true);

    initChampAssocie();

    // Called last, after all properties and the entry settings from initChampAssocie are in place.
    super.terminerInitialisation();
  }
}
