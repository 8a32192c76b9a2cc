/*
 * Stand-in for the language framework's error sink of the resource being processed (the framework
 * is not part of this component).
 */
package mc;

public interface IRootErrorDelegator {

  void addErrorToCurrentResource(String message);

  /**
   * The report goes to the same sink, as its text.
   */
  default void addProblemReportToCurrentResource(ProblemReport report) {
    addErrorToCurrentResource(report.toString());
  }
}
