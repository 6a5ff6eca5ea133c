/*
 * Describes a stored query that returns every order in the Ordenes file with OrderStatus 0 and a
 * UsuariosID equal to the Par_UsuariosID parameter. The query comes in two forms: the SQL text
 * from a(), and a tree from initArbre. The tree has a SELECT of eight columns, a FROM on one file,
 * a WHERE made of an AND of two equality tests, and a LIMIT. The indexed a(int) and b(int) both
 * map index 0 to Ordenes and any other index to null. getNomLogique returns the query's name.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRQRY_Busca_Ordenes_Activas
  extends WDDescRequeteWDR
{
  @Override
  public final String a(int index)
  {
    // Ordenes is the only file the query reads, so index 0 is the only case, and any other index,
    // including a negative one, falls through to null.
    switch (index)
    {
    case 0: 
      return "Ordenes";
    }
    return null;
  }
  
  @Override
  public final String b(int index)
  {
    // This method has the same mapping as a(int): index 0 gives Ordenes, any other index gives
    // null.
    switch (index)
    {
    case 0: 
      return "Ordenes";
    }
    return null;
  }
  
  @Override
  public final String a()
  {
    // In this text the parameter appears as {Par_UsuariosID#0}, while the WHERE text stored in
    // initArbre writes it as {Par_UsuariosID}.
    return "SELECT \r\n\tOrdenes.OrderID AS OrderID,\t\r\n\tOrdenes.OrderNum AS OrderNum,\t\r\n\tOrdenes.OrderDate AS OrderDate,\t\r\n\tOrdenes.OrderStatus AS OrderStatus,\t\r\n\tOrdenes.UsuariosID AS UsuariosID,\t\r\n\tOrdenes.ClientesID AS ClientesID,\t\r\n\tOrdenes.Peso_Total AS Peso_Total,\t\r\n\tOrdenes.OrderProducto AS OrderProducto\r\nFROM \r\n\tOrdenes\r\nWHERE \r\n\tOrdenes.OrderStatus = 0\r\n\tAND\tOrdenes.UsuariosID = {Par_UsuariosID#0}";
  }
  
  @Override
  public WDDescRequeteWDR.Requete initArbre()
  {
    WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
    select.setType(1);
    // Each column is a new Rubrique whose name equals its alias and whose file and file alias are
    // both Ordenes. They are added in the same order as the columns of the SQL text, OrderID
    // through OrderProducto.
    WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("OrderID");
    rubrique.setAlias("OrderID");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("OrderNum");
    rubrique.setAlias("OrderNum");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("OrderDate");
    rubrique.setAlias("OrderDate");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("OrderStatus");
    rubrique.setAlias("OrderStatus");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("UsuariosID");
    rubrique.setAlias("UsuariosID");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("ClientesID");
    rubrique.setAlias("ClientesID");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("Peso_Total");
    rubrique.setAlias("Peso_Total");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("OrderProducto");
    rubrique.setAlias("OrderProducto");
    rubrique.setNomFichier("Ordenes");
    rubrique.setAliasFichier("Ordenes");
    select.ajouterElement(rubrique);
    WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("Ordenes");
    fichier.setAlias("Ordenes");
    from.ajouterElement(fichier);
    // The clauses are attached in SELECT, FROM, WHERE, LIMIT order, the same order as in the SQL
    // text.
    WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The AND node keeps the full condition text and gets its two comparisons as children: the
    // status test first, then the user test. Each comparison holds the column first and the
    // compared value second.
    WDDescRequeteWDR.Expression expressionAnd = new WDDescRequeteWDR.Expression(24, "AND", "Ordenes.OrderStatus = 0\r\n\tAND\tOrdenes.UsuariosID = {Par_UsuariosID}");
    WDDescRequeteWDR.Expression comparaison = new WDDescRequeteWDR.Expression(9, "=", "Ordenes.OrderStatus = 0");
    WDDescRequeteWDR.Rubrique rubriqueCondition = new WDDescRequeteWDR.Rubrique();
    rubriqueCondition.setNom("Ordenes.OrderStatus");
    rubriqueCondition.setAlias("OrderStatus");
    rubriqueCondition.setNomFichier("Ordenes");
    rubriqueCondition.setAliasFichier("Ordenes");
    comparaison.ajouterElement(rubriqueCondition);
    // The status is compared with the literal "0", stored as a string together with a type code.
    WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
    literal.setValeur("0");
    literal.setTypeWL(8);
    comparaison.ajouterElement(literal);
    expressionAnd.ajouterElement(comparaison);
    comparaison = new WDDescRequeteWDR.Expression(9, "=", "Ordenes.UsuariosID = {Par_UsuariosID}");
    rubriqueCondition = new WDDescRequeteWDR.Rubrique();
    rubriqueCondition.setNom("Ordenes.UsuariosID");
    rubriqueCondition.setAlias("UsuariosID");
    rubriqueCondition.setNomFichier("Ordenes");
    rubriqueCondition.setAliasFichier("Ordenes");
    comparaison.ajouterElement(rubriqueCondition);
    // The user ID is a named parameter, not a literal, so the tree records only its name,
    // Par_UsuariosID, and carries no value.
    WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
    parametre.setNom("Par_UsuariosID");
    comparaison.ajouterElement(parametre);
    expressionAnd.ajouterElement(comparaison);
    WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
    where.ajouterElement(expressionAnd);
    requete.ajouterClause(where);
    // A LIMIT clause is always attached, with its type, record count and offset all set to 0.
    WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    
    return requete;
  }
  
  @Override
  public String getNomLogique()
  {
    // The logical name is the class name without its leading GWDR.
    return "QRY_Busca_Ordenes_Activas";
  }
}
