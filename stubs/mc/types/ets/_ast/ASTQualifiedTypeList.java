/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTList;

public class ASTQualifiedTypeList extends ASTList<ASTQualifiedType, ASTQualifiedTypeList> {

  public ASTQualifiedTypeList() {
  }

  public ASTQualifiedTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTQualifiedTypeList _construct() {
    return new ASTQualifiedTypeList(strictlyOrdered);
  }
}
