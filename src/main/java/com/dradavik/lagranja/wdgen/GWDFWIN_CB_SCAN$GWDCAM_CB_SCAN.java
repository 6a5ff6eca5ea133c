/*
 * Camera control of the scan window that decodes barcodes. decodageCodeBarres gives the framework
 * the callback's method name, fWD_decodageCodeBarres. That callback receives the decoded barcode,
 * copies its content into the current window's returned value, then calls n.a(). initialiserObjet
 * sets the control's position, size, colours, frame, anchoring and decoding parameters against the
 * owning window passed to the constructor, which must be non-null before initialisation reads its
 * frame.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.n;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

class GWDFWIN_CB_SCAN$GWDCAM_CB_SCAN
  extends WDChampCamera
{
  final GWDFWIN_CB_SCAN window;
  
  GWDFWIN_CB_SCAN$GWDCAM_CB_SCAN(GWDFWIN_CB_SCAN window)
  {
    this.window = window;
  }
  
  @Override
  public void decodageCodeBarres()
  {
    // The callback is named by a string that matches the method below, and the same text labels
    // its WDVoid result.
    setCallbackPCodeDecodage("fWD_decodageCodeBarres");
  }
  
  // Stores the decoded barcode content as the window's return value.
  public WDObjet fWD_decodageCodeBarres(WDObjet parametre)
  {
    // The raw parameter is first turned into a WDCodeBarres object so that its content property
    // can be read on the next line.
    WDObjet codeBarres = WDParametre.traiterParametreClasse(parametre, 1, false, WDCodeBarres.class, 111);
    // The target is WDContexte.getMaFenetre(), the window from the current context, not
    // this.window. The value set here replaces the empty string that the window's declarerGlobale
    // puts there.
    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, codeBarres.getProp(EWDPropriete.PROP_CONTENU));
    n.a();
    return new WDVoid("fWD_decodageCodeBarres");
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.window.getWDFenetreThis());
    super.setQuid(2951894865103692137L);
    super.setChecksum("-1715107610");
    super.setNom("CAM_CB_SCAN");
    super.setType(24);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setLibelle(WDChaineMultilangue.getString("", ""));
    super.setCurseurSouris(0);
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCouleurFond(2236962);
    super.setEtatInitial(0);
    super.setPositionInitiale(8, 45);
    super.setTailleInitiale(302, 246);
    super.setPlan(0);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setVisibleInitial(true);
    super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0);
    super.setParamDecodageCodeBarres(1, 0, 80);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(false);
    super.setStyleLibelle(8753920, creerPolice_GEN("Roboto", -22.0D, 0), -1, 0, 2236962);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 2236962, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
    
    // activerEcoute is overridden below with an empty body, so this call does nothing in this
    // class.
    activerEcoute();
    
    super.terminerInitialisation();
  }
  
  @Override
  public void activerEcoute() {}
}
