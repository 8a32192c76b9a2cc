/*
 * Stand-in for the language framework's symbol table (the framework is not part of this
 * component).
 */
package interfaces2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The entries of one kind of table of a name space. An interface table is written to the model's
 * interface; an entry added to a table belongs to the table's kind from then on.
 */
public class SymbolTable {

  private final boolean isInterface;

  private String kind;

  private final List<ISTEntry> entries = new ArrayList<ISTEntry>();

  public SymbolTable(boolean isInterface) {
    this.isInterface = isInterface;
  }

  public boolean isInterface() {
    return isInterface;
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void addEntry(ISTEntry entry) {
    entries.add(entry);
    if (entry instanceof STEntry && kind != null) {
      ((STEntry) entry).getSymtabKinds().add(kind);
    }
  }

  public void addEntries(Collection<? extends ISTEntry> entries) {
    for (ISTEntry entry : entries) {
      addEntry(entry);
    }
  }

  public Collection<ISTEntry> getEntries() {
    return entries;
  }
}
