/*
 * Stand-in for the language framework's import statement AST (the framework is not part of this
 * component).
 */
package mc.common._ast;

import mc.ast.ASTList;

public class ASTMCImportStatementList
    extends ASTList<ASTMCImportStatement, ASTMCImportStatementList> {

  public ASTMCImportStatementList() {
  }

  public ASTMCImportStatementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTMCImportStatementList _construct() {
    return new ASTMCImportStatementList(strictlyOrdered);
  }
}
