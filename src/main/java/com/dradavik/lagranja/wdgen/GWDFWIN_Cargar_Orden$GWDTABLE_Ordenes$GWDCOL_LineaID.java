/*
 * Sets up the COL_LineaID column of TABLE_Ordenes, a text column bound to item ordlineid of
 * qry_lineas_pedido that starts hidden. The constructor only keeps the parent table.
 * initialiserObjet is called from the table's initialiserSousObjets; it applies the column's
 * properties, then calls initChampAssocie for the cell's entry settings, and ends with
 * terminerInitialisation.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
* WLangage: Colonne COL_LineaID de la Table TABLE_Ordenes
**/
class GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_LineaID 
extends WDColonneTexteSimple {

  /* Référence vers la Table*/ 
  final GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes tablaOrdenes;

  /**
   * Runs from the table's field initialisers, before the table has stored its window, so nothing
   * here may read tablaOrdenes.ventana.
   */
  GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_LineaID(GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes pTableParent)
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
    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999", "999 999 999")));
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
    // Reads the window through the table, which works only once the table's constructor has
    // assigned ventana.
    super.setFenetre(tablaOrdenes.ventana.getWDFenetreThis());
    super.setQuid(2697540479061748416L);
    super.setNom("COL_LineaID");
    super.setType(20004);
    super.setBulle(WDChaineMultilangue.getString("", ""));

    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setLargeurInitiale(160);
    super.setTitre(WDChaineMultilangue.getString("LineaID", "LineaID"));
    // Uses the same query and item that the table passes to setSourceRemplissage, so this hidden
    // column still holds each row's ordlineid.
    super.setLiaisonFichier("qry_lineas_pedido","ordlineid");
    super.setLargeurMin(14);
    super.setVisibleInitial(false);
    super.setTriable(false);
    super.setDeplacable(false);
    super.setTauxAncrageLargeur(0);
    super.setAjustable(true);
    super.setAvecRecherche(false);
    super.setDessinBandeauSelection(true);

    initChampAssocie();

    super.terminerInitialisation();
  }
}
