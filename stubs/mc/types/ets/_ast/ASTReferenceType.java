/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

/**
 * A type argument: "+" marks upper, "-" lower, "?" alone a wildcard without qualified type.
 */
public class ASTReferenceType extends ASTStubNode {

  protected boolean lower;

  protected ASTQualifiedType qualifiedType;

  protected boolean upper;

  protected boolean wildCardType;

  protected ASTReferenceType() {
  }

  public boolean isLower() {
    return lower;
  }

  public void setLower(boolean lower) {
    this.lower = lower;
  }

  public ASTQualifiedType getQualifiedType() {
    return qualifiedType;
  }

  public void setQualifiedType(ASTQualifiedType qualifiedType) {
    this.qualifiedType = adopt(this.qualifiedType, qualifiedType);
  }

  public boolean isUpper() {
    return upper;
  }

  public void setUpper(boolean upper) {
    this.upper = upper;
  }

  public boolean isWildCardType() {
    return wildCardType;
  }

  public void setWildCardType(boolean wildCardType) {
    this.wildCardType = wildCardType;
  }
}
