/*
 * Only forwards to the superclass, with or without strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDTypeList extends mc.umlp.cd._ast.PrototypeASTCDTypeList {

    public ASTCDTypeList() {
        super();
    }

    public ASTCDTypeList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
