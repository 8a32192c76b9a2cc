/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTStubNode;

/**
 * Only named as a node kind by visitors; no node of this stand-in is one.
 */
public abstract class ASTComplexType extends ASTStubNode {
}
