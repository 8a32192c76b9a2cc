/*
 * Parses a null literal from class-diagram text into an ASTNullLiteral. A createSimpleParser
 * factory wires a fresh CDLexer and CDParser to a file or a Reader. create instead builds the pair
 * on the lexer and parser state of an existing MonticoreParser. parse needs one of these to have
 * run first.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTNullLiteral;

public class CDNullLiteralMCConcreteParser extends MCConcreteParser {
  public static CDNullLiteralMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDNullLiteralMCConcreteParser p = new CDNullLiteralMCConcreteParser("default");
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDNullLiteralMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // A Reader carries no file name, so the fixed text "Reader" serves as the instance name and as
    // the filename given to lexer and parser.
    CDNullLiteralMCConcreteParser p = new CDNullLiteralMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDNullLiteralMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    if (lexer == null || parser == null) {
      // Lexer and parser take p's filename and are handed p through setMCParser, tying this pair
      // to the parser it was created from.
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTNullLiteral parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTNullLiteral ret;
    
    // Only the NORMAL target calls nullliteral; every other target calls nullliteral_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).nullliteral();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).nullliteral_eof();
    }
    
    return ret;
  }
}
