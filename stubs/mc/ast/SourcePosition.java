/*
 * Stand-in for the language framework's source position (the framework is not part of this
 * component).
 */
package mc.ast;

public class SourcePosition {

  private final int line;

  private final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SourcePosition && ((SourcePosition) o).line == line
        && ((SourcePosition) o).column == column;
  }

  @Override
  public int hashCode() {
    return 31 * line + column;
  }

  @Override
  public String toString() {
    return line + ":" + column;
  }
}
