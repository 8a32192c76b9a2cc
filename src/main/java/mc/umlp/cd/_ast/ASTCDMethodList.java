/*
 * Both constructors only call the superclass, the second handing on strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDMethodList extends mc.umlp.cd._ast.PrototypeASTCDMethodList {

    public ASTCDMethodList() {
        super();
    }

    public ASTCDMethodList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
