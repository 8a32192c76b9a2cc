/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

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
