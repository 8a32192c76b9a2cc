package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTAssociationDescription nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTAssociationDescriptionList extends ASTList<ASTAssociationDescription, ASTAssociationDescriptionList> {

  public ASTAssociationDescriptionList() {
  }

  public ASTAssociationDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTAssociationDescriptionList _construct() {
    return new ASTAssociationDescriptionList(strictlyOrdered);
  }
}
