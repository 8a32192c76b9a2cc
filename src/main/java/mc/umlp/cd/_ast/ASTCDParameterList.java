/*
 * Adds nothing to its superclass: both constructors forward, the second with strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDParameterList extends mc.umlp.cd._ast.PrototypeASTCDParameterList {

    public ASTCDParameterList() {
        super();
    }

    public ASTCDParameterList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
