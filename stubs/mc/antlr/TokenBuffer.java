/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): the tokens of a stream, read on demand and kept, so that a parser can look ahead,
 * mark a position and rewind to it.
 */
package mc.antlr;

import java.util.ArrayList;
import java.util.List;

public class TokenBuffer {

  private TokenStream input;

  private final List<Token> tokens = new ArrayList<Token>();

  private int position;

  public TokenBuffer(TokenStream input) {
    this.input = input;
  }

  /**
   * Reads the following tokens from another stream; the tokens already read stay.
   */
  public void setInput(TokenStream input) {
    this.input = input;
  }

  /**
   * The i-th token ahead, 1 being the next one; LT(0) is the last one consumed, or null.
   */
  public Token LT(int i) throws TokenStreamException {
    int index = position + i - 1;
    if (index < 0) {
      return null;
    }
    while (tokens.size() <= index) {
      Token last = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
      tokens.add(last != null && last.getType() == Token.EOF_TYPE ? last : input.nextToken());
    }
    return tokens.get(index);
  }

  public int LA(int i) throws TokenStreamException {
    return LT(i).getType();
  }

  public void consume() throws TokenStreamException {
    LT(1);
    position++;
  }

  public int mark() {
    return position;
  }

  public void rewind(int mark) {
    position = mark;
  }
}
