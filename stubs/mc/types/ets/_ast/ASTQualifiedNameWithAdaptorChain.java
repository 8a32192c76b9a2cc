/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import mc.ast.ASTStubNode;

public class ASTQualifiedNameWithAdaptorChain extends ASTStubNode {

  protected ASTAdaptorChain adaptorChain;

  protected ASTQualifiedName qualifiedName;

  protected ASTQualifiedNameWithAdaptorChain() {
  }

  public ASTAdaptorChain getAdaptorChain() {
    return adaptorChain;
  }

  public void setAdaptorChain(ASTAdaptorChain adaptorChain) {
    this.adaptorChain = adopt(this.adaptorChain, adaptorChain);
  }

  public ASTQualifiedName getQualifiedName() {
    return qualifiedName;
  }

  public void setQualifiedName(ASTQualifiedName qualifiedName) {
    this.qualifiedName = adopt(this.qualifiedName, qualifiedName);
  }
}
