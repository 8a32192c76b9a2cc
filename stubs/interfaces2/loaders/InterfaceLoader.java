/*
 * Stand-in for the language framework's loader of model interfaces (the framework is not part of
 * this component).
 */
package interfaces2.loaders;

import interfaces2.ISTEntry;
import interfaces2.helper.Qualifier;

import java.util.Collection;
import java.util.Set;

import mc.IModelloader;

public class InterfaceLoader {

  /**
   * The entries that the interface of the model declaring name exports, or null when there is no
   * such interface. This stand-in reads no interface files, so it finds none.
   */
  public static Set<ISTEntry> loadExported(IModelloader loader, String name, String symtabKind, String language,
      Collection<STEntryDeserializer> deserializers, Qualifier qualifier, String kind) {
    return null;
  }
}
