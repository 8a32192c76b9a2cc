/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTList;

public class ASTParameterList extends ASTList<ASTParameter, ASTParameterList> {

  public ASTParameterList() {
  }

  public ASTParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTParameterList _construct() {
    return new ASTParameterList(strictlyOrdered);
  }
}
