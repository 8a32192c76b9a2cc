/*
 * Parses a void type from class-diagram input into an ASTVoidType node. A CDLexer and CDParser
 * pair in the inherited fields does the parsing; it is set up by a factory over a file or Reader,
 * or by create from an existing MonticoreParser's state. parse must follow one of these, as it
 * reads the parser field.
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
import mc.types._ast.ASTVoidType;

public class CDVoidTypeMCConcreteParser extends MCConcreteParser {

  public static CDVoidTypeMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    CDVoidTypeMCConcreteParser p = new CDVoidTypeMCConcreteParser("default");
    // The parser is chained to this lexer on the next line, fixing the order of these two steps.
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDVoidTypeMCConcreteParser createSimpleParser(Reader reader) {
    CDVoidTypeMCConcreteParser p = new CDVoidTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    // The label "Reader" is the only source name available for this input.
    return p;
  }

  public CDVoidTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // When either field is null, both are rebuilt from p and tied to it.
    if (lexer == null || parser == null) {
      lexer = new CDLexer(p.getLexerState());
      parser = new CDParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  @Override
  public ASTVoidType parse() throws RecognitionException,
      TokenStreamException {

    ASTVoidType ret;
    if (getParserTarget().equals(Parser.NORMAL)) {
      // A NORMAL target calls voidtype(); other targets call voidtype_eof().
      ret = ((CDParser) parser).voidtype();
    }
    else {
      ret = ((CDParser) parser).voidtype_eof();
    }
    return ret;
  }
}
