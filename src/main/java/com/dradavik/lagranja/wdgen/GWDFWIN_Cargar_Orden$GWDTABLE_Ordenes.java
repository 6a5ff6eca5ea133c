/*
 * Defines TABLE_Ordenes, a table filled from qry_lineas_pedido with three columns: COL_LineaID,
 * COL_Orden and COL_Peso_Kgs. The window is passed to the constructor and kept in ventana, which
 * the columns read during their own initialisation. initialiserObjet sets the table's properties
 * and calls activerEcoute. It then calls initialiserSousObjets, which registers each column under
 * its name and initialises it, and finishes with terminerInitialisation. The column fields are
 * created before ventana is assigned, so the columns may touch the window only from
 * initialiserObjet, not from their constructors.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;

/**
* WLangage: Table TABLE_Ordenes
**/
class GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes
extends WDTableFichierAccesDirect {

  /* Référence vers la fenêtre*/ 
  final GWDFWIN_Cargar_Orden ventana;

  /*
   Colonnes de la table 
  */
  public GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_LineaID mWD_COL_LineaID = new GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_LineaID(this);
  public GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Orden mWD_COL_Orden = new GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Orden(this);
  public GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Peso_Kgs mWD_COL_Peso_Kgs = new GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes$GWDCOL_Peso_Kgs(this);

  GWDFWIN_Cargar_Orden$GWDTABLE_Ordenes(GWDFWIN_Cargar_Orden fenetrePere)
  {
     super();
     // Assigned after the column fields have been created, so ventana is still null while the
     // column constructors run.
     ventana=fenetrePere;
  }

  /**
   * Empty, so the call in initialiserObjet registers nothing for this table.
   */
  public void activerEcoute()
  {
  }

  /**
   * Returns 0 for every cell, whatever row and column are asked for.
   */
  protected final int getIdEnteteAt(int pi_Ligne, int pi_Colonne)
  {
    return 0;
  }

  /**
   * Returns null for every id, so no header label is supplied from here.
   */
  protected final String getLibelleEnteteFromId(int pi_Id)
  {
    return null;
  }

  /**
  * Initialisation de la table.<br>
  */
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(ventana.getWDFenetreThis());
    super.setQuid(2697540479061551792L);
    super.setChecksum("723718526");
    super.setNom("TABLE_Ordenes");
    super.setType(9);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setLibelle(WDChaineMultilangue.getString("Table", "Table"));

    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(1);
    super.setPositionInitiale(0, 200);
    super.setTailleInitiale(320, 202);
    super.setValeurInitiale("");
    super.setPlan(1);
    // Fills from the same query the columns bind to; the third argument, ordlineid, is the item
    // bound to the hidden COL_LineaID column.
    super.setSourceRemplissage("qry_lineas_pedido", "", "ordlineid", true, "", false);
    super.setTailleMin(0, 0);
    // Integer.MAX_VALUE in both dimensions sets no practical upper bound on the size.
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(false);
    super.setAltitude(4);
    super.setTailleCellule(42, 3, 3, 3, 3, 0);
    super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(6);
    super.setModeAscenseur(1, 1);
    super.setModeSelection(3);
    super.setSaisieEnCascade(false);
    super.setLettreAppel(65535);
    super.setNumColonneAncree(0);
    super.setEnregistrementSortieLigne(true);
    super.setPersistant(true);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(0, creerPolice_GEN("Segoe UI Semilight", -8.0, 0)
                        , -1, 0, 0);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 2171169, 0, -1, 2.0, 2.0, 1, 1)
                          , 0, 0, 0, 0);
    super.setStyleSeparateurVerticaux(false, 2171169);
    super.setStyleSeparateurHorizontaux(0, 2171169);
    super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 2171169, 0, 16777215, 2.0, 2.0, 1, 1));
    super.setDessinerLigneVide(true);
    super.setCouleursLigne(0, 16777215, 0, 16777215);
    super.setStyleSelection(0, 14737632, creerPolice_GEN("Segoe UI Semilight", -8.0, 0));
    super.setStyleEnteteColonne(28, 1, WDCadreFactory.creerCadre_GEN(1, 2171169, 0, 15562791, 2.0, 2.0, 1, 1)
                              , creerPolice_GEN("Segoe UI Semilight", -8.0, 0), 16777215, true, "C:\\My Mobile Projects\\Hueveria\\Templates\\WM\\180 Win 8 Blue\\Win 8 Blue_Table_ColPict.png");
    super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1,2,1,2,2,2,1,2,1}
                          , new int[]{4,4,4,4}, -1, 0, 5));
    super.setPoliceColonne(creerPolice_GEN("Segoe UI Semilight", -8.0, 0));
    super.setScrollRapideTable(false, null);
    super.setBtnEnrouleDeroule(true);
    super.setSwipe(0);
    super.setNbMaxLignes(0);
    super.setImagePlusMoins("C:\\My Mobile Projects\\Hueveria\\Templates\\WM\\180 Win 8 Blue\\Win 8 Blue_Break_Pict.png?E2_");
    super.setMargeInterneEnteteColonne(0, 0, 0, 0);

    // activerEcoute runs before the columns are set up, and terminerInitialisation runs only after
    // all three columns are initialised.
    activerEcoute();
    initialiserSousObjets();

    super.terminerInitialisation();
  }

  /**
  * Initialisation des colonnes de la table.<br>
  */
  public void initialiserSousObjets()
  {
    super.initialiserSousObjets();
    // All three columns are registered first, under the same names each column sets with setNom,
    // and only then initialised.
    super.ajouterColonne("COL_LineaID",mWD_COL_LineaID);
    super.ajouterColonne("COL_Orden",mWD_COL_Orden);
    super.ajouterColonne("COL_Peso_Kgs",mWD_COL_Peso_Kgs);
    
    // Each column's initialiserObjet reads ventana, which is already set because initialiserObjet
    // is called only on a fully constructed table.
    mWD_COL_LineaID.initialiserObjet();
    mWD_COL_Orden.initialiserObjet();
    mWD_COL_Peso_Kgs.initialiserObjet();
  }
}
