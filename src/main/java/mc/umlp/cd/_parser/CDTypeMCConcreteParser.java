/*
 * Parses one type from class-diagram input into an ASTType, with a CDLexer feeding a CDParser
 * through the inherited lexer and parser fields. The pair comes from a factory reading a file or
 * Reader, or from create, which wraps another MonticoreParser's lexer and parser state; parse
 * needs one of these to have run first.
 */
package mc.umlp.cd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTType;

public class CDTypeMCConcreteParser extends MCConcreteParser {

  public static CDTypeMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    CDTypeMCConcreteParser p = new CDTypeMCConcreteParser("default");
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    // The parser takes its tokens from this exact lexer, so the lexer has to be built first.
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDTypeMCConcreteParser createSimpleParser(Reader reader) {
    CDTypeMCConcreteParser p = new CDTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public CDTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    if (lexer == null || parser == null) {
      lexer = new CDLexer(p.getLexerState());
      // Building from p's lexer and parser state shares p's input instead of opening new input.
      parser = new CDParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both objects keep a back-reference to p.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  @Override
  public ASTType parse() throws RecognitionException, TokenStreamException {

    ASTType ret;
    // NORMAL calls type(); every other target calls type_eof().
    if (getParserTarget().equals(Parser.NORMAL)) {
      ret = ((CDParser) parser).type();
    }
    else {
      ret = ((CDParser) parser).type_eof();
    }
    return ret;
  }
}
