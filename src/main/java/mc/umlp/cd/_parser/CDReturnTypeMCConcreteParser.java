/*
 * Parses a return type from class-diagram text into an ASTReturnType with a CDLexer and CDParser.
 * A factory builds the pair on a file or a Reader, while create builds it on the state of an
 * existing MonticoreParser. parse must follow one of these and calls returntype or returntype_eof
 * according to the parser target.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTReturnType;

public class CDReturnTypeMCConcreteParser extends MCConcreteParser {
  public static CDReturnTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDReturnTypeMCConcreteParser p = new CDReturnTypeMCConcreteParser("default");
    // Opening the file here throws FileNotFoundException if the path is missing, before the parser
    // is built on the lexer.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDReturnTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDReturnTypeMCConcreteParser p = new CDReturnTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDReturnTypeMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Skipped whenever both fields are already set, so create never replaces an existing lexer or
    // parser.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTReturnType parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTReturnType ret;
    
    // Any target other than NORMAL falls through to returntype_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).returntype();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).returntype_eof();
    }
    
    return ret;
  }
}
