/*
 * Parses a cardinality into an ASTCardinality using CDInterfaceLexer and CDInterfaceParser.
 * createSimpleParser gives a standalone parser for a file name or Reader, and create binds the
 * lexer and parser to a running MonticoreParser. parse then runs the cardinality rule chosen by
 * the parser target.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceCardinalityMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceCardinalityMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
// The constructor gets the name "default", while the lexer and parser get fn as their file name.
CDInterfaceCardinalityMCConcreteParser p = new CDInterfaceCardinalityMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceCardinalityMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceCardinalityMCConcreteParser p = new CDInterfaceCardinalityMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceCardinalityMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// An existing lexer and parser are left alone, so calling create a second time or after
// createSimpleParser changes nothing.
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
  public mc.umlp.cd.ets._ast.ASTCardinality parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.umlp.cd.ets._ast.ASTCardinality _r = null;
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).cardinality();
} else { // EOF
_r = ((CDInterfaceParser)parser).cardinality_eof();
}
return _r;
}
}
