/*
 * Handles the delete button of the order-loading window. The handler stops if the order table's
 * value is -1. It continues only when h.a returns true. It then finds the selected line in
 * ordenes_lineas by ordlineid and keeps that line's peso_total. After the call on that file
 * succeeds, it subtracts the weight from the peso_total of the ordenes record for
 * GWDPHueveria.vWD_gnID_Orden and shows the result in EDT_TOTAL. Finally it reruns
 * qry_lineas_pedido for that order, renumbers displayorder from 1 over its rows and refreshes the
 * table.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ac;
import fr.pcsoft.wdjava.helpers.ag;
import fr.pcsoft.wdjava.helpers.ah;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFWIN_Cargar_Orden$GWDBTN_BORRAR
  extends WDBouton
{
  /**
   * Owning window, through which the handler reaches the order table, the barcode field, the total
   * field and the sibling buttons.
   */
  final GWDFWIN_Cargar_Orden fenetre;
  
  GWDFWIN_Cargar_Orden$GWDBTN_BORRAR(GWDFWIN_Cargar_Orden paramGWDFWIN_Cargar_Orden)
  {
    this.fenetre = paramGWDFWIN_Cargar_Orden;
  }
  
  @Override
  public void activerEcoute()
  {
    super.activerEcouteurClic();
  }
  
  @Override
  public void clicSurBoutonGauche()
  {
    super.clicSurBoutonGauche();
    // A table value of -1 ends the click here, so even the barcode field is left as it was.
    if (fenetre.mWD_TABLE_Ordenes.opEgal(-1))
    {
      h.b(WDContexte.compact("AD6A7F594B71649687ED591E26C39D62DE1DF06F98E0F252BC8425E8A6086AAEAA0BD7A5020A9B06E7BE993EA79BCE57"));
      return;
    }
    // All data changes below depend on h.a returning true; a false result skips straight to
    // clearing the barcode field.
    if (h.a(WDContexte.compact("F8ACA51E3ECC722E0E603B9A5E79549C104752380364119C64E5FEA463468489D0F2C498D18D9468611D89CC0A605CB7")).opEgal(true))
    {
      WDEntier4 lineaId = new WDEntier4();
      // The selected row's COL_LineaID column supplies the value matched against ordlineid.
      lineaId.setValeur(fenetre.mWD_TABLE_Ordenes.mWD_COL_LineaID);
      if (s.a(s.a("ordenes_lineas"), s.c("ordlineid"), lineaId).getBoolean())
      {
        WDReel pesoLinea = new WDReel();
        // The weight is copied into its own WDReel before the next call on ordenes_lineas, so the
        // subtraction further down uses this line's value.
        pesoLinea.setValeur(s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("peso_total"));
        try
        {
          // A failed delete shows a message and returns, so the order total keeps the line's weight.
          if (s.i(s.a("ordenes_lineas")).opEgal(false)) {
            h.b(new WDChaineU(WDContexte.compact("607FD3F08F5FFC382AD02B2BDABE36F2917CA7357E3628020A80C4E5384F5F9F5EC019EA6F7DC81F713392D37364B40798D87F613B7AA30ECA697C5E56372A7A")).opPlus(s.b()).getString());
            return;
          }
          // The order is matched on orderid against the global current order id; with no match,
          // EDT_TOTAL keeps its old value.
          if (s.a(s.a("ordenes"), s.c("orderid"), GWDPHueveria.vWD_gnID_Orden).getBoolean())
          {
            // Example: an order peso_total of 30 and a line weight of 12 leaves 18.
            s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total").setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total").opMoins(pesoLinea));
            // A false result here is reported but does not return, so EDT_TOTAL still receives the
            // reduced value.
            if (s.h(s.a("ordenes")).opEgal(false)) {
              h.b(new WDChaineU(WDContexte.compact("1E4B19D4454A51289D1D50008866F891453E1374F4BAFB14E08EF2E1BAB2852A5AAB6615863688C97B50DD1E069BD6E6C24EB59DC39DF1DA6855B44CF3561E1A")).opPlus(s.b()).getString());
            }
            fenetre.mWD_EDT_TOTAL.setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total"));
          }
        }
        catch (WDException e)
        {
          // Any WDException in this block ends the click with a message, so neither the
          // renumbering nor the barcode clearing runs.
          h.b(new WDChaineU(WDContexte.compact("3B68762F9EB560AAD5119536DEC01B0A119A06A3E760F2827C06B134D958FA3A")).opPlus(ah.b()).getString());
          return;
        }
        finally
        {
          // Resets the exception state on every exit from the try, including the early returns.
          WDException.reset();
        }
        ag.a(WDContexte.compact("F38707C36D4754918EBD8F0390B2C00063561FFF0530FF88FD12E419E76884F1"), 0, 2, 1);
        // The query's par_orderid parameter is set to the current order before the two calls that
        // use qry_lineas_pedido and before the walk over it.
        s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("par_orderid").setValeur(GWDPHueveria.vWD_gnID_Orden);
        s.c(s.b("qry_lineas_pedido"), new WDEntier4(0));
        s.a(s.b("qry_lineas_pedido"));
        // Renumber the display order of the remaining lines
        WDEntier4 displayOrder = new WDEntier4();
        // Each row whose ordlineid is matched gets the next number: three remaining lines become
        // 1, 2 and 3, and an unmatched row uses no number.
        displayOrder.setValeur(1);
        IWDParcours parcours = null;
        try
        {
          parcours = WDParcoursFichier.pourTout(s.b("qry_lineas_pedido"), null, true);
          while (parcours.testParcours()) {
            if (s.a(s.a("ordenes_lineas"), s.c("ordlineid"), s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("ordlineid")).getBoolean())
            {
              s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("displayorder").setValeur(displayOrder);
              // The result of this call is ignored, so a false result does not stop the walk or
              // the counting.
              s.h(s.a("ordenes_lineas"));
              displayOrder.opInc();
            }
          }
        }
        finally
        {
          // The walk is ended even if a row throws; parcours stays null if pourTout itself fails,
          // which this check covers.
          if (parcours != null) {
            parcours.finParcours();
          }
        }
        // The same three query steps as before the walk are repeated after the displayorder writes
        // and before the table call.
        s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("par_orderid").setValeur(GWDPHueveria.vWD_gnID_Orden);
        s.c(s.b("qry_lineas_pedido"), new WDEntier4(0));
        s.a(s.b("qry_lineas_pedido"));
        ac.a(fenetre.mWD_TABLE_Ordenes);
      }
    }
    // Reached after a false h.a result or a completed delete, but not after any of the early
    // returns above.
    fenetre.mWD_EDT_CodBar.setValeur(WDObjet.NULL);
  }
  
  @Override
  public void initialiserObjet()
  {
    // The button's position, size, image, fonts and frames are fixed here; it starts hidden, is
    // not navigable and has tab index -1.
    super.initialiserObjet();
    super.setFenetre(fenetre.getWDFenetreThis());
    super.setQuid(2697548862857884702L);
    super.setChecksum("743889316");
    super.setNom("BTN_BORRAR");
    super.setType(4);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setLibelle(WDChaineMultilangue.getString("", ""));
    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setNavigable(false);
    super.setEtatInitial(0);
    super.setPositionInitiale(264, 148);
    super.setTailleInitiale(45, 44);
    super.setPlan(1);
    super.setImageEtat(5);
    super.setImageFondEtat(5);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(false);
    super.setAltitude(7);
    super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(-1);
    super.setLettreAppel(65535);
    super.setTypeBouton(0);
    super.setTypeActionPredefinie(0);
    super.setBoutonOnOff(false);
    super.setTauxParallaxe(0, 0);
    super.setLibelleVAlign(1);
    super.setLibelleHAlign(5);
    super.setPresenceLibelle(false);
    super.setImage(WDChaineMultilangue.getString("C:\\My Mobile Projects\\Hueveria\\DELETE.png?E5", "C:\\My Mobile Projects\\Hueveria\\DELETE.png?E5"), 0, 2, 5, null, null, null);
    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
    // The click listener is attached before terminerInitialisation completes the setup.
    activerEcoute();
    super.terminerInitialisation();
  }
}
