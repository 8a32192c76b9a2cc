/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a token that no alternative of a rule starts with.
 */
package mc.antlr;

public class NoViableAltException extends RecognitionException {

  private static final long serialVersionUID = 1L;

  public NoViableAltException(Token token, String filename) {
    super("unexpected token: " + (token.getType() == Token.EOF_TYPE ? "end of input" : token.getText()),
        filename, token.getLine(), token.getColumn());
  }
}
