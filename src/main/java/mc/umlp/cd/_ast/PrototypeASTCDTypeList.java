package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDType nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDTypeList extends ASTList<ASTCDType, ASTCDTypeList> {

  protected PrototypeASTCDTypeList() {
  }

  protected PrototypeASTCDTypeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDTypeList _construct() {
    return new ASTCDTypeList(strictlyOrdered);
  }
}
