/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTList;

public class ASTReferenceTypeList extends ASTList<ASTReferenceType, ASTReferenceTypeList> {

  public ASTReferenceTypeList() {
  }

  public ASTReferenceTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTReferenceTypeList _construct() {
    return new ASTReferenceTypeList(strictlyOrdered);
  }
}
