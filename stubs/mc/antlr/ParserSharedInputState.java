/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): what the parsers that read one input share: the tokens, the guessing depth, the file
 * name and the syntax errors met.
 */
package mc.antlr;

import java.util.ArrayList;
import java.util.List;

public class ParserSharedInputState {

  protected TokenBuffer input;

  /**
   * Above 0 while a syntactic predicate tries a rule: no actions run and errors are thrown.
   */
  public int guessing;

  protected String filename;

  protected final List<RecognitionException> errors = new ArrayList<RecognitionException>();

  public TokenBuffer getInput() {
    return input;
  }

  public void setInput(TokenBuffer input) {
    this.input = input;
  }

  public List<RecognitionException> getErrors() {
    return errors;
  }
}
