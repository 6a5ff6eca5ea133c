/*
 * Describes the product list query in two forms for the WDDescRequeteWDR runtime. a() returns SQL
 * text selecting ProductosID and Nombre from Productos rows with Inactivo = 0, sorted by Nombre
 * ascending. initArbre() rebuilds that query as SELECT, FROM, WHERE, ORDER BY and Limit clauses,
 * appended in that order. a(int) and b(int) name the one table Productos for index 0 and return
 * null otherwise.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@SuppressWarnings("unused")
public class GWDRQRY_Productos extends WDDescRequeteWDR
  {
    public String getNomLogique()
      {
        return "QRY_Productos";
      }
    public final String a()
      {
        // Given rows (1, Pera, Inactivo 0), (2, Ajo, 1) and (3, Col, 0), the result is Col then
        // Pera: Ajo is filtered out and the rest are sorted by name.
        return "SELECT \r\n\tProductos.ProductosID AS ProductosID,\t\r\n\tProductos.Nombre AS Nombre\r\nFROM \r\n\tProductos\r\nWHERE \r\n\tProductos.Inactivo = 0\r\nORDER BY \r\n\tNombre ASC";
      }
    public final String a(int index)
      {
        if (index != 0)
          {
            return null;
          }
        return "Productos";
      }
    public final String b(int index)
      {
        if (index != 0)
          {
            return null;
          }
        return "Productos";
      }
    public WDDescRequeteWDR.Requete initArbre()
      {
        WDDescRequeteWDR.Select selectParent = new WDDescRequeteWDR.Select();
        selectParent.setType(1);
        {
          // The selected columns use bare names such as ProductosID, unlike the WHERE column
          // below, which is written Productos.Inactivo. Each one is still tied to file Productos
          // through setNomFichier.
          WDDescRequeteWDR.Rubrique rubrique   = new WDDescRequeteWDR.Rubrique();
          rubrique.setNom("ProductosID");
          rubrique.setAlias("ProductosID");
          rubrique.setNomFichier("Productos");
          rubrique.setAliasFichier("Productos");

          selectParent.ajouterElement(rubrique);

          rubrique = new WDDescRequeteWDR.Rubrique();
          rubrique.setNom("Nombre");
          rubrique.setAlias("Nombre");
          rubrique.setNomFichier("Productos");
          rubrique.setAliasFichier("Productos");

          selectParent.ajouterElement(rubrique);

        }
        WDDescRequeteWDR.From fromParent = new WDDescRequeteWDR.From();
        {
          
          WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
          fichier.setNom("Productos");
          fichier.setAlias("Productos");
          fromParent.ajouterElement(fichier);
        }

        WDDescRequeteWDR.Requete requeteWDR  = new WDDescRequeteWDR.Requete(1);
        {
          requeteWDR.ajouterClause(selectParent);
          requeteWDR.ajouterClause(fromParent);
          WDDescRequeteWDR.Expression expression  = new WDDescRequeteWDR.Expression(9,"=","Productos.Inactivo = 0");
          {
            WDDescRequeteWDR.Rubrique rubrique2  = new WDDescRequeteWDR.Rubrique();
            rubrique2.setNom("Productos.Inactivo");
            rubrique2.setAlias("Inactivo");
            rubrique2.setNomFichier("Productos");
            rubrique2.setAliasFichier("Productos");

            expression.ajouterElement(rubrique2);

            // The right side of the comparison is a literal rather than a parameter, so this query
            // takes no input. Its value is the text 0 from the SQL condition.
            WDDescRequeteWDR.Literal literal  = new WDDescRequeteWDR.Literal();
            literal.setValeur("0");
            literal.setTypeWL(1);

            expression.ajouterElement(literal);
          }
          WDDescRequeteWDR.Where whereParent = new WDDescRequeteWDR.Where();
          {
            whereParent.ajouterElement(expression);

          }
          requeteWDR.ajouterClause(whereParent);
          WDDescRequeteWDR.OrderBy orderBy  = new WDDescRequeteWDR.OrderBy();
          {
            WDDescRequeteWDR.Rubrique rubrique3  = new WDDescRequeteWDR.Rubrique();
            rubrique3.setNom("Nombre");
            rubrique3.setAlias("Nombre");
            rubrique3.setNomFichier("Productos");
            rubrique3.setAliasFichier("Productos");

            // The sort options are attached to the Nombre column before it joins the ORDER BY
            // clause, which then holds only this column.
            rubrique3.ajouterOption(EWDOptionRequete.TRI ,"0");
            rubrique3.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");

            {

              orderBy.ajouterElement(rubrique3);
            }
          }
          requeteWDR.ajouterClause(orderBy);
          // Limit is appended last with type, record count and offset all 0, while the SQL text
          // carries no LIMIT.
          WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
          {
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
          }
          requeteWDR.ajouterClause(limit);
        }
        return requeteWDR;
      }
  }
