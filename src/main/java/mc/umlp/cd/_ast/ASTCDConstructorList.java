/*
 * List of constructor nodes; forwards the strictlyOrdered flag to its prototype superclass.
 */
package mc.umlp.cd._ast;

public class ASTCDConstructorList extends PrototypeASTCDConstructorList {

  public ASTCDConstructorList() {
  }

  public ASTCDConstructorList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
