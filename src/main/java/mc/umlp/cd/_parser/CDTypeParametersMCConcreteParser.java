/*
 * Parses a type-parameter list from class-diagram input into an ASTTypeParameters node. A CDLexer
 * and CDParser pair, stored in inherited fields, is set up either by a factory from a file or
 * Reader or by create from an existing MonticoreParser; parse then runs the typeparameters rule on
 * that parser, so setup must come first.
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
import mc.types._ast.ASTTypeParameters;

public class CDTypeParametersMCConcreteParser extends MCConcreteParser {

  public static CDTypeParametersMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    // The base constructor gets the name "default" here, and "Reader" in the other factory.
    CDTypeParametersMCConcreteParser p = new CDTypeParametersMCConcreteParser(
        "default");
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDTypeParametersMCConcreteParser createSimpleParser(
      Reader reader) {
    CDTypeParametersMCConcreteParser p = new CDTypeParametersMCConcreteParser(
        "Reader");
    // The caller's Reader is used as given, without the buffering added in the file variant.
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public CDTypeParametersMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // If a factory already set both fields, create does nothing and the parser keeps its own
    // input.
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
  public ASTTypeParameters parse() throws RecognitionException,
      TokenStreamException {

    ASTTypeParameters ret;
    // The parser target picks between the plain rule and its _eof variant.
    if (getParserTarget().equals(Parser.NORMAL)) {
      ret = ((CDParser) parser).typeparameters();
    }
    else {
      ret = ((CDParser) parser).typeparameters_eof();
    }
    return ret;
  }
}
