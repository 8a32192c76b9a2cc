/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

/**
 * A type of an interface file: qualified or array type.
 */
public abstract class ASTComplexType extends ASTStubNode {
}
