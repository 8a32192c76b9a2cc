/*
 * Stand-in for the language framework's problem report (the framework is not part of this
 * component).
 */
package mc;

import mc.ast.SourcePosition;

/**
 * A problem found in a model: its level, message, position and error code.
 */
public class ProblemReport {

  public enum Type {
    ERROR, WARNING
  }

  private final Type type;

  private final String message;

  private final int line;

  private final int column;

  private final IErrorCode errorCode;

  public ProblemReport(Type type, String message, int line, int column, IErrorCode errorCode) {
    this.type = type;
    this.message = message;
    this.line = line;
    this.column = column;
    this.errorCode = errorCode;
  }

  /**
   * Starts an error report with the given message.
   */
  public static Builder Error(String message) {
    return new Builder(Type.ERROR, message);
  }

  /**
   * E.g. "ERROR 3:5 0xU0246 Duplicate types A (DuplicateTypes)"; without a position (line 0) the
   * position is left out.
   */
  @Override
  public String toString() {
    return type + (line > 0 ? " " + line + ":" + column : "") + " " + message + " (" + errorCode + ")";
  }

  public static class Builder {

    private final Type type;

    private final String message;

    private IErrorCode errorCode;

    private SourcePosition position = new SourcePosition(0, 0);

    Builder(Type type, String message) {
      this.type = type;
      this.message = message;
    }

    public Builder withErrorCode(IErrorCode errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder inSourcePosition(SourcePosition position) {
      this.position = position;
      return this;
    }

    public ProblemReport create() {
      return new ProblemReport(type, message, position.getLine(), position.getColumn(), errorCode);
    }
  }
}
