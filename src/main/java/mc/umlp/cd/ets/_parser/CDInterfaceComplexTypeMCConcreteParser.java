/*
 * Parses a complex type into an ASTComplexType with the CDInterface lexer and parser. The lexer
 * and parser fields come from the base class and are set up once, either by a createSimpleParser
 * factory or lazily by create from a MonticoreParser. parse reads from whichever pair is present.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceComplexTypeMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceComplexTypeMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceComplexTypeMCConcreteParser p = new CDInterfaceComplexTypeMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
// The parser is built over this lexer, so tokens flow from the lexer straight into it.
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceComplexTypeMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceComplexTypeMCConcreteParser p = new CDInterfaceComplexTypeMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceComplexTypeMCConcreteParser(String n) {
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
  public mc.types.ets._ast.ASTComplexType parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTComplexType _r = null;
// The cast is needed because the inherited parser field is not typed as CDInterfaceParser.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).complextype();
} else { // EOF
_r = ((CDInterfaceParser)parser).complextype_eof();
}
return _r;
}
}
