/*
 * Stand-in for the language framework's entry factory interface (the framework is not part of
 * this component).
 */
package interfaces2;

public interface STEntryFactory {

  /**
   * A new, unfilled entry of the given kind, or null for a kind the factory does not know.
   */
  <E extends ISTEntry> ISTEntry createEntry(String kind);
}
