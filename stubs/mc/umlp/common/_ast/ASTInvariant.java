/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

public class ASTInvariant extends ASTStubNode {

  protected String kind;

  protected ASTInvariant() {
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }
}
