/*
 * Stand-in for the language framework's serialization target (the framework is not part of this
 * component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import mc.helper.IndentPrinter;

/**
 * Collects the interface text of the entries serialized for one symbol table kind, and the
 * entries already written.
 */
public class SerializedSTEntries {

  private String kind;

  private final Collection<ISTEntry> serializedEntries = Collections.newSetFromMap(new IdentityHashMap<ISTEntry, Boolean>());

  private final IndentPrinter printer = new IndentPrinter();

  public void setSymtabKind(String kind) {
    this.kind = kind;
  }

  /**
   * The symbol table kind being written.
   */
  public String getKind() {
    return kind;
  }

  public Collection<ISTEntry> getSerializedEntries() {
    return serializedEntries;
  }

  public void addEntry(ISTEntry entry) {
    serializedEntries.add(entry);
  }

  public IndentPrinter getPrinter() {
    return printer;
  }
}
