package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Enter button: the user is looked up by name in "usuarios" and its password compared; a match
 * keeps the user id and opens the main window.
 */
class GWDFWIN_Login$GWDBTN_Entrar
  extends WDBouton
{
  final GWDFWIN_Login fenetre;

  GWDFWIN_Login$GWDBTN_Entrar(GWDFWIN_Login fenetre)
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
    fr.pcsoft.wdjava.database.hf.h usuarios = s.a("usuarios");
    // The password is compared only when the user is found, as && stops on a false lookup; the
    // compare reads the record just found.
    if (s.a(usuarios, s.c("usuario"), this.fenetre.mWD_EDT_Usuario).getBoolean()
      && usuarios.getRubriqueSansCasseNiAccent("clave").opEgal(this.fenetre.mWD_EDT_Clave.getString()))
    {
      // The user id is kept before WIN_Principal opens.
      GWDPHueveria.vWD_gnID_Usuario.setValeur(usuarios.getRubriqueSansCasseNiAccent("usuariosid"));
      WDFenetre.ouvrir("WIN_Principal", null);
    }
    // A failed read is told apart from a wrong user or password.
    else if (s.a().getBoolean())
    {
      h.b(new WDChaineU("No se pudo consultar el usuario.\r\n").opPlus(s.b()).getString());
    }
    else
    {
      // A user not found and a wrong password both end here, with the same text.
      h.b("Usuario o clave incorrectos.");
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Entrar");
    super.setLibelle(WDChaineMultilangue.getString("Entrar", "Entrar"));
    super.setPositionInitiale(20, 210);
    super.setTailleInitiale(280, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
