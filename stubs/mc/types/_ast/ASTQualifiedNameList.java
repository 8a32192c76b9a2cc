/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTList;

public class ASTQualifiedNameList extends ASTList<ASTQualifiedName, ASTQualifiedNameList> {

  public ASTQualifiedNameList() {
  }

  public ASTQualifiedNameList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTQualifiedNameList _construct() {
    return new ASTQualifiedNameList(strictlyOrdered);
  }
}
