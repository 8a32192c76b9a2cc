/*
 * Creates CD symbol-table entries, either through static convenience methods or through
 * createEntry, which rebuilds an empty entry from a serialized kind string. Every static method
 * creates one shared factory instance on first use and delegates to a protected doCreate method.
 * Overloads that take an ASTNode also attach that node to the new entry when it is given.
 */
package mc.umlp.cd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryFactory;

import mc.ast.ASTNode;
import mc.types.ets.entries.BasicTypeEntry;

public class CDEntryFactory implements STEntryFactory
{  
  /**
   * Shared instance, created on the first call to any static method or getInstance and reused
   * afterwards.
   */
  protected static CDEntryFactory factory = null;
  
  /**
   * Private, so the only instance comes from the static methods here.
   */
  private CDEntryFactory () {}
  
  /**
   * Sets the node if it is not null.
   */
  protected <T extends STEntry> T setNode(T theReturn, ASTNode node) {
    // Returning the same typed entry lets the node-taking static overloads wrap a doCreate call
    // and keep its specific return type.
    if (node != null) {
      theReturn.setNode(node);
    }
    return theReturn;
  }
  
  public static CDTypeEntry createCDTypeEntry() {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDTypeEntry();
  }

  public static CDTypeEntry createCDTypeEntry(String name) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDTypeEntry(name);
  }

  public static CDTypeEntry createCDTypeEntry(String name, ASTNode node) {
    if (factory == null) factory = new CDEntryFactory();
    // Same as the name-only overload; a null node behaves like that overload.
    return factory.setNode(factory.doCreateCDTypeEntry(name), node);
  }
  
  public static CDFieldEntry createCDFieldEntry() {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDFieldEntry();
  }
  
  public static CDFieldEntry createCDFieldEntry(ASTNode node) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.setNode(factory.doCreateCDFieldEntry(), node);
  }
  
  public static CDMethodEntry createCDMethodEntry() {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDMethodEntry();
  }
  
  public static CDMethodEntry createCDMethodEntry(ASTNode node) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.setNode(factory.doCreateCDMethodEntry(), node);
  }

  public static CDBasicTypeEntry createCDBasicTypeEntry(BasicTypeEntry basicType) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDBasicTypeEntry(basicType);
  }
  
  public static CDAssociationEntry createCDAssociationEntry() {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDAssociationEntry();
  }
  
  public static CDAssociationEntry createCDAssociationEntry(ASTNode node) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.setNode(factory.doCreateCDAssociationEntry(), node);
  }
  
  /**
   * The dimension is passed unchanged to the array entry, with no range check here.
   */
  public static CDTypeArrayEntry createCDTypeArrayEntry(CDTypeEntry type, int dimension) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.doCreateCDTypeArrayEntry(type, dimension);
  }

  public static CDTypeArrayEntry createCDTypeArrayEntry(CDTypeEntry type, int dimension, ASTNode node) {
    if (factory == null) factory = new CDEntryFactory();
    return factory.setNode(factory.doCreateCDTypeArrayEntry(type, dimension), node);
  }

  /**
   * Typed as the generic factory interface, so callers see createEntry and not the CD-specific
   * static methods.
   */
  public static STEntryFactory getInstance() {
    if (factory == null) factory = new CDEntryFactory();
    return factory;
  }
  
  protected CDFieldEntry doCreateCDFieldEntry() {
    return new CDFieldEntry();
  }

  protected CDTypeEntry doCreateCDTypeEntry() {
    return new CDTypeEntry();
  }

  protected CDTypeEntry doCreateCDTypeEntry(String name) {
    return new CDTypeEntry(name);
  }

  protected CDMethodEntry doCreateCDMethodEntry() {
    return new CDMethodEntry();
  }
  
  protected CDBasicTypeEntry doCreateCDBasicTypeEntry(BasicTypeEntry basicType) {
    return new CDBasicTypeEntry(basicType);
  }
  
  protected CDAssociationEntry doCreateCDAssociationEntry() {
    return new CDAssociationEntry();
  }
  
  protected CDTypeArrayEntry doCreateCDTypeArrayEntry(CDTypeEntry type, int dimension) {
    return new CDTypeArrayEntry(type, dimension);
  }

  /**
   * Maps a serialized kind string to a new, unfilled entry. Basic type and array entries are not
   * produced here because their constructors need arguments. An unknown or null kind returns null.
   */
  public <E extends ISTEntry> ISTEntry createEntry(String entryKind) {
    // Constant-first equals lets a null kind fall through each test without throwing.
    if (CDTypeEntry.KIND.equals(entryKind))
      return doCreateCDTypeEntry();
    if (CDFieldEntry.KIND.equals(entryKind))
      return doCreateCDFieldEntry();
    if (CDMethodEntry.KIND.equals(entryKind))
      return doCreateCDMethodEntry();
    if (CDAssociationEntry.KIND.equals(entryKind))
      return doCreateCDAssociationEntry();
    return null;
  }

}
