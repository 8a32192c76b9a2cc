/*
 * Stand-in for the language framework's base class of type entries (the framework is not part of
 * this component).
 */
package mc.types.ets.entries;

import interfaces2.STEntry;
import interfaces2.helper.SerializedSTEntries;

import java.util.ArrayList;
import java.util.List;

import mc.types.ets.ReferenceParameter;

/**
 * A type entry with the type arguments of the reference it stands for, and the printing of types
 * in the interface syntax.
 */
public abstract class TypeEntry extends STEntry {

  protected List<ReferenceParameter<? extends TypeEntry>> referenceParameters = new ArrayList<ReferenceParameter<? extends TypeEntry>>();

  protected TypeEntry(String symtabKind) {
    super(symtabKind);
  }

  /**
   * The type arguments, e.g. String for List<String>; empty, never null, without any.
   */
  public List<ReferenceParameter<? extends TypeEntry>> getReferenceParameters() {
    return referenceParameters;
  }

  /**
   * The type variables the type declares, e.g. T for class A<T>.
   */
  public abstract List<? extends TypeEntry> getTypeParameters();

  /**
   * Prints the adaptor chain that follows a qualified name, e.g. "(CDType)".
   */
  public void printAdaptedEntry(SerializedSTEntries e) {
    e.getPrinter().print("(" + getKind() + ")");
  }

  /**
   * Prints a qualifiedtype: name, adaptor chain and type arguments, e.g. "a.Map(CDType)<K(CDType),V(CDType)>".
   */
  public void printQualifiedType(SerializedSTEntries e) {
    e.getPrinter().print(getName());
    printAdaptedEntry(e);
    printTypes(e, getReferenceParameters(), "<", ">", ",");
  }

  /**
   * Prints the type arguments between open and close, separated by separator; nothing for an
   * empty list.
   */
  public void printTypes(SerializedSTEntries e, List<ReferenceParameter<? extends TypeEntry>> types, String open, String close, String separator) {
    if (types.isEmpty()) {
      return;
    }
    e.getPrinter().print(open);
    for (int i = 0; i < types.size(); i++) {
      ReferenceParameter<? extends TypeEntry> type = types.get(i);
      if (i > 0) {
        e.getPrinter().print(separator);
      }
      if (type.isWildCard()) {
        e.getPrinter().print("?");
      }
      else {
        if (type.isUpperBound()) {
          e.getPrinter().print("+");
        }
        else if (type.isLowerBound()) {
          e.getPrinter().print("-");
        }
        type.getType().printQualifiedType(e);
      }
    }
    e.getPrinter().print(close);
  }
}
