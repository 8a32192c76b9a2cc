/*
 * Stand-in for the statement language that the language framework embeds in method and
 * constructor bodies (the framework is not part of this component): a block kept as the text it
 * was written with, braces included.
 */
package mc.statements._ast;

import mc.ast.ASTStubNode;

public class ASTBlock extends ASTStubNode {

  protected String source;

  public ASTBlock() {
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public String toString() {
    return source;
  }
}
