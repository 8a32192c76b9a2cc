/*
 * Parses a reference type from class-diagram text into an ASTReferenceType. A createSimpleParser
 * overload opens a file or takes a Reader and builds a CDLexer, then a CDParser on it. create
 * builds the same pair from a MonticoreParser's saved state. parse dispatches to referencetype or
 * referencetype_eof by the parser target.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTReferenceType;

public class CDReferenceTypeMCConcreteParser extends MCConcreteParser {
  public static CDReferenceTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDReferenceTypeMCConcreteParser p = new CDReferenceTypeMCConcreteParser("default");
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDReferenceTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // "Reader" stands in as the name because a Reader offers no file path to report.
    CDReferenceTypeMCConcreteParser p = new CDReferenceTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDReferenceTypeMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Acts only while lexer or parser is null; lexer and parser then receive p's filename and p
    // itself.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTReferenceType parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTReferenceType ret;
    
    // For example, with target NORMAL the result comes from referencetype, otherwise from
    // referencetype_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).referencetype();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).referencetype_eof();
    }
    
    return ret;
  }
}
