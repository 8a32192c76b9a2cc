package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDElement nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDElementList extends ASTList<ASTCDElement, ASTCDElementList> {

  protected PrototypeASTCDElementList() {
  }

  protected PrototypeASTCDElementList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDElementList _construct() {
    return new ASTCDElementList(strictlyOrdered);
  }
}
