/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

/**
 * The completeness marker of a diagram or type, e.g. (c) or (...).
 */
public class ASTCompleteness extends ASTStubNode {

  protected boolean complete;

  protected boolean incomplete;

  protected boolean leftComplete;

  protected boolean rightComplete;

  protected ASTCompleteness() {
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }

  public boolean isIncomplete() {
    return incomplete;
  }

  public void setIncomplete(boolean incomplete) {
    this.incomplete = incomplete;
  }

  public boolean isLeftComplete() {
    return leftComplete;
  }

  public void setLeftComplete(boolean leftComplete) {
    this.leftComplete = leftComplete;
  }

  public boolean isRightComplete() {
    return rightComplete;
  }

  public void setRightComplete(boolean rightComplete) {
    this.rightComplete = rightComplete;
  }

  @Override
  public ASTCompleteness deepClone() {
    return (ASTCompleteness) super.deepClone();
  }
}
