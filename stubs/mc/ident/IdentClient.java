/*
 * Stand-in for the language framework's receiver of the identifiers an IdentVisitor reports (the
 * framework is not part of this component).
 */
package mc.ident;

import mc.ast.ASTNode;

public interface IdentClient {

  /**
   * value (a name or a list of names) is the attribute attributeName of node, in the AST of root.
   */
  void visited(Object value, ASTNode node, ASTNode root, String attributeName);
}
