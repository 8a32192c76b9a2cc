/*
 * Parses an array type into an ASTArrayType by delegating to the arraytype rules of
 * CDInterfaceParser. A parser is either built standalone by createSimpleParser over a file or
 * Reader, or created to share the lexer and parser state of an existing MonticoreParser. parse
 * must come after one of these, since it casts and uses the parser field.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceArrayTypeMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceArrayTypeMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceArrayTypeMCConcreteParser p = new CDInterfaceArrayTypeMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceArrayTypeMCConcreteParser createSimpleParser(java.io.Reader rd) {
// A Reader has no path, so "Reader" is used as both the name and the file name.
CDInterfaceArrayTypeMCConcreteParser p = new CDInterfaceArrayTypeMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceArrayTypeMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
if (null == lexer || null == parser) {
lexer = new  CDInterfaceLexer(p.getLexerState());
parser = new  CDInterfaceParser(p.getParserState());
lexer.setFilename(p.getFilename());
parser.setFilename(p.getFilename());
lexer.setMCParser(p);
parser.setMCParser(p);
}
}
@Override
  public mc.types.ets._ast.ASTArrayType parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTArrayType _r = null;
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).arraytype();
} else { // EOF
_r = ((CDInterfaceParser)parser).arraytype_eof();
}
return _r;
}
}
