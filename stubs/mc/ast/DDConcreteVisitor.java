/*
 * Stand-in for the language framework's double-dispatch visitor (the framework is not part of this
 * component): the nodes themselves choose the typed overload, so the runner only calls visit.
 */
package mc.ast;

public interface DDConcreteVisitor {

  void visit(ASTNode node);
}
