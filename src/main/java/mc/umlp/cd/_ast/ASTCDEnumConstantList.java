/*
 * Only forwards to the superclass: the no-argument constructor and the one taking strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDEnumConstantList extends mc.umlp.cd._ast.PrototypeASTCDEnumConstantList {
	
    public ASTCDEnumConstantList() {
        super();
    }

    public ASTCDEnumConstantList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
