/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTStubNode;

/**
 * A result type: a type or void.
 */
public abstract class ASTReturnType extends ASTStubNode {
}
