/*
 * Stand-in for the language framework's AST-side symbol table facade (the framework is not part
 * of this component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;

import mc.ast.ASTNode;

public class SymbolTableInterface {

  protected ASTNode node;

  public SymbolTableInterface(ASTNode node) {
    this.node = node;
  }

  public ISTEntry resolve(String name, String kind, ASTNode node) {
    return resolve(name, kind, node, null);
  }

  /**
   * Resolving needs the name spaces built for the node's model, which this stand-in does not
   * have yet.
   */
  public ISTEntry resolve(String name, String kind, ASTNode node, Object[] params) {
    throw new UnsupportedOperationException("resolving " + kind + " " + name + " needs the name space machinery");
  }
}
