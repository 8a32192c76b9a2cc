/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

/**
 * One end of a cardinality: a NUMBER as written, or "*" (many).
 */
public class ASTCardinalityValue extends ASTStubNode {

  protected String number;

  protected boolean many;

  protected ASTCardinalityValue() {
  }

  public boolean isMany() {
    return many;
  }

  public void setMany(boolean many) {
    this.many = many;
  }

  @Override
  public ASTCardinalityValue deepClone() {
    return (ASTCardinalityValue) super.deepClone();
  }

  public String getNUMBER() {
    return number;
  }

  public void setNUMBER(String number) {
    this.number = number;
  }
}
