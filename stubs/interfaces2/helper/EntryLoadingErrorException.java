/*
 * Stand-in for the language framework's entry loading error (the framework is not part of this
 * component).
 */
package interfaces2.helper;

/**
 * The full version of an entry could not be loaded.
 */
public class EntryLoadingErrorException extends Exception {

  private static final long serialVersionUID = 1L;

  public EntryLoadingErrorException(String message) {
    super(message);
  }
}
