/*
 * Parses a primitive type from class-diagram text into an ASTPrimitiveType. Instances are made by
 * either createSimpleParser overload, which read a file or a Reader, or prepared by create from an
 * existing MonticoreParser. parse then calls primitivetype or primitivetype_eof, choosing by the
 * parser target.
 */
package mc.umlp.cd._parser;

import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.types._ast.ASTPrimitiveType;

public class CDPrimitiveTypeMCConcreteParser extends MCConcreteParser {
  public static CDPrimitiveTypeMCConcreteParser createSimpleParser(String filename)
    throws java.io.FileNotFoundException
  {
    CDPrimitiveTypeMCConcreteParser p = new CDPrimitiveTypeMCConcreteParser("default");
    // The BufferedReader wraps the FileReader, so the lexer reads buffered characters; a missing
    // file throws FileNotFoundException here.
    p.lexer = new CDLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    
    return p;
  }
  
  public static CDPrimitiveTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    CDPrimitiveTypeMCConcreteParser p = new CDPrimitiveTypeMCConcreteParser("Reader");
    p.lexer = new CDLexer(reader);
    p.parser = new CDParser(p.lexer);
    
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    
    return p;
  }
  
  public CDPrimitiveTypeMCConcreteParser(String name) {
    super(name);
  }

  /* creates the ConcreteParser from an existing MonticoreParser */
  public void create(MonticoreParser p) {
    // Once a factory or an earlier call has set both fields, this block is skipped and p is not
    // consulted.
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
    
    // primitivetype runs only for NORMAL; every other target takes the primitivetype_eof branch.
    if (getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((mc.umlp.cd._parser.CDParser) parser).primitivetype();
    }
    else {
      ret = ((mc.umlp.cd._parser.CDParser) parser).primitivetype_eof();
    }
    
    return ret;
  }
}
