/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

/**
 * A cardinality: [*] is many; [1] has lower and upper bound 1; [0..1] lower bound 0 and
 * upper bound 1; [1..*] lower bound 1 and no upper limit.
 */
public class ASTCardinality extends ASTStubNode {

  protected int lowerBound;

  protected boolean many;

  protected boolean noUpperLimit;

  protected int upperBound;

  protected ASTCardinality() {
  }

  public int getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(int lowerBound) {
    this.lowerBound = lowerBound;
  }

  public boolean isMany() {
    return many;
  }

  public void setMany(boolean many) {
    this.many = many;
  }

  public boolean isNoUpperLimit() {
    return noUpperLimit;
  }

  public void setNoUpperLimit(boolean noUpperLimit) {
    this.noUpperLimit = noUpperLimit;
  }

  public int getUpperBound() {
    return upperBound;
  }

  public void setUpperBound(int upperBound) {
    this.upperBound = upperBound;
  }

  @Override
  public ASTCardinality deepClone() {
    return (ASTCardinality) super.deepClone();
  }
}
