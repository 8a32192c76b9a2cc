/*
 * Stand-in for the language framework's interface parser (the framework is not part of this
 * component).
 */
package interfaces2.loaders;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenBuffer;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.grammar.MonticoreParser;

/**
 * Reads an interface file: a section "symtab K{ ... }" per symbol table kind K, each holding
 * blocks "kind E{ description{ ... } nested blocks }". What stands in a description is read by
 * the concrete parser that an InterfaceParserExtender registered for kind E as an extension of
 * the rule "interface".
 */
public class InterfaceParser extends MonticoreParser {

  /**
   * A kind block: the entry kind, the parsed description and the blocks nested in it.
   */
  public static class KindBlock {

    public final String kind;

    public final ASTNode description;

    public final List<KindBlock> nested = new ArrayList<KindBlock>();

    KindBlock(String kind, ASTNode description) {
      this.kind = kind;
      this.description = description;
    }
  }

  /**
   * The lexer of the structure around the descriptions: names and single characters.
   */
  private static class StructureLexer extends CharScanner {

    StructureLexer(LexerSharedInputState state) {
      super(state);
    }

    @Override
    public Token nextToken() throws TokenStreamException {
      String skipped = skipWhitespaceAndComments();
      int line = getLine();
      int column = getColumn();
      if (LA(1) == EOF_CHAR) {
        return new Token(Token.EOF_TYPE, "", line, column, skipped);
      }
      String text = Character.isJavaIdentifierStart(LA(1)) ? scanName() : String.valueOf(consume());
      return new Token(Token.EOF_TYPE + 1, text, line, column, skipped);
    }
  }

  private final StructureLexer structure = new StructureLexer(getLexerState());

  public InterfaceParser(String filename, Reader input) {
    super(filename, input);
    structure.setFilename(filename);
  }

  /**
   * The kind blocks of each section by symbol table kind. Syntax errors in descriptions are in
   * getErrors().
   *
   * @throws RecognitionException where the structure is broken
   */
  public Map<String, List<KindBlock>> parseInterface() throws RecognitionException, TokenStreamException {
    Map<String, List<KindBlock>> sections = new HashMap<String, List<KindBlock>>();
    while (lookahead().getType() != Token.EOF_TYPE) {
      match("symtab");
      String symtabKind = next().getText();
      match("{");
      List<KindBlock> blocks = new ArrayList<KindBlock>();
      while (!lookahead().getText().equals("}")) {
        blocks.add(kindBlock());
      }
      match("}");
      sections.put(symtabKind, blocks);
    }
    return sections;
  }

  private KindBlock kindBlock() throws RecognitionException, TokenStreamException {
    match("kind");
    Token kind = next();
    match("{");
    match("description");
    match("{");
    String parserName = getExtension("interface", kind.getText());
    if (parserName == null) {
      throw new RecognitionException("No parser for kind " + kind.getText(), getFilename(), kind.getLine(), kind.getColumn());
    }
    KindBlock block = new KindBlock(kind.getText(), parse(parserName));
    match("}");
    while (!lookahead().getText().equals("}")) {
      block.nested.add(kindBlock());
    }
    match("}");
    return block;
  }

  /**
   * The next token, which the last description parser may have read ahead already.
   */
  private Token lookahead() throws TokenStreamException {
    TokenBuffer tokens = getParserState().getInput();
    tokens.setInput(structure);
    return tokens.LT(1);
  }

  private Token next() throws TokenStreamException {
    Token token = lookahead();
    getParserState().getInput().consume();
    return token;
  }

  private void match(String text) throws RecognitionException, TokenStreamException {
    Token token = next();
    if (!token.getText().equals(text)) {
      throw new RecognitionException("'" + text + "' expected, not '" + token.getText() + "'", getFilename(),
          token.getLine(), token.getColumn());
    }
  }
}
