/*
 * Describes one stored query in two forms for the WDDescRequeteWDR runtime: a() returns its SQL
 * text, and initArbre() builds the same query as a tree of clause objects. The query takes the
 * largest DisplayOrder among the Ordenes_Lineas rows whose OrderID equals the parameter
 * Par_OrdenID. a(int) and b(int) both name the single table Ordenes_Lineas for index 0 and return
 * null for any other index, and getNomLogique() supplies the name QRY_Max_Lin_Ped.
 */
package com.dradavik.lagranja.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@SuppressWarnings("unused")
public class GWDRQRY_Max_Lin_Ped extends WDDescRequeteWDR
  {
    public String getNomLogique()
      {
        return "QRY_Max_Lin_Ped";
      }
    public final String a()
      {
        // For an order whose lines have DisplayOrder 1, 2 and 5, the query yields one row with
        // the_maximum_DisplayOrder = 5. The text writes the parameter as {Par_OrdenID#0}, while
        // the tree below uses Par_OrdenID.
        return "SELECT \r\n\tMAX(Ordenes_Lineas.DisplayOrder) AS the_maximum_DisplayOrder\r\nFROM \r\n\tOrdenes_Lineas\r\nwhere \r\n\tOrdenes_Lineas.OrderID = {Par_OrdenID#0}\t";
      }
    public final String a(int index)
      {
        if (index != 0)
          {
            return null;
          }
        return "Ordenes_Lineas";
      }
    public final String b(int index)
      {
        if (index != 0)
          {
            return null;
          }
        return "Ordenes_Lineas";
      }
    public WDDescRequeteWDR.Requete initArbre()
      {
        WDDescRequeteWDR.Select selectParent = new WDDescRequeteWDR.Select();
        selectParent.setType(1);
        // The MAX expression carries the alias that the SQL text gives its result and holds the
        // DisplayOrder column as its one element, so the tree matches a().
        WDDescRequeteWDR.Expression expression  = new WDDescRequeteWDR.Expression(30,"MAX","MAX(Ordenes_Lineas.DisplayOrder)");
        {
          expression.ajouterOption(EWDOptionRequete.SELECT ,"1");

          WDDescRequeteWDR.Rubrique rubrique  = new WDDescRequeteWDR.Rubrique();
          rubrique.setNom("Ordenes_Lineas.DisplayOrder");
          rubrique.setAlias("DisplayOrder");
          rubrique.setNomFichier("Ordenes_Lineas");
          rubrique.setAliasFichier("Ordenes_Lineas");

          expression.setAlias("the_maximum_DisplayOrder");
          {
            expression.ajouterElement(rubrique);
          }
          selectParent.ajouterElement(expression);
        }
        
        WDDescRequeteWDR.From fromParent = new WDDescRequeteWDR.From();
        {
          
          WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
          fichier.setNom("Ordenes_Lineas");
          fichier.setAlias("Ordenes_Lineas");
          fromParent.ajouterElement(fichier);
        }

        WDDescRequeteWDR.Requete requeteWDR  = new WDDescRequeteWDR.Requete(1);
        {
          requeteWDR.ajouterClause(selectParent);
          requeteWDR.ajouterClause(fromParent);
          // The OrderID column is added to the comparison before the parameter, the same order as
          // in the expression text.
          WDDescRequeteWDR.Expression expression2  = new WDDescRequeteWDR.Expression(9,"=","Ordenes_Lineas.OrderID = {Par_OrdenID}");
          {
            WDDescRequeteWDR.Rubrique rubrique2  = new WDDescRequeteWDR.Rubrique();
            rubrique2.setNom("Ordenes_Lineas.OrderID");
            rubrique2.setAlias("OrderID");
            rubrique2.setNomFichier("Ordenes_Lineas");
            rubrique2.setAliasFichier("Ordenes_Lineas");

            expression2.ajouterElement(rubrique2);

            WDDescRequeteWDR.Parametre parametre  = new WDDescRequeteWDR.Parametre();
            parametre.setNom("Par_OrdenID");

            expression2.ajouterElement(parametre);
          }
          WDDescRequeteWDR.Where whereParent = new WDDescRequeteWDR.Where();
          {
            whereParent.ajouterElement(expression2);

          }
          requeteWDR.ajouterClause(whereParent);
          // A Limit clause goes last with type, record count and offset all 0, while the SQL text
          // has no LIMIT.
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
