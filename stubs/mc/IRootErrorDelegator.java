/*
 * Stand-in for the language framework's error sink of the resource being processed (the framework
 * is not part of this component).
 */
package mc;

public interface IRootErrorDelegator {

  void addErrorToCurrentResource(String message);
}
