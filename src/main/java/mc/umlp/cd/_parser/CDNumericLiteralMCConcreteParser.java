/*
 * Parses a numeric literal into an ASTNumericLiteral with a CDLexer and CDParser pair. The file
 * factory names the instance "default" and gives lexer and parser the file path. The Reader
 * factory uses "Reader" for both names. create reuses an existing MonticoreParser's state instead,
 * and parse then picks numericliteral or numericliteral_eof.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTNumericLiteral;

public class CDNumericLiteralMCConcreteParser extends MCConcreteParser {
  public static CDNumericLiteralMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDNumericLiteralMCConcreteParser p = new CDNumericLiteralMCConcreteParser("default");
    // A missing or unreadable file ends the factory with FileNotFoundException before any parser
    // is built.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDNumericLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDNumericLiteralMCConcreteParser p = new CDNumericLiteralMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDNumericLiteralMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // The null check makes create a no-op once both lexer and parser exist.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTNumericLiteral parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTNumericLiteral ret;
    
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      // Every path in this class stores a CDParser in this field, so the cast holds for parsers
      // built by it.
      ret = ((mc.umlp.cd._parser.CDParser) parser).numericliteral();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).numericliteral_eof();
    }
    
    return ret;
  }
}
