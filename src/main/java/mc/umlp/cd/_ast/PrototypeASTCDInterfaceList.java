package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDInterface nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDInterfaceList extends ASTList<ASTCDInterface, ASTCDInterfaceList> {

  protected PrototypeASTCDInterfaceList() {
  }

  protected PrototypeASTCDInterfaceList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDInterfaceList _construct() {
    return new ASTCDInterfaceList(strictlyOrdered);
  }
}
