/*
 * Stand-in for the language framework's error of an entry used in a state that does not allow it
 * (the framework is not part of this component).
 */
package interfaces2.helper;

public class IllegalEntryStateException extends RuntimeException {

  private static final long serialVersionUID = 1L;
}
