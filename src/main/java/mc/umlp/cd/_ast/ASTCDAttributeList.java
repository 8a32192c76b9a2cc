/*
 * List of attribute nodes; forwards the strictlyOrdered flag to its prototype superclass.
 */
package mc.umlp.cd._ast;

public class ASTCDAttributeList extends PrototypeASTCDAttributeList {

  public ASTCDAttributeList() {
  }

  public ASTCDAttributeList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
