/*
 * Sets up the visible COL_Orden column of TABLE_Ordenes, titled "Número" and bound to item
 * displayorder of qry_lineas_pedido. It follows the same sequence as the table's other columns:
 * the constructor keeps the table, and initialiserObjet sets properties, runs initChampAssocie,
 * then calls terminerInitialisation.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
* WLangage: Colonne COL_Orden de la Table TABLE_Ordenes
**/
class GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Orden 
extends WDColonneTexteSimple {

  /* Référence vers la Table*/ 
  final GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes tablaOrdenes;

  GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Orden(GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes pTableParent)
  {
     super();
     tablaOrdenes=pTableParent;
  }

  /**
  * Initialisation du champ associé à la colonne
  */
  protected void initChampAssocie()
  {
    // COL_LineaID and COL_Peso_Kgs pass 2 for horizontal alignment, and this column passes 1.
    super.setCadrageHorizontal(1);
    super.setCadrageVertical(1);
    super.setMotDePasse(false);
    super.setTaille(0);
    super.setEffacementAutomatique(true);
    super.setFinSaisieAutomatique(false);
    super.setTypeSaisie(1);
    // The entry mask "9 999" is shorter than the "999 999 999" used by COL_LineaID.
    super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999", "9 999")));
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
    // Needs tablaOrdenes.ventana, so this must run only after the table constructor has returned.
    super.setFenetre(tablaOrdenes.ventana.getWDFenetreThis());
    super.setQuid(2697553157840008188L);
    super.setNom("COL_Orden");
    super.setType(20004);
    super.setBulle(WDChaineMultilangue.getString("", ""));

    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setLargeurInitiale(154);
    super.setTitre(WDChaineMultilangue.getString("Número", "Número"));
    // Binds to a different item of the same query that the table fills from.
    super.setLiaisonFichier("qry_lineas_pedido","displayorder");
    super.setLargeurMin(14);
    super.setVisibleInitial(true);
    super.setTriable(false);
    super.setDeplacable(false);
    super.setTauxAncrageLargeur(0);
    super.setAjustable(true);
    super.setAvecRecherche(false);
    super.setDessinBandeauSelection(true);

    // The entry settings are applied after the column properties and before
    // terminerInitialisation, which ends the setup.
    initChampAssocie();

    super.terminerInitialisation();
  }
}
