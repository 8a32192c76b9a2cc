/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTList;

public class ASTStereoValueList extends ASTList<ASTStereoValue, ASTStereoValueList> {

  public ASTStereoValueList() {
  }

  public ASTStereoValueList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTStereoValueList _construct() {
    return new ASTStereoValueList(strictlyOrdered);
  }
}
