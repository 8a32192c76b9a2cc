/*
 * Parses a qualified name into an ASTQualifiedName using a CDLexer and CDParser. The two factories
 * start from a file path or a Reader. create starts from an existing MonticoreParser's lexer and
 * parser state and links the new pair back to it. parse needs the parser set by one of these and
 * picks qualifiedname or qualifiedname_eof.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTQualifiedName;

public class CDQualifiedNameMCConcreteParser extends MCConcreteParser {
  public static CDQualifiedNameMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDQualifiedNameMCConcreteParser p = new CDQualifiedNameMCConcreteParser("default");
    // The lexer must come before the parser, which is constructed from it.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDQualifiedNameMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDQualifiedNameMCConcreteParser p = new CDQualifiedNameMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDQualifiedNameMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Checks both fields, so a call after either factory changes nothing and the factory's input
    // stays in use.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTQualifiedName parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTQualifiedName ret;
    
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      // The cast to CDParser relies on this class storing only CDParser instances in the field.
      ret = ((mc.umlp.cd._parser.CDParser) parser).qualifiedname();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).qualifiedname_eof();
    }
    
    return ret;
  }
}
