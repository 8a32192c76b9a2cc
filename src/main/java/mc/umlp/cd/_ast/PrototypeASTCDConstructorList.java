package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDConstructor nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDConstructorList extends ASTList<ASTCDConstructor, ASTCDConstructorList> {

  protected PrototypeASTCDConstructorList() {
  }

  protected PrototypeASTCDConstructorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDConstructorList _construct() {
    return new ASTCDConstructorList(strictlyOrdered);
  }
}
