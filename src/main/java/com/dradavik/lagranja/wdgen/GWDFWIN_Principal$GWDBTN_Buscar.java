/*
 * Looks up a client from the text in EDT_Buscar and makes it current. The text becomes the psearch
 * parameter of qry_buscar_cliente, the query is passed to s.j, and s.a on it decides the outcome.
 * On true, clientesid is copied into GWDPHueveria.vWD_gnID_Cliente and COMBO_Clientes is set to
 * it; BTN_Crear of WIN_Cargar_Orden later passes that global to fWD_orderCreate.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Search button: runs QRY_Buscar_Cliente with the text searched and makes the first client found
 * the current one.
 */
class GWDFWIN_Principal$GWDBTN_Buscar
  extends WDBouton
{
  final GWDFWIN_Principal fenetre;

  GWDFWIN_Principal$GWDBTN_Buscar(GWDFWIN_Principal fenetre)
  {
    this.fenetre = fenetre;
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
    // The parameter must be set before the query is passed to s.j on the next line, or the old
    // search text would be used.
    s.a("qry_buscar_cliente").getRubriqueSansCasseNiAccent("psearch").setValeur(this.fenetre.mWD_EDT_Buscar);
    s.j(s.b("qry_buscar_cliente"));
    if (s.a(s.b("qry_buscar_cliente")).getBoolean())
    {
      // Only one clientesid is read, so when several clients match, one is kept and the rest are
      // not offered.
      GWDPHueveria.vWD_gnID_Cliente.setValeur(s.a("qry_buscar_cliente").getRubriqueSansCasseNiAccent("clientesid"));
      // The global is set first and the combo takes its value from it, so both hold the same id.
      this.fenetre.mWD_COMBO_Clientes.setValeur(GWDPHueveria.vWD_gnID_Cliente);
    }
    else
    {
      // With no match, both the global and the combo keep their previous client.
      h.b("Ningún cliente coincide con la búsqueda.");
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Buscar");
    super.setLibelle(WDChaineMultilangue.getString("Buscar", "Buscar"));
    super.setPositionInitiale(242, 60);
    super.setTailleInitiale(70, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
