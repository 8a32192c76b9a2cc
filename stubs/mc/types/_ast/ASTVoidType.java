/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

/**
 * The result type void.
 */
public class ASTVoidType extends ASTReturnType {

  protected ASTVoidType() {
  }
}
