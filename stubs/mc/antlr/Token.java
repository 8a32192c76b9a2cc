/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a token with its type, its text as written, where it starts, and the white space and
 * comments that the lexer skipped before it.
 */
package mc.antlr;

public class Token {

  public static final int EOF_TYPE = 1;

  private final int type;

  private final String text;

  private final int line;

  private final int column;

  private final String skippedBefore;

  public Token(int type, String text, int line, int column, String skippedBefore) {
    this.type = type;
    this.text = text;
    this.line = line;
    this.column = column;
    this.skippedBefore = skippedBefore;
  }

  public int getType() {
    return type;
  }

  public String getText() {
    return text;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  /**
   * The white space and comments between the previous token and this one.
   */
  public String getSkippedBefore() {
    return skippedBefore;
  }
}
