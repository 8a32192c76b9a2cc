package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDEnumParameter nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDEnumParameterList extends ASTList<ASTCDEnumParameter, ASTCDEnumParameterList> {

  protected PrototypeASTCDEnumParameterList() {
  }

  protected PrototypeASTCDEnumParameterList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDEnumParameterList _construct() {
    return new ASTCDEnumParameterList(strictlyOrdered);
  }
}
