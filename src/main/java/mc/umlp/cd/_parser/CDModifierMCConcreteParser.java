/*
 * Parses a modifier from class-diagram text into an ASTModifier. The lexer and parser come either
 * from a createSimpleParser factory, which reads a file or a Reader, or from create, which builds
 * them on an existing MonticoreParser's state. parse must run only after one of these has filled
 * both fields.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.umlp.common._ast.ASTModifier;

public class CDModifierMCConcreteParser extends MCConcreteParser {
  public static CDModifierMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDModifierMCConcreteParser p = new CDModifierMCConcreteParser("default");
    // The parser is built on this lexer, so the lexer must exist first; FileReader throws
    // FileNotFoundException when the file cannot be opened.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDModifierMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDModifierMCConcreteParser p = new CDModifierMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDModifierMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Does nothing once both fields are set, so a later call keeps the pair that a factory or an
    // earlier call made.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTModifier parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTModifier ret;
    
    // Any target other than NORMAL runs modifier_eof instead of modifier.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).modifier();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).modifier_eof();
    }
    
    return ret;
  }
}
