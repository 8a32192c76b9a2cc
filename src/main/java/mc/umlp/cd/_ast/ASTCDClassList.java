/*
 * List of class nodes; forwards the strictlyOrdered flag to its prototype superclass.
 */
package mc.umlp.cd._ast;

public class ASTCDClassList extends PrototypeASTCDClassList {

  public ASTCDClassList() {
  }

  public ASTCDClassList(boolean strictlyOrdered) {
    super(strictlyOrdered);
  }

}
