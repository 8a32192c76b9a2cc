/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): the base of the lexers. It reads characters with lookahead from the shared input
 * state, counts lines and columns, and scans what the languages' lexers have in common: white space
 * and comments, names, quoted literals and symbols.
 */
package mc.antlr;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import mc.grammar.MonticoreParser;

public abstract class CharScanner implements TokenStream {

  public static final char EOF_CHAR = (char) -1;

  protected final LexerSharedInputState inputState;

  public CharScanner(Reader input) {
    this(new LexerSharedInputState(input));
  }

  public CharScanner(LexerSharedInputState state) {
    this.inputState = state;
  }

  public void setFilename(String filename) {
    inputState.filename = filename;
  }

  public String getFilename() {
    return inputState.filename;
  }

  /**
   * Told of the framework parser this lexer reads for; this stand-in's lexers need nothing from it.
   */
  public void setMCParser(MonticoreParser mcParser) {
  }

  public int getLine() {
    return inputState.line;
  }

  public int getColumn() {
    return inputState.column;
  }

  /**
   * The i-th character ahead, 1 being the next one; EOF_CHAR past the end.
   */
  public char LA(int i) throws TokenStreamException {
    StringBuilder ahead = inputState.lookahead;
    try {
      while (ahead.length() < i) {
        int c = inputState.input.read();
        if (c < 0) {
          return EOF_CHAR;
        }
        ahead.append((char) c);
      }
    }
    catch (IOException e) {
      throw error(e.getMessage());
    }
    return ahead.charAt(i - 1);
  }

  /**
   * Consumes the next character and returns it.
   */
  public char consume() throws TokenStreamException {
    char c = LA(1);
    if (c != EOF_CHAR) {
      inputState.lookahead.deleteCharAt(0);
      if (c == '\n') {
        inputState.line++;
        inputState.column = 1;
      }
      else {
        inputState.column++;
      }
    }
    return c;
  }

  /**
   * Whether the input goes on with text, compared character by character.
   */
  protected boolean lookingAt(String text) throws TokenStreamException {
    for (int i = 0; i < text.length(); i++) {
      if (LA(i + 1) != text.charAt(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Skips white space, // comments and /* comments *&#47; and returns what it skipped.
   */
  protected String skipWhitespaceAndComments() throws TokenStreamException {
    StringBuilder skipped = new StringBuilder();
    while (true) {
      if (Character.isWhitespace(LA(1))) {
        skipped.append(consume());
      }
      else if (lookingAt("//")) {
        while (LA(1) != '\n' && LA(1) != EOF_CHAR) {
          skipped.append(consume());
        }
      }
      else if (lookingAt("/*")) {
        skipped.append(consume()).append(consume());
        while (!lookingAt("*/")) {
          if (LA(1) == EOF_CHAR) {
            throw error("unterminated comment");
          }
          skipped.append(consume());
        }
        skipped.append(consume()).append(consume());
      }
      else {
        return skipped.toString();
      }
    }
  }

  /**
   * Scans a name: a Java identifier.
   */
  protected String scanName() throws TokenStreamException {
    StringBuilder name = new StringBuilder().append(consume());
    while (Character.isJavaIdentifierPart(LA(1)) && LA(1) != EOF_CHAR) {
      name.append(consume());
    }
    return name.toString();
  }

  /**
   * Scans a literal between two quote characters, with backslash escapes; the text keeps the quotes
   * and the escapes as written.
   */
  protected String scanQuoted(char quote) throws TokenStreamException {
    StringBuilder text = new StringBuilder().append(consume());
    while (LA(1) != quote) {
      if (LA(1) == EOF_CHAR || LA(1) == '\n') {
        throw error("unterminated literal " + text);
      }
      if (LA(1) == '\\') {
        text.append(consume());
      }
      text.append(consume());
    }
    return text.append(consume()).toString();
  }

  /**
   * The longest of the symbols that the input goes on with, or null.
   */
  protected String longestSymbol(Map<String, Integer> symbols) throws TokenStreamException {
    String longest = null;
    for (String symbol : symbols.keySet()) {
      if ((longest == null || symbol.length() > longest.length()) && lookingAt(symbol)) {
        longest = symbol;
      }
    }
    return longest;
  }

  /**
   * An error at the current position, with the file, line and column in its message.
   */
  protected TokenStreamException error(String message) {
    return new TokenStreamException(getFilename() + ":" + getLine() + ":" + getColumn() + ": " + message);
  }
}
