package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDEnum nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDEnumList extends ASTList<ASTCDEnum, ASTCDEnumList> {

  protected PrototypeASTCDEnumList() {
  }

  protected PrototypeASTCDEnumList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDEnumList _construct() {
    return new ASTCDEnumList(strictlyOrdered);
  }
}
