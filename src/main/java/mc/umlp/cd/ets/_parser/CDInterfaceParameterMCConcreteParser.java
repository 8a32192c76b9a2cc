/*
 * Parses a single parameter into an ASTParameter through CDInterfaceParser. Instances are created
 * either standalone from a file name or Reader, or attached to a running MonticoreParser by
 * create. create copies that parser's lexer state, parser state and file name.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceParameterMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceParameterMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceParameterMCConcreteParser p = new CDInterfaceParameterMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceParameterMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceParameterMCConcreteParser p = new CDInterfaceParameterMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceParameterMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// Guarding on null keeps a pair already set by createSimpleParser; when either is missing, both
// are rebuilt from p.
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
  public mc.types.ets._ast.ASTParameter parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTParameter _r = null;
// Any parser target other than NORMAL takes the parameter_eof rule.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).parameter();
} else { // EOF
_r = ((CDInterfaceParser)parser).parameter_eof();
}
return _r;
}
}
