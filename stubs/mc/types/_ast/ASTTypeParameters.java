/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import mc.ast.ASTStubNode;

/**
 * The type parameters of a generic type or method.
 */
public class ASTTypeParameters extends ASTStubNode {

  protected ASTTypeVariableDeclarationList typeVariableDeclarations =
      adopt(null, new ASTTypeVariableDeclarationList());

  protected ASTTypeParameters() {
  }

  public ASTTypeVariableDeclarationList getTypeVariableDeclarations() {
    return typeVariableDeclarations;
  }

  public void setTypeVariableDeclarations(ASTTypeVariableDeclarationList typeVariableDeclarations) {
    this.typeVariableDeclarations = adopt(this.typeVariableDeclarations, typeVariableDeclarations);
  }

  @Override
  public ASTTypeParameters deepClone() {
    return (ASTTypeParameters) super.deepClone();
  }
}
