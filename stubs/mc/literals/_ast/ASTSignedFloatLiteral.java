/*
 * Stand-in for the language framework's literal AST (the framework is not part of this component).
 */
package mc.literals._ast;

/**
 * A literal that may carry a minus sign; its source includes the sign.
 */
public class ASTSignedFloatLiteral extends ASTFloatLiteral {

  protected boolean negative;

  public ASTSignedFloatLiteral() {
  }

  public boolean isNegative() {
    return negative;
  }

  public void setNegative(boolean negative) {
    this.negative = negative;
  }
}
