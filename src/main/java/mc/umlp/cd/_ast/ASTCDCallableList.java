/*
 * List of callable nodes; forwards the strictlyOrdered flag to its prototype superclass.
 */
package mc.umlp.cd._ast;

public class ASTCDCallableList extends PrototypeASTCDCallableList {

  public ASTCDCallableList() {
  }

  public ASTCDCallableList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }
}
