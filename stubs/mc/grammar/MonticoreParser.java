/*
 * Stand-in for the language framework's parser of a whole input (the framework is not part of
 * this component): it holds one lexer state and one parser state over the input, and the concrete
 * parsers registered with it share them, so that each goes on where the one before stopped.
 */
package mc.grammar;

import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.antlr.LexerSharedInputState;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.TokenBuffer;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;

public class MonticoreParser {

  private final String filename;

  private final LexerSharedInputState lexerState;

  private final ParserSharedInputState parserState = new ParserSharedInputState();

  private final Map<String, MCConcreteParser> parsers = new HashMap<String, MCConcreteParser>();

  private final Map<String, String> extensions = new HashMap<String, String>();

  public MonticoreParser(String filename, Reader input) {
    this.filename = filename;
    this.lexerState = new LexerSharedInputState(input);
    parserState.setInput(new TokenBuffer(null));
  }

  public String getFilename() {
    return filename;
  }

  public LexerSharedInputState getLexerState() {
    return lexerState;
  }

  public ParserSharedInputState getParserState() {
    return parserState;
  }

  /**
   * Registers p under its name, over this parser's input.
   */
  public void addMCConcreteParser(MCConcreteParser p) {
    p.create(this);
    parsers.put(p.getName(), p);
  }

  /**
   * Lets the concrete parser registered as parserName read what the rule expects for the given
   * kind; the nodes it gives are named with nameSuffix (e.g. ASTTypeDescription).
   */
  public void addExtension(String rule, String parserName, String nameSuffix, String kind) {
    extensions.put(rule + " " + kind, parserName);
  }

  /**
   * The name of the concrete parser for the kind within the rule, or null.
   */
  protected String getExtension(String rule, String kind) {
    return extensions.get(rule + " " + kind);
  }

  /**
   * Parses the next part of the input with the concrete parser registered under name; its lexer
   * reads the tokens from here on.
   */
  public ASTNode parse(String name) throws RecognitionException, TokenStreamException {
    MCConcreteParser p = parsers.get(name);
    parserState.getInput().setInput(p.lexer);
    return p.parse();
  }

  public List<RecognitionException> getErrors() {
    return parserState.getErrors();
  }

  /**
   * Told by the parsers of the node they work on; this stand-in has no use for it.
   */
  public void setActiveASTNode(ASTNode node) {
  }
}
