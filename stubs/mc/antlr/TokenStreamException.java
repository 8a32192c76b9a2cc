/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a lexer that cannot go on, with the file, line and column in its message.
 */
package mc.antlr;

public class TokenStreamException extends Exception {

  private static final long serialVersionUID = 1L;

  public TokenStreamException(String message) {
    super(message);
  }
}
