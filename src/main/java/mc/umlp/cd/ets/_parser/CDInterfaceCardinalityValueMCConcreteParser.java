/*
 * Parses a cardinality value into an ASTCardinalityValue by handing the work to CDInterfaceParser.
 * The two factories differ only in input: a file name, which also names the source, or a Reader,
 * named "Reader". create hooks the lexer and parser into an existing MonticoreParser instead.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceCardinalityValueMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceCardinalityValueMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceCardinalityValueMCConcreteParser p = new CDInterfaceCardinalityValueMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceCardinalityValueMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceCardinalityValueMCConcreteParser p = new CDInterfaceCardinalityValueMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceCardinalityValueMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
if (null == lexer || null == parser) {
// The new lexer and parser start from p's lexer and parser state rather than from a fresh input
// stream.
lexer = new  CDInterfaceLexer(p.getLexerState());
parser = new  CDInterfaceParser(p.getParserState());
lexer.setFilename(p.getFilename());
parser.setFilename(p.getFilename());
lexer.setMCParser(p);
parser.setMCParser(p);
}
}
@Override
  public mc.types.ets._ast.ASTCardinalityValue parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTCardinalityValue _r = null;
// Which rule runs depends only on getParserTarget: NORMAL gives cardinalityvalue, anything else
// cardinalityvalue_eof.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).cardinalityvalue();
} else { // EOF
_r = ((CDInterfaceParser)parser).cardinalityvalue_eof();
}
return _r;
}
}
