/*
 * Parses a wildcard type from class-diagram input into an ASTWildcardType node. It holds a CDLexer
 * and CDParser in inherited fields, built by a factory from a file or Reader, or by create from
 * the lexer and parser state of an existing MonticoreParser; parse then calls the wildcardtype
 * rule on that parser.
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
import mc.types._ast.ASTWildcardType;

public class CDWildcardTypeMCConcreteParser extends MCConcreteParser {

  public static CDWildcardTypeMCConcreteParser createSimpleParser(String filename)
      throws FileNotFoundException {
    CDWildcardTypeMCConcreteParser p = new CDWildcardTypeMCConcreteParser("default");
    // FileNotFoundException escapes here if the path cannot be opened.
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDWildcardTypeMCConcreteParser createSimpleParser(Reader reader) {
    CDWildcardTypeMCConcreteParser p = new CDWildcardTypeMCConcreteParser("Reader");
    // The caller's Reader goes to the lexer unbuffered.
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public CDWildcardTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    if (lexer == null || parser == null) {
      // Sharing p's lexer and parser state means no new input is opened.
      lexer = new CDLexer(p.getLexerState());
      parser = new CDParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Both objects get a back-reference to p.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  @Override
  public ASTWildcardType parse() throws RecognitionException,
      TokenStreamException {

    ASTWildcardType ret;
    if (getParserTarget().equals(Parser.NORMAL)) {
      // NORMAL runs wildcardtype(); any other target runs wildcardtype_eof().
      ret = ((CDParser) parser).wildcardtype();
    }
    else {
      ret = ((CDParser) parser).wildcardtype_eof();
    }
    return ret;
  }
}
