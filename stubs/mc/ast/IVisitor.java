/*
 * Stand-in for the language framework's visitor as the nodes' traverse methods call it (the
 * framework is not part of this component).
 */
package mc.ast;

public interface IVisitor {

  void visit(ASTNode node);

  /**
   * Traverses the given child; null children are skipped.
   */
  void startVisit(ASTNode node);

  void endVisit(ASTNode node);
}
