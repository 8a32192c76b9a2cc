/*
 * Stand-in for the language framework's ambiguity error (the framework is not part of this
 * component).
 */
package interfaces2.resolvers;

import interfaces2.ISTEntry;

import java.util.Set;

/**
 * A name that resolves to more than one entry.
 */
public class AmbigousException extends Exception {

  private static final long serialVersionUID = 1L;

  private final Set<? extends ISTEntry> entries;

  public AmbigousException(Set<? extends ISTEntry> entries) {
    super("ambiguous: " + entries);
    this.entries = entries;
  }

  public Set<? extends ISTEntry> getEntries() {
    return entries;
  }
}
