/*
 * Stand-in for the language framework's import request (the framework is not part of this
 * component).
 */
package interfaces2.helper;

import interfaces2.ISTEntry;
import interfaces2.namespaces.NameSpace;

/**
 * A request to import the tables that the entry's model exports, with or without the entries'
 * children, into the target name space.
 */
public class ImportedSTData {

  private final ISTEntry entry;

  private boolean importChildren;

  private NameSpace targetNameSpace;

  public ImportedSTData(ISTEntry entry) {
    this.entry = entry;
  }

  public void setImportChildren(boolean importChildren) {
    this.importChildren = importChildren;
  }

  public void setTargetNameSpace(NameSpace targetNameSpace) {
    this.targetNameSpace = targetNameSpace;
  }
}
