package mc.umlp.cd._ast;

import mc.ast.ASTList;

/**
 * Prototype for the list of ASTCDDefinition nodes. The list behaviour (parent links, cloning,
 * comparing and traversing the elements in order) comes from ASTList.
 */
public abstract class PrototypeASTCDDefinitionList extends ASTList<ASTCDDefinition, ASTCDDefinitionList> {

  protected PrototypeASTCDDefinitionList() {
  }

  protected PrototypeASTCDDefinitionList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

  @Override
  protected ASTCDDefinitionList _construct() {
    return new ASTCDDefinitionList(strictlyOrdered);
  }
}
