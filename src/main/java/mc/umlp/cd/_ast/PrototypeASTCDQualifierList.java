package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDQualifier nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDQualifierList extends ASTList<ASTCDQualifier, ASTCDQualifierList> {

  protected PrototypeASTCDQualifierList() {
  }

  protected PrototypeASTCDQualifierList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDQualifierList _construct() {
    return new ASTCDQualifierList(strictlyOrdered);
  }
}
