/*
 * Stand-in for the language framework's links between AST nodes (the framework is not part of this
 * component).
 */
package mc.ast;

public interface MCAssociation {

  void removeAllFrom(ASTNode node);

  void removeAllTo(ASTNode node);
}
