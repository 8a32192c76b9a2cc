/*
 * Adds no behaviour: both constructors pass straight to the superclass, one with strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDElementList extends mc.umlp.cd._ast.PrototypeASTCDElementList {

    public ASTCDElementList() {
        super();
    }

    public ASTCDElementList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
