/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

/**
 * A type argument "?", optionally bounded: "? extends upperBound" or "? super lowerBound".
 */
public class ASTWildcardType extends ASTType {

  protected ASTReferenceType lowerBound;

  protected ASTReferenceType upperBound;

  protected ASTWildcardType() {
  }

  public ASTReferenceType getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(ASTReferenceType lowerBound) {
    this.lowerBound = adopt(this.lowerBound, lowerBound);
  }

  public ASTReferenceType getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(ASTReferenceType upperBound) {
    this.upperBound = adopt(this.upperBound, upperBound);
  }
}
