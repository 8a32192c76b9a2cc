/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTList;

public class ASTQualifiedNameWithAdaptorChainList
    extends ASTList<ASTQualifiedNameWithAdaptorChain, ASTQualifiedNameWithAdaptorChainList> {

  public ASTQualifiedNameWithAdaptorChainList() {
  }

  public ASTQualifiedNameWithAdaptorChainList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTQualifiedNameWithAdaptorChainList _construct() {
    return new ASTQualifiedNameWithAdaptorChainList(strictlyOrdered);
  }
}
