/*
 * Stand-in for the language framework's base class of entry deserializers (the framework is not
 * part of this component).
 */
package interfaces2.loaders;

import interfaces2.ISTEntry;

import mc.ast.ASTNode;

/**
 * Builds the entry of one kind from its description in an interface file.
 */
public abstract class STEntryDeserializer {

  /**
   * The entry of a description nested in that of parent, or null if this kind needs none.
   */
  public abstract ISTEntry deserialize(ASTNode description, ISTEntry parent);

  /**
   * The entry of a top-level description, or null if this kind needs a parent.
   */
  public abstract ISTEntry deserialize(ASTNode description);

  /**
   * The kind of the entries, as the interface file names it after "kind".
   */
  public abstract String getKind();

  public QualifiedEntryFactory getQualifiedEntryFactory() {
    return QualifiedEntryFactory.getInstance();
  }
}
