/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTStubNode;

/**
 * The type arguments of a reference type: reference types and wildcards.
 */
public class ASTTypeArguments extends ASTStubNode {

  protected ASTTypeList typeArguments = adopt(null, new ASTTypeList());

  protected ASTTypeArguments() {
  }

  public ASTTypeList getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeList typeArguments) {
    this.typeArguments = adopt(this.typeArguments, typeArguments);
  }
}
