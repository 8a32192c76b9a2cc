package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTMethodDescription nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTMethodDescriptionList extends ASTList<ASTMethodDescription, ASTMethodDescriptionList> {

  public ASTMethodDescriptionList() {
  }

  public ASTMethodDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTMethodDescriptionList _construct() {
    return new ASTMethodDescriptionList(strictlyOrdered);
  }
}
