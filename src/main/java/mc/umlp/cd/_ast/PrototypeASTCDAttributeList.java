package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDAttribute nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDAttributeList extends ASTList<ASTCDAttribute, ASTCDAttributeList> {

  protected PrototypeASTCDAttributeList() {
  }

  protected PrototypeASTCDAttributeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDAttributeList _construct() {
    return new ASTCDAttributeList(strictlyOrdered);
  }
}
