/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a syntax error at a file, line and column.
 */
package mc.antlr;

public class RecognitionException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String filename;

  private final int line;

  private final int column;

  public RecognitionException(String message, String filename, int line, int column) {
    super(message);
    this.filename = filename;
    this.line = line;
    this.column = column;
  }

  public String getFilename() {
    return filename;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  /**
   * file:line:column: message
   */
  @Override
  public String toString() {
    return filename + ":" + line + ":" + column + ": " + getMessage();
  }
}
