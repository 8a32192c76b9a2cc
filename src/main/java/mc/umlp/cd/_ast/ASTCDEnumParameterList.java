/*
 * Holds no logic of its own: both constructors forward to the superclass, one with
 * strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDEnumParameterList extends mc.umlp.cd._ast.PrototypeASTCDEnumParameterList {

    public ASTCDEnumParameterList() {
        super();
    }

    public ASTCDEnumParameterList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
