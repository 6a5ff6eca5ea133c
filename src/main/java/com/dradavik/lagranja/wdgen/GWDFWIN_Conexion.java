/*
 * Edits the four connection globals of GWDPHueveria. On opening, declarerGlobale copies vWD_gsSV,
 * vWD_gsDB, vWD_gsUS and vWD_gsPW into the fields, and BTN_Guardar writes them back and tries to
 * connect. WIN_Login opens this window from its connection button, and also as it opens itself
 * whenever fWD_conectarDB gives false.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Connection settings window: server, database, user and password of the database.
 */
public class GWDFWIN_Conexion
  extends WDFenetre
{
  /**
   * Created in creerChamps. BTN_Guardar reads them through its fenetre reference.
   */
  public GWDFWIN_Conexion$GWDEDT_Servidor mWD_EDT_Servidor;
  public GWDFWIN_Conexion$GWDEDT_BaseDatos mWD_EDT_BaseDatos;
  public GWDFWIN_Conexion$GWDEDT_Usuario mWD_EDT_Usuario;
  public GWDFWIN_Conexion$GWDEDT_Clave mWD_EDT_Clave;
  public GWDFWIN_Conexion$GWDBTN_Guardar mWD_BTN_Guardar;

  /**
   * Both accessors give the same GWDPHueveria instance.
   */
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
    // The fields show the values kept in the globals.
    this.mWD_EDT_Servidor.setValeur(GWDPHueveria.vWD_gsSV);
    // The values come from the globals, not from what BTN_Guardar passed to z.a, so the password
    // field gets vWD_gsPW itself and never the e.a result.
    this.mWD_EDT_BaseDatos.setValeur(GWDPHueveria.vWD_gsDB);
    this.mWD_EDT_Usuario.setValeur(GWDPHueveria.vWD_gsUS);
    this.mWD_EDT_Clave.setValeur(GWDPHueveria.vWD_gsPW);
  }

  @Override
  protected void creerChamps()
  {
    // These five must exist before initialiserObjet and declarerGlobale dereference them.
    this.mWD_EDT_Servidor = new GWDFWIN_Conexion$GWDEDT_Servidor(this);
    this.mWD_EDT_BaseDatos = new GWDFWIN_Conexion$GWDEDT_BaseDatos(this);
    this.mWD_EDT_Usuario = new GWDFWIN_Conexion$GWDEDT_Usuario(this);
    this.mWD_EDT_Clave = new GWDFWIN_Conexion$GWDEDT_Clave(this);
    this.mWD_BTN_Guardar = new GWDFWIN_Conexion$GWDBTN_Guardar(this);
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("WIN_Conexion");
    super.setTitre(WDChaineMultilangue.getString("Conexión", "Conexión"));
    super.setTailleInitiale(320, 450);

    // Each control is initialised and then added, top to bottom, before terminerInitialisation.
    this.mWD_EDT_Servidor.initialiserObjet();
    super.ajouter("EDT_Servidor", this.mWD_EDT_Servidor);
    this.mWD_EDT_BaseDatos.initialiserObjet();
    super.ajouter("EDT_BaseDatos", this.mWD_EDT_BaseDatos);
    this.mWD_EDT_Usuario.initialiserObjet();
    super.ajouter("EDT_Usuario", this.mWD_EDT_Usuario);
    this.mWD_EDT_Clave.initialiserObjet();
    super.ajouter("EDT_Clave", this.mWD_EDT_Clave);
    this.mWD_BTN_Guardar.initialiserObjet();
    super.ajouter("BTN_Guardar", this.mWD_BTN_Guardar);

    super.terminerInitialisation();
  }
}
