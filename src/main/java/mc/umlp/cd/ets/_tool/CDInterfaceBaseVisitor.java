/*
 * Double-dispatch visitor. The generic visit(ASTNode) passes itself to any node that implements
 * CDInterfaceBaseInterface, so that node can call back into the overload for its own type. Every
 * typed overload is an empty hook that subclasses override.
 */
package mc.umlp.cd.ets._tool;

import mc.ast.ASTNode;
import mc.ast.DDConcreteVisitor;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTCardinality;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets._ast.ASTVarDescription;

/**
 * 
 * Visitor that hands itself to every node implementing CDInterfaceBaseInterface.
 * The node specific visit methods do nothing by default.
 * 
 */

public class CDInterfaceBaseVisitor implements DDConcreteVisitor {
  
	/**
	 * The instanceof test turns other nodes into a no-op instead of a ClassCastException.
	 */
	public void visit(ASTNode node){
		if(node instanceof CDInterfaceBaseInterface) {
		  	((CDInterfaceBaseInterface)node).visit(this);
		}
	}

	public void visit(ASTTypeDescription cdTypeInterface) {}

	public void visit(ASTVarDescription cdVarInterface) {}

	public void visit(ASTMethodDescription cdMethodInterface) {}

	public void visit(ASTAssociationDescription cdAssociationInterface) {}

	public void visit(ASTCardinality cdCardinalityInterface) {}

	public void visit(ASTStereotype cdStereotypeInterface) {}
}
