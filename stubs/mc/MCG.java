/*
 * Stand-in for the language framework's global error log (the framework is not part of this
 * component).
 */
package mc;

/**
 * Errors that belong to no model being processed; they are written to standard error.
 */
public class MCG {

  public static void addError(String message, IErrorCode errorCode) {
    System.err.println("ERROR " + message + " (" + errorCode + ")");
  }
}
