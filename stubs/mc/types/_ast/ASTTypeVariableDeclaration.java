/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTStubNode;

/**
 * A type variable with its upper bounds, e.g. T extends Number & Comparable<T>.
 */
public class ASTTypeVariableDeclaration extends ASTStubNode {

  protected String name;

  protected ASTTypeList upperBounds = adopt(null, new ASTTypeList());

  protected ASTTypeVariableDeclaration() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTTypeList getUpperBounds() {
    return upperBounds;
  }

  public void setUpperBounds(ASTTypeList upperBounds) {
    this.upperBounds = adopt(this.upperBounds, upperBounds);
  }
}
