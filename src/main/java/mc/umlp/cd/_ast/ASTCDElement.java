/*
 * Takes an element's diagram from its grandparent node and builds its package as diagram package
 * plus diagram name, e.g. "a.b.Shop", or just "Shop".
 */
package mc.umlp.cd._ast;

public abstract class ASTCDElement extends mc.umlp.cd._ast.PrototypeASTCDElement {
		
	@Override
	public ASTCDDefinition getMainParent(){
		return (ASTCDDefinition) this.get_Parent().get_Parent();
	}
	
	public abstract String getName();
	
	public String printPackage(){
		String diagramPackage = getMainParent().printPackage();
		return (diagramPackage.isEmpty() ? "" : diagramPackage + ".") + getMainParent().printName();
	}

}
