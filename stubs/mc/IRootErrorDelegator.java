/*
 * Stand-in for the language framework's error sink of the resource being processed (the framework
 * is not part of this component).
 */
package mc;

import mc.ast.SourcePosition;

public interface IRootErrorDelegator {

  void addErrorToCurrentResource(String message);

  default void addErrorToCurrentResource(String message, IErrorCode errorCode, SourcePosition position) {
    addProblemReportToCurrentResource(new ProblemReport(ProblemReport.Type.ERROR, message, position.getLine(),
        position.getColumn(), errorCode));
  }

  /**
   * An error of the resource as a whole, without a position.
   */
  default void addErrorToCurrentResource(String message, IErrorCode errorCode) {
    addProblemReportToCurrentResource(new ProblemReport(ProblemReport.Type.ERROR, message, 0, 0, errorCode));
  }

  default void addWarning(String message) {
    addProblemReportToCurrentResource(new ProblemReport(ProblemReport.Type.WARNING, message, 0, 0, null));
  }

  /**
   * The report goes to the same sink, as its text.
   */
  default void addProblemReportToCurrentResource(ProblemReport report) {
    addErrorToCurrentResource(report.toString());
  }
}
