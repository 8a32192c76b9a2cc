package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTVarDescription nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTVarDescriptionList extends ASTList<ASTVarDescription, ASTVarDescriptionList> {

  public ASTVarDescriptionList() {
  }

  public ASTVarDescriptionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTVarDescriptionList _construct() {
    return new ASTVarDescriptionList(strictlyOrdered);
  }
}
