/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): the base of the recursive-descent parsers. It reads tokens through the shared input
 * state, matches them, supports syntactic predicates by mark and rewind, and records each syntax
 * error in the shared state, where the caller of the parse reads it.
 */
package mc.antlr;

import java.util.List;

import mc.antlr.collections.impl.BitSet;
import mc.ast.SourcePosition;
import mc.grammar.MonticoreParser;

public abstract class MC_LLkParser {

  protected String[] tokenNames;

  protected ParserSharedInputState inputState;

  protected MonticoreParser mcParser;

  public MC_LLkParser(TokenBuffer tokenBuf, int k) {
    this(new ParserSharedInputState(), k);
    inputState.input = tokenBuf;
  }

  public MC_LLkParser(TokenStream lexer, int k) {
    this(new TokenBuffer(lexer), k);
  }

  /**
   * The lookahead depth k is the grammar's; this runtime looks as far ahead as a rule asks.
   */
  public MC_LLkParser(ParserSharedInputState state, int k) {
    this.inputState = state;
  }

  public int LA(int i) throws TokenStreamException {
    return inputState.input.LA(i);
  }

  /**
   * The i-th token ahead; LT(0) is the last token consumed.
   */
  public Token LT(int i) throws TokenStreamException {
    return inputState.input.LT(i);
  }

  public void consume() throws TokenStreamException {
    inputState.input.consume();
  }

  /**
   * Consumes the next token if it has type t, else throws.
   */
  public void match(int t) throws RecognitionException, TokenStreamException {
    if (LA(1) != t) {
      throw mismatch("expecting " + tokenName(t));
    }
    consume();
  }

  /**
   * Consumes the next token if it has any type but t, else throws.
   */
  public void matchNot(int t) throws RecognitionException, TokenStreamException {
    if (LA(1) == t) {
      throw mismatch("expecting anything but " + tokenName(t));
    }
    consume();
  }

  /**
   * Skips tokens up to one in the set, or to the end of the input.
   */
  public void consumeUntil(BitSet set) throws TokenStreamException {
    while (LA(1) != Token.EOF_TYPE && !set.member(LA(1))) {
      consume();
    }
  }

  public int mark() {
    return inputState.input.mark();
  }

  public void rewind(int mark) {
    inputState.input.rewind(mark);
  }

  /**
   * Records the error for the caller of the parse; the rule that caught it then recovers.
   */
  public void reportError(RecognitionException ex) {
    inputState.errors.add(ex);
  }

  /**
   * The syntax errors met so far by the parsers sharing this parser's state.
   */
  public List<RecognitionException> getErrors() {
    return inputState.errors;
  }

  public String getFilename() {
    return inputState.filename;
  }

  public void setFilename(String filename) {
    inputState.filename = filename;
  }

  public void setMCParser(MonticoreParser mcParser) {
    this.mcParser = mcParser;
  }

  /**
   * The framework parser this parser runs in, told of each node it starts; null for a parser of its
   * own.
   */
  public MonticoreParser getCompiler() {
    return mcParser;
  }

  /**
   * The position just behind the token.
   */
  public SourcePosition computeEndPosition(Token token) {
    return new SourcePosition(token.getLine(), token.getColumn() + token.getText().length());
  }

  private RecognitionException mismatch(String expected) throws TokenStreamException {
    Token found = LT(1);
    String text = found.getType() == Token.EOF_TYPE ? "end of input" : "'" + found.getText() + "'";
    return new RecognitionException(expected + ", found " + text, getFilename(), found.getLine(),
        found.getColumn());
  }

  private String tokenName(int t) {
    return tokenNames != null && t < tokenNames.length && tokenNames[t] != null ? tokenNames[t]
        : String.valueOf(t);
  }
}
