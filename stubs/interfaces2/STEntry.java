/*
 * Stand-in for the language framework's base class of symbol table entries (the framework is not
 * part of this component).
 */
package interfaces2;

import java.util.Collection;
import java.util.HashSet;

import mc.ast.ASTNode;

public abstract class STEntry implements ISTEntry {

  /**
   * The kinds of the symbol tables this entry was added to; serializing writes an entry only for
   * these kinds.
   */
  private final Collection<String> symtabKinds = new HashSet<String>();

  private final String symtabKind;

  private STEntryState entryState = STEntryState.UNQUALIFIED;

  private ISTEntry bestKnownVersion = this;

  private ASTNode node;

  /**
   * @param symtabKind the kind of the tables to load for the entry by default
   */
  public STEntry(String symtabKind) {
    this.symtabKind = symtabKind;
  }

  /**
   * The kind of the tables to load for this entry from its model's interface: the kind it was
   * created with, unless the language says otherwise.
   */
  public String getSymtabKindToBeLoaded() {
    return symtabKind;
  }

  public Collection<String> getSymtabKinds() {
    return symtabKinds;
  }

  public STEntryState getEntryState() {
    return entryState;
  }

  /**
   * Sets the state and links this entry to the best known version of its symbol, which may be
   * the entry itself.
   */
  public void setEntryState(STEntryState entryState, ISTEntry bestKnownVersion) {
    this.entryState = entryState;
    this.bestKnownVersion = bestKnownVersion;
  }

  /**
   * Follows the links set by setEntryState to their end.
   */
  public ISTEntry getBestKnownVersion() {
    return bestKnownVersion == this ? this : bestKnownVersion.getBestKnownVersion();
  }

  public void setNode(ASTNode node) {
    this.node = node;
  }

  /**
   * The language component of the node this entry was created from, null without a node.
   */
  public String getOriginalLanguage() {
    return node == null ? null : node.getLanguageComponent();
  }
}
