/*
 * Parses a qualified name into an ASTQualifiedName using the CDInterface lexer and parser.
 * createSimpleParser gives a ready parser for a file or Reader, and create attaches the lexer and
 * parser to a running MonticoreParser when they are not yet set. parse returns the tree from the
 * rule picked by the parser target.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceQualifiedNameMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceQualifiedNameMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceQualifiedNameMCConcreteParser p = new CDInterfaceQualifiedNameMCConcreteParser("default");
// A nonexistent fn fails here with FileNotFoundException, before the lexer or parser is assigned.
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceQualifiedNameMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceQualifiedNameMCConcreteParser p = new CDInterfaceQualifiedNameMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceQualifiedNameMCConcreteParser(String n) {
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
  public mc.types.ets._ast.ASTQualifiedName parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTQualifiedName _r = null;
// NORMAL runs qualifiedname; any other target runs qualifiedname_eof.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).qualifiedname();
} else { // EOF
_r = ((CDInterfaceParser)parser).qualifiedname_eof();
}
return _r;
}
}
