/*
 * Stand-in for the language framework's AST-side symbol table facade (the framework is not part
 * of this component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.Collection;
import java.util.Collections;

import mc.IModelloader;
import mc.ast.ASTNode;

/**
 * Resolves from an AST node, in its name space, with the resolver of the symbol table run over
 * the node's model.
 */
public class SymbolTableInterface {

  protected ASTNode node;

  public SymbolTableInterface(ASTNode node) {
    this.node = node;
  }

  public ISTEntry resolve(String name, String kind, ASTNode node) {
    return resolve(name, kind, node, null);
  }

  /**
   * Null when no symbol table was built for the node's model, or when nothing or more than one
   * entry is found.
   */
  public ISTEntry resolve(String name, String kind, ASTNode node, Object[] params) {
    ConcreteASTAndNameSpaceVisitor run = ConcreteASTAndNameSpaceVisitor.getVisitorFor(node);
    if (run == null) {
      return null;
    }
    try {
      return run.getResolver().resolve(name, kind, run.getNameSpaceFor(node), params);
    }
    catch (AmbigousException e) {
      return null;
    }
  }

  /**
   * As resolve, loaded in full; null when the full version cannot be loaded.
   */
  public ISTEntry resolveFullEntry(String name, String kind, ASTNode node) {
    ISTEntry entry = resolve(name, kind, node);
    try {
      if (entry != null) {
        entry.loadFullVersion(getModelloader(), getDeserializers());
      }
      return entry;
    }
    catch (EntryLoadingErrorException e) {
      return null;
    }
  }

  /**
   * The model loader of the symbol table run over this interface's node; null without a run.
   */
  public IModelloader getModelloader() {
    ConcreteASTAndNameSpaceVisitor run = ConcreteASTAndNameSpaceVisitor.getVisitorFor(node);
    return run == null ? null : run.getResolver().getModelloader();
  }

  /**
   * The deserializers of the symbol table run over this interface's node; none without a run.
   */
  public Collection<STEntryDeserializer> getDeserializers() {
    ConcreteASTAndNameSpaceVisitor run = ConcreteASTAndNameSpaceVisitor.getVisitorFor(node);
    return run == null ? Collections.<STEntryDeserializer> emptyList() : run.getResolver().getDeserializers();
  }
}
