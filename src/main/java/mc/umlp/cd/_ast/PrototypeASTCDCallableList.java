package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDCallable nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDCallableList extends ASTList<ASTCDCallable, ASTCDCallableList> {

  protected PrototypeASTCDCallableList() {
  }

  protected PrototypeASTCDCallableList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDCallableList _construct() {
    return new ASTCDCallableList(strictlyOrdered);
  }
}
