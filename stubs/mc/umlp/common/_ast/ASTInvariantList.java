/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTList;

public class ASTInvariantList extends ASTList<ASTInvariant, ASTInvariantList> {

  public ASTInvariantList() {
  }

  public ASTInvariantList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTInvariantList _construct() {
    return new ASTInvariantList(strictlyOrdered);
  }
}
