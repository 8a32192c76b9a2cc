/*
 * Stand-in for the UML/P common language's node base class (the framework is not part of this
 * component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTCNode;
import mc.ast.ASTList;
import mc.ast.ASTNode;
import mc.literals._ast.ASTLiteral;

public abstract class UMLPNode extends ASTCNode {

  /**
   * Drops values a node has derived and cached; this base class caches none.
   */
  public void clear() {
  }

  /**
   * The node that owns this one: the parent, with AST lists skipped.
   */
  public ASTNode getMainParent() {
    ASTNode parent = get_Parent();
    while (parent instanceof ASTList) {
      parent = parent.get_Parent();
    }
    return parent;
  }

  /**
   * The concrete syntax of an embedded node: a literal's source text, else the node's own text;
   * "" for null.
   */
  public String print(ASTNode node) {
    if (node == null) {
      return "";
    }
    if (node instanceof ASTLiteral) {
      return ((ASTLiteral) node).getSource();
    }
    return node.toString();
  }
}
