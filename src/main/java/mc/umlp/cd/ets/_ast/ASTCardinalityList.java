package mc.umlp.cd.ets._ast;

import mc.ast.ASTList;

/**
 * List of ASTCardinality nodes. The list behaviour (parent links, cloning, comparing and traversing
 * the elements in order) comes from ASTList.
 */
public class ASTCardinalityList extends ASTList<ASTCardinality, ASTCardinalityList> {

  public ASTCardinalityList() {
  }

  public ASTCardinalityList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCardinalityList _construct() {
    return new ASTCardinalityList(strictlyOrdered);
  }
}
