package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDEnumConstant nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDEnumConstantList extends ASTList<ASTCDEnumConstant, ASTCDEnumConstantList> {

  protected PrototypeASTCDEnumConstantList() {
  }

  protected PrototypeASTCDEnumConstantList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDEnumConstantList _construct() {
    return new ASTCDEnumConstantList(strictlyOrdered);
  }
}
