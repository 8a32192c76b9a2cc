/*
 * Both constructors simply call the superclass, passing strictlyOrdered where given.
 */
package mc.umlp.cd._ast;

public  class ASTCDEnumList extends mc.umlp.cd._ast.PrototypeASTCDEnumList {

    

    public ASTCDEnumList() {
        super();
    }

    public ASTCDEnumList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
