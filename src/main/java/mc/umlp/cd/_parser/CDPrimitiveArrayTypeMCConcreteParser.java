/*
 * Parses a primitive array type into an ASTType, which is broader than the ASTPrimitiveType that
 * the plain primitive-type parser returns. Each factory creates the lexer first and the parser on
 * it. create borrows an existing MonticoreParser's lexer and parser state. parse runs
 * primitivearraytype, or primitivearraytype_eof when the target is not NORMAL.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTType;

public class CDPrimitiveArrayTypeMCConcreteParser extends MCConcreteParser {
  public static CDPrimitiveArrayTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDPrimitiveArrayTypeMCConcreteParser p = new CDPrimitiveArrayTypeMCConcreteParser("default");
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDPrimitiveArrayTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // With a Reader the name "Reader" replaces both the "default" instance name and the file path
    // used by the file factory.
    CDPrimitiveArrayTypeMCConcreteParser p = new CDPrimitiveArrayTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDPrimitiveArrayTypeMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Both fields must be null-checked, since a half-built instance with only one of them set is
    // rebuilt in full here.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTType parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTType ret;
    
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).primitivearraytype();
    }
    else {
      // Reached for any parser target other than NORMAL.
      ret = ((mc.umlp.cd._parser.CDParser) parser).primitivearraytype_eof();
    }
    
    return ret;
  }
}
