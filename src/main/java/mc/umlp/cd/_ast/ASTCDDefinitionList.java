/*
 * Adds nothing to its superclass: both constructors forward, the second with strictlyOrdered.
 */
package mc.umlp.cd._ast;

public  class ASTCDDefinitionList extends mc.umlp.cd._ast.PrototypeASTCDDefinitionList {

    public ASTCDDefinitionList() {
        super();
    }

    public ASTCDDefinitionList(boolean strictlyOrdered) {
       super(strictlyOrdered);
    }
}
