package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDMethod nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDMethodList extends ASTList<ASTCDMethod, ASTCDMethodList> {

  protected PrototypeASTCDMethodList() {
  }

  protected PrototypeASTCDMethodList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDMethodList _construct() {
    return new ASTCDMethodList(strictlyOrdered);
  }
}
