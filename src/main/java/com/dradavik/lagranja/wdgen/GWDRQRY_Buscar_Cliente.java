/*
 * Describes a saved query that searches the Clientes table for a text value, in two parallel
 * forms. The method a() holds the SQL text, and initArbre builds the same query as a tree of
 * WDDescRequeteWDR nodes: SELECT columns, a FROM file, a nested WHERE expression, ORDER BY and
 * Limit. The a(int) and b(int) methods map index 0 to the single file the query reads. A change to
 * the SQL text has to be repeated in the tree by hand, because nothing here derives one from the
 * other.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRQRY_Buscar_Cliente extends WDDescRequeteWDR
{
  /**
   * Returns the full SQL with the parameter written as {pSearch#0} and wrapped in % on both sides,
   * so the search value is matched anywhere inside Codigo or Nombre; results are sorted by Nombre
   * ascending.
   */
  @Override
  public final String a()
  {
    return "SELECT \r\n\tClientes.ClientesID AS ClientesID,\t\r\n\tClientes.Codigo AS Codigo,\t\r\n\tClientes.Nombre AS Nombre,\t\r\n\tClientes.Inactivo AS Inactivo\r\nFROM \r\n\tClientes\r\nWHERE \r\n\tClientes.Codigo LIKE %{pSearch#0}%\r\n\tor clientes.Nombre LIKE %{pSearch#0}%\r\n\tand Clientes.Inactivo = 0\r\nORDER BY \r\n\tNombre ASC";
  }
  
  /**
   * Returns "Clientes" for index 0 and null for any other index, since the switch has only one
   * case and no default.
   */
  @Override
  public final String a(int paramInt)
  {
    String str = null;
    switch(paramInt)
    {
    case 0: 
      str = "Clientes";
    }
    return str;
  }
  
  /**
   * Gives exactly the same result as a(int) for every index: "Clientes" at 0, null elsewhere.
   */
  @Override
  public final String b(int paramInt)
  {
    String str = null;
    switch(paramInt)
    {
    case 0: 
      str = "Clientes";
    }
    return str;
  }
  
  @Override
  public String getNomLogique()
  {
    return "QRY_Buscar_Cliente";
  }
  
  /**
   * Builds the tree in the same order as the SQL text. The few local variables are reused for many
   * nodes, and each node is attached to its parent before the variable is pointed at a new object,
   * so moving an attach call below a reassignment would attach the wrong node.
   */
  @Override
  public WDDescRequeteWDR.Requete initArbre()
  {
    WDDescRequeteWDR.Rubrique localRubrique = null;
    WDDescRequeteWDR.Fichier localFichier = null;
    WDDescRequeteWDR.Literal localLiteral = null;
    WDDescRequeteWDR.Expression localExpression2 = null;
    WDDescRequeteWDR.Parametre localParametre = null;
    WDDescRequeteWDR.Expression localExpression1 = null;
    WDDescRequeteWDR.Requete localRequete = null;
    
    // Columns are added in the order they appear in the SQL text: ClientesID, Codigo, Nombre,
    // Inactivo.
    WDDescRequeteWDR.Select localSelect = new WDDescRequeteWDR.Select();
    localSelect.setType(1);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("ClientesID");
    localRubrique.setAlias("ClientesID");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Codigo");
    localRubrique.setAlias("Codigo");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Nombre");
    localRubrique.setAlias("Nombre");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Inactivo");
    localRubrique.setAlias("Inactivo");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localSelect.ajouterElement(localRubrique);
    
    WDDescRequeteWDR.From localFrom = new WDDescRequeteWDR.From();
    
    localFichier = new WDDescRequeteWDR.Fichier();
    localFichier.setNom("Clientes");
    localFichier.setAlias("Clientes");
    localFrom.ajouterElement(localFichier);
    
    // The Requete is created only after SELECT and FROM are complete, and clauses are appended in
    // SQL order; WHERE, ORDER BY and Limit follow below.
    localRequete = new WDDescRequeteWDR.Requete(1);
    
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    
    // Root of the WHERE condition: an OR node whose text is the whole condition, with two
    // children, the Codigo LIKE and the AND group. The nesting follows SQL precedence, where AND
    // binds tighter than OR. For example, a row whose Codigo contains the search value matches
    // whatever its Inactivo value is, while a row matched only on Nombre must also have Inactivo =
    // 0.
    localExpression2 = new WDDescRequeteWDR.Expression(25, "OR", "Clientes.Codigo LIKE %{pSearch}%\r\n\tor clientes.Nombre LIKE %{pSearch}%\r\n\tand Clientes.Inactivo = 0");
    
    // The LIKE options mark the match as a contains test (1) rather than starts-with or ends-with
    // (0). They also make it case-insensitive and not negated, which agrees with the % on both
    // sides of the parameter in the SQL text.
    WDDescRequeteWDR.Expression localExpression5 = new WDDescRequeteWDR.Expression(32, "LIKE", "Clientes.Codigo LIKE %{pSearch}%");
    localExpression5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    localExpression5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    localExpression5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    localExpression5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    localExpression5.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    localExpression5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Clientes.Codigo");
    localRubrique.setAlias("Codigo");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localExpression5.ajouterElement(localRubrique);
    
    // The parameter is referenced by the bare name pSearch, without the #0 suffix used in a().
    // Both LIKE nodes use this same name, so one supplied value filters both Codigo and Nombre.
    localParametre = new WDDescRequeteWDR.Parametre();
    localParametre.setNom("pSearch");
    localExpression5.ajouterElement(localParametre);
    
    localExpression2.ajouterElement(localExpression5);
    
    // AND node with two children in SQL order: the Nombre LIKE test, then the Inactivo = 0
    // comparison. It becomes the second child of the OR node.
    localExpression1 = new WDDescRequeteWDR.Expression(24, "AND", "clientes.Nombre LIKE %{pSearch}%\r\n\tand Clientes.Inactivo = 0");
    
    WDDescRequeteWDR.Expression localExpression3 = new WDDescRequeteWDR.Expression(32, "LIKE", "clientes.Nombre LIKE %{pSearch}%");
    localExpression3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    localExpression3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    localExpression3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    localExpression3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    localExpression3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    localExpression3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Clientes.Nombre");
    localRubrique.setAlias("Nombre");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("clientes");
    localExpression3.ajouterElement(localRubrique);
    
    localParametre = new WDDescRequeteWDR.Parametre();
    localParametre.setNom("pSearch");
    localExpression3.ajouterElement(localParametre);
    
    localExpression1.ajouterElement(localExpression3);
    
    // Compares Inactivo against a literal "0" rather than a parameter, so this part of the filter
    // is fixed.
    WDDescRequeteWDR.Expression localExpression4 = new WDDescRequeteWDR.Expression(9, "=", "Clientes.Inactivo = 0");
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Clientes.Inactivo");
    localRubrique.setAlias("Inactivo");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localExpression4.ajouterElement(localRubrique);
    
    localLiteral = new WDDescRequeteWDR.Literal();
    localLiteral.setValeur("0");
    localLiteral.setTypeWL(1);
    localExpression4.ajouterElement(localLiteral);
    
    localExpression1.ajouterElement(localExpression4);
    
    localExpression2.ajouterElement(localExpression1);
    
    // The WHERE clause receives only the OR root; the rest of the condition reaches it through the
    // children already attached to that root.
    WDDescRequeteWDR.Where localWhere = new WDDescRequeteWDR.Where();
    localWhere.ajouterElement(localExpression2);
    localRequete.ajouterClause(localWhere);
    
    // Sorts on Nombre. The INDEX_RUB value 2 matches Nombre's zero-based position in the SELECT
    // list (ClientesID 0, Codigo 1, Nombre 2).
    WDDescRequeteWDR.OrderBy localOrderBy = new WDDescRequeteWDR.OrderBy();
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Nombre");
    localRubrique.setAlias("Nombre");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localRubrique.ajouterOption(EWDOptionRequete.TRI,"0");
    localRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
    localOrderBy.ajouterElement(localRubrique);
    localRequete.ajouterClause(localOrderBy);
    
    // A Limit clause with record count and offset both set to 0 is appended last, after ORDER BY,
    // and the finished tree is returned.
    WDDescRequeteWDR.Limit localLimit = new WDDescRequeteWDR.Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }
}
