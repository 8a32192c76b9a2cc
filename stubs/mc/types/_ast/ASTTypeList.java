/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTList;

public class ASTTypeList extends ASTList<ASTType, ASTTypeList> {

  public ASTTypeList() {
  }

  public ASTTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTTypeList _construct() {
    return new ASTTypeList(strictlyOrdered);
  }
}
