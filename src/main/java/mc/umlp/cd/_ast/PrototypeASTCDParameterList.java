package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDParameter nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDParameterList extends ASTList<ASTCDParameter, ASTCDParameterList> {

  protected PrototypeASTCDParameterList() {
  }

  protected PrototypeASTCDParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDParameterList _construct() {
    return new ASTCDParameterList(strictlyOrdered);
  }
}
