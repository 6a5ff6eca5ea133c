/*
 * Describes a saved query that loads the lines of one order from Ordenes_Lineas, in two parallel
 * forms. The method a() returns the SQL text filtered by the Par_OrderID parameter, and initArbre
 * builds the matching tree of SELECT, FROM, WHERE, ORDER BY and Limit clauses. The a(int) and
 * b(int) methods map index 0 to Ordenes_Lineas. The text and the tree are kept in step only by
 * hand.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRQRY_Lineas_Pedido extends WDDescRequeteWDR
{
  /**
   * The SQL selects six columns for the lines whose OrderID equals {Par_OrderID#0} and orders them
   * by OrdLineID ascending. DisplayOrder is returned but is not used for sorting.
   */
  @Override
  public final String a()
  {
    return " SELECT  Ordenes_Lineas.OrdLineID AS OrdLineID,\t Ordenes_Lineas.OrderID AS OrderID,\t Ordenes_Lineas.ClientesID AS ClientesID,\t Ordenes_Lineas.ProductoID AS ProductoID,\t Ordenes_Lineas.Peso_Total AS Peso_Total,\t Ordenes_Lineas.DisplayOrder AS DisplayOrder  FROM  Ordenes_Lineas  WHERE   Ordenes_Lineas.OrderID = {Par_OrderID#0}  ORDER BY  OrdLineID ASC";
  }
  
  /**
   * Returns "Ordenes_Lineas" for index 0 and null for any other index.
   */
  @Override
  public final String a(int paramInt)
  {
    String str = null;
    switch(paramInt)
    {
    case 0: 
      str = "Ordenes_Lineas";
    }
    return str;
  }
  
  /**
   * Same mapping as a(int) for every index.
   */
  @Override
  public final String b(int paramInt)
  {
    String str = null;
    switch(paramInt)
    {
    case 0: 
      str = "Ordenes_Lineas";
    }
    return str;
  }
  
  @Override
  public String getNomLogique()
  {
    return "QRY_Lineas_Pedido";
  }
  
  /**
   * Follows the same build order as the other query descriptors. Each node is attached to its
   * parent before its variable is reused, and clauses are appended to the Requete in SQL order.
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
    WDDescRequeteWDR.Parametre localParametre = null;
    WDDescRequeteWDR.OrderBy localOrderBy = null;
    WDDescRequeteWDR.Limit localLimit = null;
    
    // Six columns, in the order of the SQL text: OrdLineID, OrderID, ClientesID, ProductoID,
    // Peso_Total, DisplayOrder.
    localSelect = new WDDescRequeteWDR.Select();
    localSelect.setType(1);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("OrdLineID");
    localRubrique.setAlias("OrdLineID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("OrderID");
    localRubrique.setAlias("OrderID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("ClientesID");
    localRubrique.setAlias("ClientesID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("ProductoID");
    localRubrique.setAlias("ProductoID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Peso_Total");
    localRubrique.setAlias("Peso_Total");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("DisplayOrder");
    localRubrique.setAlias("DisplayOrder");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localSelect.ajouterElement(localRubrique);
    
    localFrom = new WDDescRequeteWDR.From();
    
    localFichier = new WDDescRequeteWDR.Fichier();
    localFichier.setNom("Ordenes_Lineas");
    localFichier.setAlias("Ordenes_Lineas");
    localFrom.ajouterElement(localFichier);
    
    localRequete = new WDDescRequeteWDR.Requete(1);
    
    localRequete.ajouterClause(localSelect);
    localRequete.ajouterClause(localFrom);
    
    // Equality test whose text names the parameter as {Par_OrderID}, without the #0 suffix that
    // appears in a(). The column is attached first and the parameter second, matching the left and
    // right sides of the comparison.
    localExpression = new WDDescRequeteWDR.Expression(9, "=", "Ordenes_Lineas.OrderID = {Par_OrderID}");
    
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("Ordenes_Lineas.OrderID");
    localRubrique.setAlias("OrderID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localExpression.ajouterElement(localRubrique);
    
    // The parameter node carries only its name, and the value is bound elsewhere. This is the
    // query's sole parameter, so all six columns are filtered by this one OrderID.
    localParametre = new WDDescRequeteWDR.Parametre();
    localParametre.setNom("Par_OrderID");
    localExpression.ajouterElement(localParametre);
    
    localWhere = new WDDescRequeteWDR.Where();
    localWhere.ajouterElement(localExpression);
    localRequete.ajouterClause(localWhere);
    
    localOrderBy = new WDDescRequeteWDR.OrderBy();
    
    // Sorts on OrdLineID. INDEX_RUB 0 matches its position as the first column of the SELECT list.
    localRubrique = new WDDescRequeteWDR.Rubrique();
    localRubrique.setNom("OrdLineID");
    localRubrique.setAlias("OrdLineID");
    localRubrique.setNomFichier("Ordenes_Lineas");
    localRubrique.setAliasFichier("Ordenes_Lineas");
    localRubrique.ajouterOption(EWDOptionRequete.TRI, "0");
    localRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
    localOrderBy.ajouterElement(localRubrique);
    localRequete.ajouterClause(localOrderBy);
    
    // A Limit clause with count and offset both 0 is appended last, and the finished tree is
    // returned.
    localLimit = new WDDescRequeteWDR.Limit();
    localLimit.setType(0);
    localLimit.setNbEnregs(0);
    localLimit.setOffset(0);
    localRequete.ajouterClause(localLimit);
    return localRequete;
  }
}
