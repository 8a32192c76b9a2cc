/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): the characters of one input and the position reached in it, shared by the lexers
 * that read it.
 */
package mc.antlr;

import java.io.Reader;

public class LexerSharedInputState {

  protected final Reader input;

  protected final StringBuilder lookahead = new StringBuilder();

  protected int line = 1;

  protected int column = 1;

  protected String filename;

  public LexerSharedInputState(Reader input) {
    this.input = input;
  }
}
