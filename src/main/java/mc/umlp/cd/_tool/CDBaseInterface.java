/*
 * Lets a CD node hand itself to a CDBaseVisitor for visiting.
 */
package mc.umlp.cd._tool;

public interface CDBaseInterface {
    
      public void visit(CDBaseVisitor v);


}
