/*
 * Stand-in for the language framework's name space (the framework is not part of this component).
 */
package interfaces2.namespaces;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.ForwardedSTData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of a model: its own (encapsulated) table, the tables it exports and imports, the entry
 * that spans it (e.g. the class of a class body), and its nested name spaces.
 */
public class NameSpace {

  private final NameSpace parent;

  private final List<NameSpace> children = new ArrayList<NameSpace>();

  private ISTEntry spanningEntry;

  private final SymbolTable encapsulatedST = new SymbolTable(false);

  private final List<SymbolTable> exportedSTs = new ArrayList<SymbolTable>();

  private final List<SymbolTable> importedSTs = new ArrayList<SymbolTable>();

  private final Map<SymbolTable, Collection<ForwardedSTData>> forwardInformation = new HashMap<SymbolTable, Collection<ForwardedSTData>>();

  /**
   * A name space nested in parent, or a top-level one for null.
   */
  public NameSpace(NameSpace parent) {
    this.parent = parent;
    if (parent != null) {
      parent.children.add(this);
    }
  }

  public NameSpace getParent() {
    return parent;
  }

  public Collection<NameSpace> getChildren() {
    return children;
  }

  public ISTEntry getSpanningEntry() {
    return spanningEntry;
  }

  public void setSpanningEntry(ISTEntry spanningEntry) {
    this.spanningEntry = spanningEntry;
  }

  public SymbolTable getEncapsulatedST() {
    return encapsulatedST;
  }

  public Collection<SymbolTable> getExportedSTs() {
    return exportedSTs;
  }

  public void addExportedST(SymbolTable table) {
    exportedSTs.add(table);
  }

  /**
   * The first exported table of the kind, null if there is none.
   */
  public SymbolTable getExportedSymtab(String kind) {
    for (SymbolTable table : exportedSTs) {
      if (table.getKind().equals(kind)) {
        return table;
      }
    }
    return null;
  }

  public Collection<SymbolTable> getImportedSTs() {
    return importedSTs;
  }

  public void addImportedST(SymbolTable table) {
    importedSTs.add(table);
  }

  /**
   * Records that the exported table also offers what data's entry exports (e.g. a supertype's
   * members).
   */
  public void addForwardInformation(SymbolTable table, ForwardedSTData data) {
    forwardInformation.computeIfAbsent(table, t -> new ArrayList<ForwardedSTData>()).add(data);
  }

  /**
   * The forward information of the table, null if there is none.
   */
  public Collection<ForwardedSTData> getForwardInformationFor(SymbolTable table) {
    return forwardInformation.get(table);
  }
}
