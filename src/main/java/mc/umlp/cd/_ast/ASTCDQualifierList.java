/*
 * Both constructors just delegate to the superclass, one passing strictlyOrdered through.
 */
package mc.umlp.cd._ast;

public  class ASTCDQualifierList extends mc.umlp.cd._ast.PrototypeASTCDQualifierList {

    public ASTCDQualifierList() {
        super();
    }

    public ASTCDQualifierList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
