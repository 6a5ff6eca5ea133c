/*
 * Describes a saved query that lists the Clientes rows whose Inactivo is 0, sorted by Nombre, in
 * two parallel forms. The method a() holds the SQL text, and initArbre builds the same query as a
 * tree of SELECT, FROM, WHERE, ORDER BY and Limit clauses. The query takes no parameters, and an
 * edit to the SQL text has to be mirrored in the tree by hand.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRQRY_Clientes extends WDDescRequeteWDR
{
  /**
   * The SQL returns ClientesID, Nombre and Inactivo for rows with Inactivo = 0. It contains no {…}
   * placeholder, so it runs with no input values.
   */
  @Override
  public final String a()
  {
    return " SELECT  Clientes.ClientesID AS ClientesID,\t Clientes.Nombre AS Nombre,\t Clientes.Inactivo AS Inactivo  FROM  Clientes  WHERE   Clientes.Inactivo = 0  ORDER BY  Nombre ASC";
  }
  
  /**
   * Returns "Clientes" for index 0 and null for every other index.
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
   * Same mapping as a(int): "Clientes" at 0, null otherwise.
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
    return "QRY_Clientes";
  }
  
  /**
   * Every node variable is declared null up front and assigned as its clause is built, and clauses
   * are added to the Requete in SQL order.
   */
  @Override
  public WDDescRequeteWDR.Requete initArbre()
  {
    WDDescRequeteWDR.Requete localRequete = null;
    WDDescRequeteWDR.Select localSelect = null;
    WDDescRequeteWDR.From localFrom = null;
    WDDescRequeteWDR.Rubrique localRubrique = null;
    WDDescRequeteWDR.Fichier localFichier = null;
    WDDescRequeteWDR.Where localWhere = null;
    WDDescRequeteWDR.Expression localExpression = null;
    WDDescRequeteWDR.Literal localLiteral = null;
    WDDescRequeteWDR.OrderBy localOrderBy = null;
    WDDescRequeteWDR.Limit localLimit = null;
    
    // Three columns in the order of the SQL text: ClientesID, Nombre, Inactivo.
    localSelect = new WDDescRequeteWDR.Select();
    localSelect.setType(1);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("ClientesID");
    localRubrique.setAlias("ClientesID");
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
    
    localFrom = new WDDescRequeteWDR.From();
    
    localFichier = new WDDescRequeteWDR.Fichier();
    localFichier.setNom("Clientes");
    localFichier.setAlias("Clientes");
    localFrom.ajouterElement(localFichier);
    
    localRequete = new WDDescRequeteWDR.Requete(1);
    
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    
    // The single WHERE condition is an equality between the Inactivo column and a literal "0";
    // with no Parametre node, the filter cannot be changed by the caller.
    localExpression = new WDDescRequeteWDR.Expression(9, "=", "Clientes.Inactivo = 0");
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Clientes.Inactivo");
    localRubrique.setAlias("Inactivo");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    localExpression.ajouterElement(localRubrique);
    
    localLiteral = new WDDescRequeteWDR.Literal();
    localLiteral.setValeur("0");
    localLiteral.setTypeWL(1);
    localExpression.ajouterElement(localLiteral);
    
    localWhere = new WDDescRequeteWDR.Where();
    localWhere.ajouterElement(localExpression);
    localRequete.ajouterClause(localWhere);
    
    localOrderBy = new WDDescRequeteWDR.OrderBy();
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Nombre");
    localRubrique.setAlias("Nombre");
    localRubrique.setNomFichier("Clientes");
    localRubrique.setAliasFichier("Clientes");
    // INDEX_RUB is 1 here because Nombre is the second column of this SELECT (ClientesID 0, Nombre
    // 1). The search query uses 2 for the same column because Codigo comes before it there.
    localRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
    localRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    localOrderBy.ajouterElement(localRubrique);
    localRequete.ajouterClause(localOrderBy);
    
    // As in the other query descriptors, a Limit clause with every value set to 0 is appended
    // after ORDER BY.
    localLimit = new WDDescRequeteWDR.Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }
}
