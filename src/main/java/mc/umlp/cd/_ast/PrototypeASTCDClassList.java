package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDClass nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDClassList extends ASTList<ASTCDClass, ASTCDClassList> {

  protected PrototypeASTCDClassList() {
  }

  protected PrototypeASTCDClassList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDClassList _construct() {
    return new ASTCDClassList(strictlyOrdered);
  }
}
