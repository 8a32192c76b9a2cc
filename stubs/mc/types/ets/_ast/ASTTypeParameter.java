/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

/**
 * A type variable with its bounds.
 */
public class ASTTypeParameter extends ASTStubNode {

  protected String name;

  protected ASTQualifiedTypeList qualifiedType = adopt(null, new ASTQualifiedTypeList());

  protected ASTTypeParameter() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ASTQualifiedTypeList getQualifiedType() {
    return qualifiedType;
  }
}
