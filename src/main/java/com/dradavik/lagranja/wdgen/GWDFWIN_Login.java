/*
 * Offers a user and password entry with an enter button and a connection button. When
 * declarerGlobale runs, it calls fWD_conectarDB and opens WIN_Conexion only on a false result. The
 * login check lives in BTN_Entrar, which reads both entries through fenetre, sets vWD_gnID_Usuario
 * and opens WIN_Principal.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Login window, the first the project opens: it connects to the database on opening and opens the
 * connection settings when that fails.
 */
public class GWDFWIN_Login
  extends WDFenetre
{
  /**
   * Built in creerChamps and read by the buttons through their fenetre reference.
   */
  public GWDFWIN_Login$GWDEDT_Usuario mWD_EDT_Usuario;
  public GWDFWIN_Login$GWDEDT_Clave mWD_EDT_Clave;
  public GWDFWIN_Login$GWDBTN_Entrar mWD_BTN_Entrar;
  public GWDFWIN_Login$GWDBTN_Conexion mWD_BTN_Conexion;

  @Override
  public final WDProjet a()
  {
    return GWDPHueveria.getInstance();
  }

  @Override
  public final IWDEnsembleElement b()
  {
    return GWDPHueveria.getInstance();
  }

  @Override
  public void declarerGlobale(WDObjet[] objets)
  {
    super.declarerGlobale(objets, 0, 0);
    // Only a result equal to false opens WIN_Conexion. Any other result leaves this window as it
    // is.
    if (GWDCPGlobalProcedures.fWD_conectarDB().opEgal(false))
    {
      WDFenetre.ouvrir("WIN_Conexion", null);
    }
  }

  /**
   * Must run before initialiserObjet, which calls initialiserObjet on each of these fields.
   */
  @Override
  protected void creerChamps()
  {
    this.mWD_EDT_Usuario = new GWDFWIN_Login$GWDEDT_Usuario(this);
    this.mWD_EDT_Clave = new GWDFWIN_Login$GWDEDT_Clave(this);
    this.mWD_BTN_Entrar = new GWDFWIN_Login$GWDBTN_Entrar(this);
    this.mWD_BTN_Conexion = new GWDFWIN_Login$GWDBTN_Conexion(this);
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("WIN_Login");
    super.setTitre(WDChaineMultilangue.getString("Acceso", "Acceso"));
    super.setTailleInitiale(320, 450);

    this.mWD_EDT_Usuario.initialiserObjet();
    super.ajouter("EDT_Usuario", this.mWD_EDT_Usuario);
    this.mWD_EDT_Clave.initialiserObjet();
    super.ajouter("EDT_Clave", this.mWD_EDT_Clave);
    this.mWD_BTN_Entrar.initialiserObjet();
    super.ajouter("BTN_Entrar", this.mWD_BTN_Entrar);
    this.mWD_BTN_Conexion.initialiserObjet();
    super.ajouter("BTN_Conexion", this.mWD_BTN_Conexion);

    super.terminerInitialisation();
  }
}
