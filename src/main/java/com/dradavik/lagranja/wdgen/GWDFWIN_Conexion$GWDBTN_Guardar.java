/*
 * Saves WIN_Conexion's four fields into the GWDPHueveria connection globals, then connects. Each
 * global goes to z.a with two compacted strings and a path built from vWD_gsRuta_Datos plus a
 * compacted suffix; the password goes through e.a first, and only when it is not the empty string.
 * After the four z.a calls, fWD_conectarDB is tried, and its outcome picks between ag.a with n.a
 * and a message through h.b.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.helpers.ag;
import fr.pcsoft.wdjava.helpers.e;
import fr.pcsoft.wdjava.helpers.h;
import fr.pcsoft.wdjava.helpers.n;
import fr.pcsoft.wdjava.helpers.s;
import fr.pcsoft.wdjava.helpers.z;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

/**
 * Save button: keeps the four values in the globals, writes them where fWD_testConexion reads them
 * on the device, then connects; the window closes once connected.
 */
class GWDFWIN_Conexion$GWDBTN_Guardar
  extends WDBouton
{
  final GWDFWIN_Conexion fenetre;

  GWDFWIN_Conexion$GWDBTN_Guardar(GWDFWIN_Conexion fenetre)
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
    // The globals are set first because the z.a calls below pass the globals, not the fields.
    GWDPHueveria.vWD_gsSV.setValeur(this.fenetre.mWD_EDT_Servidor);
    GWDPHueveria.vWD_gsDB.setValeur(this.fenetre.mWD_EDT_BaseDatos);
    GWDPHueveria.vWD_gsUS.setValeur(this.fenetre.mWD_EDT_Usuario);
    GWDPHueveria.vWD_gsPW.setValeur(this.fenetre.mWD_EDT_Clave);
    // Same sections, keys and files as the device path of fWD_testConexion.
    z.a(WDContexte.compact("6AC984E2762DDA86E8907ABDC15C4A24EF3711BBC9BB576460F02B57097590FF"), new WDChaineU(WDContexte.compact("E50CCD10FA29485670DFE91714CA1D98978D079BFA256A3C32AA9E2A309FBD9F")), GWDPHueveria.vWD_gsSV,
      GWDPHueveria.vWD_gsRuta_Datos.opPlus(WDContexte.compact("16D300C01918970F7985EC6860032993632E2937B9A8CF80D96DADD42031754A")).getString());
    // As in the call above, the last argument is vWD_gsRuta_Datos with a compacted suffix
    // appended, turned into a plain string by getString.
    z.a(WDContexte.compact("31F17FD762B3C0FB65D12AA8ED4CD616A5186915B919EECB7006E44C9C56D6FB"), new WDChaineU(WDContexte.compact("4ED86C660DA8AC16BDAF14E4AB72D39B62D9569DEB1980D161A0F46E64E6B8A1")), GWDPHueveria.vWD_gsDB,
      GWDPHueveria.vWD_gsRuta_Datos.opPlus(WDContexte.compact("2B326119D920FC5BF7A9DAAA932C2BFD908A1E6637B454AD28BE5DAC2196F592")).getString());
    z.a(WDContexte.compact("5F836A4084B9E664A2071AFC6F65F926F418464AD2E851EA79D2119F73A6E748"), new WDChaineU(WDContexte.compact("DBA874C5B3FE3A1459C38164511787A81F183BCB03BB2A5D988154922602E09F")), GWDPHueveria.vWD_gsUS,
      GWDPHueveria.vWD_gsRuta_Datos.opPlus(WDContexte.compact("8D9469B3F789E697EAE40A5BDD53A4A608E5BDF45A1B276EE27CF0A62DE90E56")).getString());
    // A password is stored ciphered with the key fWD_testConexion deciphers it with; an empty one stays
    // empty, as fWD_testConexion passes it through unchanged.
    WDObjet clave = new WDChaineU();
    // clave is a separate object, so vWD_gsPW itself is never replaced by the e.a result and keeps
    // the text typed in EDT_Clave.
    if (GWDPHueveria.vWD_gsPW.opDiff(""))
    {
      clave.setValeur(e.a(GWDPHueveria.vWD_gsPW, WDContexte.compact("0106F159203844BF7789905A0D35E0730B264F22911484FE0353AA2DD1ECCDCE")));
    }
    // z.a receives clave: either the e.a result or the new WDChaineU left untouched.
    z.a(WDContexte.compact("3F937E44A5A8AAE8BA027EA24FE0CC9D97A9BB706069C70CDFB82A7DC0516255"), new WDChaineU(WDContexte.compact("74921134B7C787359B121ABADADFFDBEB4CA92748F23F655D8A24D5144FCC509")), clave,
      GWDPHueveria.vWD_gsRuta_Datos.opPlus(WDContexte.compact("507C4E5F657E9C07DFFDBB69D8E9419F09E6041C36A4F18BC6F23FB0C367C6CD")).getString());
    // The connection is tried only after all four z.a calls, so the values are written even when
    // it fails. Only a result equal to true takes the first branch.
    if (GWDCPGlobalProcedures.fWD_conectarDB().opEgal(true))
    {
      ag.a("Conexión establecida.");
      n.a();
    }
    else
    {
      // s.b() is appended to the message. The fields and globals keep the values just entered, so
      // a second click retries with them.
      h.b(new WDChaineU("No se pudo conectar con la base de datos.\r\n").opPlus(s.b()).getString());
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(this.fenetre.getWDFenetreThis());
    super.setNom("BTN_Guardar");
    super.setLibelle(WDChaineMultilangue.getString("Guardar", "Guardar"));
    // y 270 sits below EDT_Clave, which ends at 254 (210 + 44).
    super.setPositionInitiale(20, 270);
    super.setTailleInitiale(280, 44);
    activerEcoute();
    super.terminerInitialisation();
  }
}
