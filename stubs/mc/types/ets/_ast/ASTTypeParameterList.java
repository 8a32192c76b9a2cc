/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTList;

public class ASTTypeParameterList extends ASTList<ASTTypeParameter, ASTTypeParameterList> {

  public ASTTypeParameterList() {
  }

  public ASTTypeParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTTypeParameterList _construct() {
    return new ASTTypeParameterList(strictlyOrdered);
  }
}
