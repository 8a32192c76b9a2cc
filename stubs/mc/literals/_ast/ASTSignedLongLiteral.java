/*
 * Stand-in for the language framework's literal AST (the framework is not part of this component).
 */
package mc.literals._ast;

/**
 * A literal that may carry a minus sign; its source includes the sign.
 */
public class ASTSignedLongLiteral extends ASTLongLiteral {

  protected boolean negative;

  public ASTSignedLongLiteral() {
  }

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }
}
