/*
 * Passes identifier-like values of the class-diagram interface nodes to the inherited client. Each
 * call carries the value, its node, the inherited root and the name of the property it came from.
 * Association descriptions report three values and cardinalities report none.
 */
package mc.umlp.cd.ets._tool;

import mc.ident.IdentVisitor;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTCardinality;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets._ast.ASTVarDescription;

/**
 * 
 * Visitor to visit Identifier in ASTNodes without children, or with leaf-children
 * determined by node type.
 * 
 */

public class CDInterfaceIdentVisitor extends IdentVisitor {
	
	/**
	 * The enum constants go to the client as one value under the property name enumconstants.
	 */
	public void visit(ASTTypeDescription cdTypeInterface) {
		client.visited(
			cdTypeInterface.getEnumconstants(),
			cdTypeInterface, root, "enumconstants");
		
		}
	
	public void visit(ASTVarDescription cdVarInterface) {
		client.visited(
			cdVarInterface.getName(),
			cdVarInterface, root, "name");
		}
	
	public void visit(ASTMethodDescription cdMethodInterface) {
		client.visited(
			cdMethodInterface.getName(),
			cdMethodInterface, root, "name");
		}
	
	/**
	 * Three separate calls, in the order associationName, qualifier, role, each tagged with its
	 * own property name.
	 */
	public void visit(ASTAssociationDescription cdAssociationInterface) {
		client.visited(
			cdAssociationInterface.getAssociationName(),
			cdAssociationInterface, root, "associationName");
			
		client.visited(
			cdAssociationInterface.getQualifier(),
			cdAssociationInterface, root, "qualifier");
			
		client.visited(
			cdAssociationInterface.getRole(),
			cdAssociationInterface, root, "role");
		}
	
	/**
	 * No value of a cardinality is passed to the client.
	 */
	public void visit(ASTCardinality cdCardinalityInterface) {
		}
	
	public void visit(ASTStereotype cdStereotypeInterface){
		client.visited(
			cdStereotypeInterface.getName(),
			cdStereotypeInterface, root, "name");
		}
}
