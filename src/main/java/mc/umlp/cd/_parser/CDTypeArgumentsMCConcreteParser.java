/*
 * Parses a type-argument list from class-diagram input into an ASTTypeArguments node, using a
 * CDLexer and CDParser pair kept in the inherited lexer and parser fields. Either factory fills
 * that pair from a file or a Reader, while create binds it to another MonticoreParser's state
 * instead; parse reads the parser field, so one of these must run first.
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
import mc.types._ast.ASTTypeArguments;

public class CDTypeArgumentsMCConcreteParser extends MCConcreteParser {

  public static CDTypeArgumentsMCConcreteParser createSimpleParser(
      String filename) throws FileNotFoundException {
    CDTypeArgumentsMCConcreteParser p = new CDTypeArgumentsMCConcreteParser(
        "default");
    // Opening the file here throws FileNotFoundException before any field of the new instance is
    // assigned.
    p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
    p.parser = new CDParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static CDTypeArgumentsMCConcreteParser createSimpleParser(
      Reader reader) {
    CDTypeArgumentsMCConcreteParser p = new CDTypeArgumentsMCConcreteParser(
        "Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    // With no file name available, the fixed label "Reader" names the source in both lexer and
    // parser.
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public CDTypeArgumentsMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Runs only when either half is missing, so a pair already built by a factory is left
    // untouched.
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
  public ASTTypeArguments parse() throws RecognitionException,
      TokenStreamException {

    ASTTypeArguments ret;
    if (getParserTarget().equals(Parser.NORMAL)) {
      ret = ((CDParser) parser).typearguments();
    }
    else {
      // Any target other than NORMAL selects the _eof variant of the same rule.
      ret = ((CDParser) parser).typearguments_eof();
    }
    return ret;
  }
}
