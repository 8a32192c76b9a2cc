/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTList;

public class ASTTypeVariableDeclarationList
    extends ASTList<ASTTypeVariableDeclaration, ASTTypeVariableDeclarationList> {

  public ASTTypeVariableDeclarationList() {
  }

  public ASTTypeVariableDeclarationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTTypeVariableDeclarationList _construct() {
    return new ASTTypeVariableDeclarationList(strictlyOrdered);
  }
}
