package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTStereotype nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTStereotypeList extends ASTList<ASTStereotype, ASTStereotypeList> {

  public ASTStereotypeList() {
  }

  public ASTStereotypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTStereotypeList _construct() {
    return new ASTStereotypeList(strictlyOrdered);
  }
}
