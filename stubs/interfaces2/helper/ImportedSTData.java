/*
 * Stand-in for the language framework's import request (the framework is not part of this
 * component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

/**
 * A request to import into the target name space the table that the entry's name space exports
 * for the entry's kind to load (for a supertype: its members visible to subtypes); with children
 * also the tables that the entry's name space imports itself (what the supertype inherits).
 */
public class ImportedSTData {

  private final ISTEntry entry;

  private boolean importChildren;

  private NameSpace targetNameSpace;

  public ImportedSTData(ISTEntry entry) {
    this.entry = entry;
  }

  public ISTEntry getEntry() {
    return entry;
  }

  public boolean isImportChildren() {
    return importChildren;
  }

  public void setImportChildren(boolean importChildren) {
    this.importChildren = importChildren;
  }

  public NameSpace getTargetNameSpace() {
    return targetNameSpace;
  }

  public void setTargetNameSpace(NameSpace targetNameSpace) {
    this.targetNameSpace = targetNameSpace;
  }
}
