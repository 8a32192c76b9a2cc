package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTTypeDescription nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTTypeDescriptionList extends ASTList<ASTTypeDescription, ASTTypeDescriptionList> {

  public ASTTypeDescriptionList() {
  }

  public ASTTypeDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTTypeDescriptionList _construct() {
    return new ASTTypeDescriptionList(strictlyOrdered);
  }
}
