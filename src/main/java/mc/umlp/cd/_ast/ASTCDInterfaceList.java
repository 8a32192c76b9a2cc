/*
 * Adds nothing to its superclass: both constructors forward, the second with strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDInterfaceList extends mc.umlp.cd._ast.PrototypeASTCDInterfaceList {

    public ASTCDInterfaceList() {
        super();
    }

    public ASTCDInterfaceList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
