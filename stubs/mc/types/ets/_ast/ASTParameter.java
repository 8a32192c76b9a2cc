/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

public class ASTParameter extends ASTStubNode {

  protected ASTComplexType complexType;

  protected String name;

  protected ASTParameter() {
  }

  public ASTComplexType getComplexType() {
    return complexType;
  }

  public void setComplexType(ASTComplexType complexType) {
    this.complexType = adopt(this.complexType, complexType);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
