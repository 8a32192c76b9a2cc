/*
 * Stand-in for the language framework's creator of entries for qualified names (the framework is
 * not part of this component).
 */
package interfaces2.loaders;

import interfaces2.ISTEntry;

public interface IQualifiedEntryCreator {

  ISTEntry createQualified(String qualifiedName);

  /**
   * The entry kind this creator makes.
   */
  String getResponsibleKind();
}
