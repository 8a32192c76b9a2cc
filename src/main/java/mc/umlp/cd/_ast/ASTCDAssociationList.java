/*
 * List of association nodes; forwards the strictlyOrdered flag to its prototype superclass.
 */
package mc.umlp.cd._ast;

public class ASTCDAssociationList extends PrototypeASTCDAssociationList {

  public ASTCDAssociationList() {
  }

  public ASTCDAssociationList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
