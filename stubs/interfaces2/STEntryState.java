/*
 * Stand-in for the language framework's entry states (the framework is not part of this
 * component).
 */
package interfaces2;

/**
 * FULL: all data of the symbol is known. QUALIFIED: the name is known to be fully qualified, the
 * data is not loaded. UNQUALIFIED: a reference by a name that is not qualified yet.
 */
public enum STEntryState {
  FULL, QUALIFIED, UNQUALIFIED
}
