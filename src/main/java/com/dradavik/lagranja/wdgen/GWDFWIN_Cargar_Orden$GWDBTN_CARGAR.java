/*
 * Handles the load button of the same window. It validates the current client, product, barcode
 * value and order. It then adds a line to ordenes_lineas for the current order, with the barcode
 * value as its weight and the next display position. It adds that weight to the order's peso_total
 * and refreshes the order table. The client, product and order ids are shared globals in
 * GWDPHueveria. Once the handler gets past the checks and any failed add, it clears and refocuses
 * the barcode field and shows the delete button.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ac;
import fr.pcsoft.wdjava.helpers.ah;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.i;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

class GWDFWIN_Cargar_Orden$GWDBTN_CARGAR
  extends WDBouton
{
  /**
   * Owning window, through which the handler reaches the product combo, the barcode field, the
   * table and the other buttons.
   */
  final GWDFWIN_Cargar_Orden fenetre;
  
  GWDFWIN_Cargar_Orden$GWDBTN_CARGAR(GWDFWIN_Cargar_Orden paramGWDFWIN_Cargar_Orden)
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
    GWDCPGlobalProcedures.fWD_apagar_Teclado();
    // A product is required only when a client is set; with vWD_gnID_Cliente at 0, a product id of
    // 0 passes.
    if (GWDPHueveria.vWD_gnID_Cliente.opDiff(0))
    {
      if (GWDPHueveria.vWD_gnID_Producto.opEgal(0))
      {
        // The product combo gets PROP_ETAT 0 before the message and the return.
        this.fenetre.mWD_COMBO_Producto.setProp(EWDPropriete.PROP_ETAT, 0);
        h.b(WDContexte.compact("B0F45202EB4398405AAC883B3D7C6E43AF604E6034A327ACCB4A0C0021D9C839F8D34FA312693CBF4EA62180EFDF98FE"));
        return;
      }
    }
    // The barcode value counts as missing when it equals 0, an empty string or NULL.
    if (this.fenetre.mWD_EDT_CodBar.opDans(new WDObjet[] { new WDEntier4(0), new WDChaineU(""), WDObjet.NULL }))
    {
      h.b(WDContexte.compact("3159F499350F340A32A5D874F43BE38B1CE9C903975D11EFD40021A45532A08F29C7FF9F862DF710C2A183B9D68ACC50"));
      return;
    }
    // Values above 50 are refused: 50 passes and 51 stops here.
    if (this.fenetre.mWD_EDT_CodBar.opSup(50))
    {
      h.b(WDContexte.compact("6774ECA6391D1650754146A339A7CC8CBCACDF2CEBE1371EBEE97EC27441070B433649E341519E6D469C31512B7FFAB557668F55A49D901144243B7231EF5E5A"));
      return;
    }
    // With order id 0, the table, the barcode field, this button, the delete button and
    // GR_OrdenCreada are hidden, and BTN_Crear is shown instead.
    if (GWDPHueveria.vWD_gnID_Orden.opEgal(0))
    {
      h.b(WDContexte.compact("2995BB80C7B07425D97842C4EF2B3A5D434D101F7872C5C3C968646514DBE28DE21BE5D4D540F1697D2AEB7483F300DCDF0B79E05B078B075DD3C050A4804836"));
      this.fenetre.mWD_BTN_Crear.setProp(EWDPropriete.PROP_VISIBLE, true);
      this.fenetre.mWD_TABLE_Ordenes.setProp(EWDPropriete.PROP_VISIBLE, false);
      this.fenetre.mWD_EDT_CodBar.setProp(EWDPropriete.PROP_VISIBLE, false);
      setProp(EWDPropriete.PROP_VISIBLE, false);
      this.fenetre.mWD_BTN_BORRAR.setProp(EWDPropriete.PROP_VISIBLE, false);
      this.fenetre.mWD_GR_OrdenCreada.setProp(EWDPropriete.PROP_VISIBLE, false);
      return;
    }
    try
    {
      // The max-line query is parameterised with the current order before it is used for the new
      // line's position.
      s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("par_ordenid").setValeur(GWDPHueveria.vWD_gnID_Orden);
      s.j(s.b("qry_max_lin_ped"));
      s.a(s.b("qry_max_lin_ped"));
      // The fields of ordenes_lineas are filled only after this call and before the write that is
      // checked below.
      s.e(s.a("ordenes_lineas"));
      s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("clientesid").setValeur(GWDPHueveria.vWD_gnID_Cliente);
      s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("productoid").setValeur(GWDPHueveria.vWD_gnID_Producto);
      // The line weight is taken straight from the barcode field's value.
      s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("peso_total").setValeur(this.fenetre.mWD_EDT_CodBar);
      s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("orderid").setValeur(GWDPHueveria.vWD_gnID_Orden);
      // The new position is the_maximum_displayorder plus 1; a maximum of 4 gives 5.
      s.a("ordenes_lineas").getRubriqueSansCasseNiAccent("displayorder").setValeur(s.a("qry_max_lin_ped").getRubriqueSansCasseNiAccent("the_maximum_displayorder").opPlus(1));
      // A false result returns with a message, so the barcode field keeps its value and the order
      // total is untouched.
      if (s.g(s.a("ordenes_lineas")).opEgal(false)) {
        h.b(new WDChaineU("Sucedió un error al agregar la línea del pedido.\r\nIntenta el proceso de nuevo.\r\n").opPlus(s.b()).getString());
        return;
      } else {
        if (s.a(s.a("ordenes"), s.c("orderid"), GWDPHueveria.vWD_gnID_Orden).getBoolean())
        {
          // orderproducto is set only while it is empty, so the product of the first loaded line
          // stays on the order.
          if (s.a("ordenes").getRubriqueSansCasseNiAccent("orderproducto").opEgal(""))
          {
            s.a("ordenes").getRubriqueSansCasseNiAccent("orderproducto").setValeur(GWDPHueveria.vWD_gnID_Producto);
          }
          // Example: a peso_total of 18 plus a barcode value of 12 gives 30.
          s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total").setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total").opPlus(this.fenetre.mWD_EDT_CodBar));
          // A false result is only reported; EDT_TOTAL still takes the summed value.
          if (s.h(s.a("ordenes")).opEgal(false)) {
            h.b(new WDChaineU(WDContexte.compact("D112C297F09C15A4FC0341A5EEB7691F01ACAC5C2964E79B449D7FB882BA6C63693F885304E619BB104BCC239BDB08FADB51D1455F649EC2D753646C4EC91570")).opPlus(s.b()).getString());
          }
          this.fenetre.mWD_EDT_TOTAL.setValeur(s.a("ordenes").getRubriqueSansCasseNiAccent("peso_total"));
        }
        // qry_lineas_pedido is pointed at the current order before the table is refreshed from it.
        s.a("qry_lineas_pedido").getRubriqueSansCasseNiAccent("par_orderid").setValeur(GWDPHueveria.vWD_gnID_Orden);
        s.c(s.b("qry_lineas_pedido"), new WDEntier4(0));
        ac.a(this.fenetre.mWD_TABLE_Ordenes);
        // The second table call receives the int obtained from qry_lineas_pedido.
        ac.a(this.fenetre.mWD_TABLE_Ordenes, new int[] { s.f(s.b("qry_lineas_pedido")).getInt() });
      }
    }
    catch (WDException e)
    {
      // A WDException is reported, but unlike the failed-add branch, execution goes on to clear
      // the barcode field and show the delete button.
      h.b(new WDChaineU(WDContexte.compact("6554E56FA978FA7A7C37828CD235CE4B8B1009E3561041E556FF4DAC6AD6C6DF86F12A15A49AE5D4C639C9E66A1FB963")).opPlus(ah.b()).getString());
    }
    finally
    {
      // Resets the exception state whether the try returned, threw or finished.
      WDException.reset();
    }
    this.fenetre.mWD_EDT_CodBar.setValeur(WDObjet.NULL);
    i.a(this.fenetre.mWD_EDT_CodBar);
    // The delete button starts hidden and is also hidden by the no-order branch; it is shown again
    // once a load has been processed.
    if (this.fenetre.mWD_BTN_BORRAR.getProp(EWDPropriete.PROP_VISIBLE).opEgal(false)) {
      this.fenetre.mWD_BTN_BORRAR.setProp(EWDPropriete.PROP_VISIBLE, true);
    }
  }
  
  @Override
  public void initialiserObjet()
  {
    // The same layout and styling as the delete button, except this one is navigable with tab
    // index 5; it also starts hidden.
    super.initialiserObjet();
    super.setFenetre(fenetre.getWDFenetreThis());
    super.setQuid(2697542214234968843L);
    super.setChecksum("730346117");
    super.setNom("BTN_CARGAR");
    super.setType(4);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setLibelle(WDChaineMultilangue.getString("", ""));
    super.setMenuContextuelSysteme();
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(193, 148);
    super.setTailleInitiale(45, 44);
    super.setPlan(1);
    super.setImageEtat(5);
    super.setImageFondEtat(5);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(false);
    super.setAltitude(6);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(5);
    super.setLettreAppel(65535);
    super.setTypeBouton(0);
    super.setTypeActionPredefinie(0);
    super.setBoutonOnOff(false);
    super.setTauxParallaxe(0, 0);
    super.setLibelleVAlign(1);
    super.setLibelleHAlign(5);
    super.setPresenceLibelle(false);
    super.setImage(WDChaineMultilangue.getString("C:\\My Mobile Projects\\Hueveria\\OK.png?E5", "C:\\My Mobile Projects\\Hueveria\\OK.png?E5"), 0, 2, 5, null, null, null);
    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI Semilight", -8.0D, 0), 0, 0);
    super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0D, 2.0D, 0, 1));
    super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
    activerEcoute();
    super.terminerInitialisation();
  }
}
