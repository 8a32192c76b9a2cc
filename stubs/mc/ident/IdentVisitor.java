/*
 * Stand-in for the language framework's base of the visitors that report identifier attributes
 * (the framework is not part of this component). Subclasses declare visit methods for their node
 * classes and report through client.
 */
package mc.ident;

import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

public class IdentVisitor {

  protected IdentClient client;

  protected ASTNode root;

  /**
   * Runs this visitor over root, reporting to client.
   */
  public void run(IdentClient client, ASTNode root) {
    this.client = client;
    this.root = root;
    ConcreteVisitor.run(this, root);
  }
}
