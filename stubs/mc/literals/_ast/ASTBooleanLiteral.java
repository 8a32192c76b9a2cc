/*
 * Stand-in for the language framework's literal AST (the framework is not part of this component).
 */
package mc.literals._ast;

public class ASTBooleanLiteral extends ASTLiteral {

  public ASTBooleanLiteral() {
  }
}
