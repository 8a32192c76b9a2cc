package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDAssociation nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDAssociationList extends ASTList<ASTCDAssociation, ASTCDAssociationList> {

  protected PrototypeASTCDAssociationList() {
  }

  protected PrototypeASTCDAssociationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDAssociationList _construct() {
    return new ASTCDAssociationList(strictlyOrdered);
  }
}
