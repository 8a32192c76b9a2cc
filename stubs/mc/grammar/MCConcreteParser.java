/*
 * Stand-in for the language framework's parser entry points (the framework is not part of this
 * component): a named parser for one rule of a grammar, made of a lexer and a parser, either of
 * its own or sharing the input of a MonticoreParser. A parse that met syntax errors has them in
 * getErrors().
 */
package mc.grammar;

import java.util.List;

import mc.antlr.CharScanner;
import mc.antlr.MC_LLkParser;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

public abstract class MCConcreteParser {

  /**
   * NORMAL parses the rule and leaves the rest of the input; EOF parses the rule and then requires
   * the end of the input.
   */
  public enum Parser {
    NORMAL, EOF
  }

  protected CharScanner lexer;

  protected MC_LLkParser parser;

  private final String name;

  private Parser parserTarget = Parser.NORMAL;

  public MCConcreteParser(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Parser getParserTarget() {
    return parserTarget;
  }

  public void setParserTarget(Parser parserTarget) {
    this.parserTarget = parserTarget;
  }

  /**
   * Creates lexer and parser over the shared input of p.
   */
  public abstract void create(MonticoreParser p);

  public abstract ASTNode parse() throws RecognitionException, TokenStreamException;

  public boolean hasErrors() {
    return !getErrors().isEmpty();
  }

  public List<RecognitionException> getErrors() {
    return parser.getErrors();
  }
}
