/*
 * Parses a type-variable declaration from class-diagram input into an ASTTypeVariableDeclaration.
 * The inherited lexer and parser fields hold a CDLexer and CDParser, built either by a factory
 * over a file or Reader or by create on top of an existing MonticoreParser's state. parse casts
 * the parser field to CDParser and runs the rule, so it depends on one of these setups.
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
import mc.types._ast.ASTTypeVariableDeclaration;

public class CDTypeVariableDeclarationMCConcreteParser extends
    MCConcreteParser {

  public static CDTypeVariableDeclarationMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    CDTypeVariableDeclarationMCConcreteParser p = new CDTypeVariableDeclarationMCConcreteParser(
        "default");
    // A missing or unreadable file fails here with FileNotFoundException.
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new CDParser(p.lexer);
    // Lexer and parser both record the file name, so both report the same source.
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDTypeVariableDeclarationMCConcreteParser createSimpleParser(
      Reader reader) {
    CDTypeVariableDeclarationMCConcreteParser p = new CDTypeVariableDeclarationMCConcreteParser(
        "Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public CDTypeVariableDeclarationMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    if (lexer == null || parser == null) {
      lexer = new CDLexer(p.getLexerState());
      // Reusing p's parser state lets this rule read from where p's input stands.
      parser = new CDParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      // Back-references to p are set on both objects.
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  @Override
  public ASTTypeVariableDeclaration parse() throws RecognitionException,
      TokenStreamException {

    ASTTypeVariableDeclaration ret;
    if (getParserTarget().equals(Parser.NORMAL)) {
      // Only the NORMAL target uses the plain rule; all others use typevariabledeclaration_eof.
      ret = ((CDParser) parser).typevariabledeclaration();
    }
    else {
      ret = ((CDParser) parser).typevariabledeclaration_eof();
    }
    return ret;
  }
}
