/*
 * Stand-in for the language framework's symbol table entry interface (the framework is not part
 * of this component).
 */
package interfaces2;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;

public interface ISTEntry {

  String getName();

  String getKind();

  STEntryState getEntryState();

  /**
   * The most complete entry known for the symbol this entry stands for; the entry itself until it
   * is linked to another one.
   */
  ISTEntry getBestKnownVersion();

  void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException;

  /**
   * Writes this entry in the interface syntax to e's printer.
   */
  void serialize(SerializedSTEntries e);
}
