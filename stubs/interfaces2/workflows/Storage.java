/*
 * Stand-in for the language framework's entry storage of a symbol table run (the framework is not
 * part of this component).
 */
package interfaces2.workflows;

import interfaces2.ISTEntry;
import interfaces2.helper.ImportedSTData;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import mc.ast.SourcePosition;

/**
 * What a visitor collects for the framework: the entries with the name space they were found in
 * and their position, which are qualified after the run; the stack of enclosing entries; the
 * import requests.
 */
public class Storage {

  /**
   * An entry with its name space and position.
   */
  static class StoredEntry {

    final ISTEntry entry;

    final NameSpace nameSpace;

    final SourcePosition position;

    StoredEntry(ISTEntry entry, NameSpace nameSpace, SourcePosition position) {
      this.entry = entry;
      this.nameSpace = nameSpace;
      this.position = position;
    }
  }

  private final List<StoredEntry> entries = new ArrayList<StoredEntry>();

  private final Stack<ISTEntry> entryStack = new Stack<ISTEntry>();

  private final List<ImportedSTData> imports = new ArrayList<ImportedSTData>();

  public void addEntry(ISTEntry entry, NameSpace nameSpace, SourcePosition position) {
    entries.add(new StoredEntry(entry, nameSpace, position));
  }

  List<StoredEntry> getEntries() {
    return entries;
  }

  public Stack<ISTEntry> getEntryStack() {
    return entryStack;
  }

  public Collection<ImportedSTData> getImports() {
    return imports;
  }

  public void addImport(ImportedSTData data) {
    imports.add(data);
  }
}
