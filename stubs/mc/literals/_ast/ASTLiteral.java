/*
 * Stand-in for the language framework's literal AST (the framework is not part of this component).
 */
package mc.literals._ast;

import mc.ast.ASTStubNode;

/**
 * A literal; source is its text as written.
 */
public abstract class ASTLiteral extends ASTStubNode {

  protected String source;

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }
}
