/*
 * Defines the barcode scan window: a maximised window with a title bar, holding one camera control
 * and one action bar. creerChamps builds both child objects and passes them this window.
 * initialiserObjet then sets the window's own properties and initialises and registers each child,
 * so creerChamps must have run first. declarerGlobale creates two window-level boolean variables
 * set to false and clears the title and returned value. The camera's decode callback later fills
 * the returned value with the scanned content.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_CB_SCAN
  extends WDFenetre
{
  public GWDFWIN_CB_SCAN$GWDCAM_CB_SCAN mWD_CAM_CB_SCAN;
  public GWDFWIN_CB_SCAN$GWDACTB_MAIN mWD_ACTB_MAIN;
  public WDObjet vWD_gbFlashlightActive;
  public WDObjet vWD_gbFlashlightAvailable;
  
  /**
   * Both flags hold the shared WDVarNonAllouee.ref marker until declarerGlobale replaces them with
   * real booleans.
   */
  public GWDFWIN_CB_SCAN()
  {
    this.vWD_gbFlashlightActive = WDVarNonAllouee.ref;
    this.vWD_gbFlashlightAvailable = WDVarNonAllouee.ref;
  }
  
  @Override
  public final boolean c()
  {
    return true;
  }
  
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
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE GREY#WM";
  }
  
  @Override
  public boolean isMaximisee()
  {
    return true;
  }
  
  @Override
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  
  @Override
  public boolean isThemeDark()
  {
    return false;
  }
  
  @Override
  public int getModeActionBar()
  {
    return 2;
  }
  
  @Override
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  
  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  
  @Override
  public int getModeBarreSysteme()
  {
    return 1;
  }
  
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
  
  @Override
  public void declarerGlobale(WDObjet[] objets)
  {
    // Both numeric arguments are passed as 0 here.
    super.declarerGlobale(objets, 0, 0);
    
    // Each flag is created, set to false, then registered under its name so the window's code can
    // reach it as a global variable.
    this.vWD_gbFlashlightActive = new WDBooleen();
    this.vWD_gbFlashlightActive.setValeur(false);
    super.ajouterVariableGlobale("gbFlashlightActive", this.vWD_gbFlashlightActive);
    
    this.vWD_gbFlashlightAvailable = new WDBooleen();
    this.vWD_gbFlashlightAvailable.setValeur(false);
    super.ajouterVariableGlobale("gbFlashlightAvailable", this.vWD_gbFlashlightAvailable);
    
    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, "");
    // The returned value starts empty. In the shown code only the camera control's decode callback
    // sets it afterwards, so it stays empty until a barcode is read.
    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, "");
  }
  
  @Override
  protected void creerChamps()
  {
    // The children are only constructed here. Their initialiserObjet calls come later, from this
    // window's initialiserObjet, and read the window through the reference passed now.
    this.mWD_CAM_CB_SCAN = new GWDFWIN_CB_SCAN$GWDCAM_CB_SCAN(this);
    this.mWD_ACTB_MAIN = new GWDFWIN_CB_SCAN$GWDACTB_MAIN(this);
  }
  
  @Override
  public void initialiserObjet()
  {
    super.setQuid(2951894865103495529L);
    super.setChecksum("-1710495153");
    super.setNom("WIN_CB_SCAN");
    super.setType(1);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setMenuContextuel(null);
    super.setCurseurSouris(0);
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCouleur(0);
    super.setCouleurFond(2236962);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 450);
    super.setTitre(WDChaineMultilangue.getString("Scan", "Scan"));
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(2236962);
    
    // activerEcoute has an empty override at the end of this class, so this call has no effect.
    activerEcoute();
    
    // Each child is initialised before it is attached. The camera is added under CAM_CB_SCAN, the
    // same name it gives itself in its own initialiserObjet.
    this.mWD_CAM_CB_SCAN.initialiserObjet();
    super.ajouter("CAM_CB_SCAN", this.mWD_CAM_CB_SCAN);
    this.mWD_ACTB_MAIN.initialiserObjet();
    super.ajouterActionBar(this.mWD_ACTB_MAIN);
    
    super.terminerInitialisation();
  }
  
  @Override
  public void activerEcoute() {}
}
