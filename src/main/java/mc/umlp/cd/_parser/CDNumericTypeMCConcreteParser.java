/*
 * Parses a numeric type from class-diagram text into an ASTPrimitiveType. The factories open their
 * own input, a file or a Reader, and build a CDLexer and then a CDParser on top of it. create
 * derives both from a MonticoreParser's saved state. parse runs numerictype or numerictype_eof
 * according to the parser target.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTPrimitiveType;

public class CDNumericTypeMCConcreteParser extends MCConcreteParser {
  public static CDNumericTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDNumericTypeMCConcreteParser p = new CDNumericTypeMCConcreteParser("default");
    // The file path is used twice: to open the input here and, below, as the filename set on lexer
    // and parser.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDNumericTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDNumericTypeMCConcreteParser p = new CDNumericTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDNumericTypeMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Rebuilding is skipped when both exist, so calling create on a factory-made instance leaves
    // its input unchanged.
    if (lexer == null || parser == null) {
      lexer = new mc.umlp.cd._parser.CDLexer(p.getLexerState());
      parser = new mc.umlp.cd._parser.CDParser(p.getParserState());
      
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }
  
  public ASTPrimitiveType parse()
    throws mc.antlr.RecognitionException, mc.antlr.TokenStreamException
  {
    ASTPrimitiveType ret;
    
    // For example, a NORMAL target calls numerictype; any other value of the target goes to
    // numerictype_eof.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).numerictype();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).numerictype_eof();
    }
    
    return ret;
  }
}
