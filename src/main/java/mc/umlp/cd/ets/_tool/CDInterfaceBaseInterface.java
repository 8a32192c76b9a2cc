package mc.umlp.cd.ets._tool;

/**
 * Interface to add a visit method to every AST-Node that should be visited
 * by a CDInterfaceBaseVisitor with an override visit method
 *
 */

public interface CDInterfaceBaseInterface {

	/**
	 * Implementations call back the visitor overload that matches their own type.
	 */
	void visit(CDInterfaceBaseVisitor cdInterfaceBaseVisitor);
	
}
