/*
 * Stand-in for the language framework's base class of concrete AST nodes (the framework is not
 * part of this component).
 */
package mc.ast;

public abstract class ASTCNode extends ASTNode {
}
