/*
 * Parses an adaptor chain into an ASTAdaptorChain using the CDInterface lexer and parser. The
 * static factories set up a new lexer and parser over a file or Reader, while create binds them to
 * the state of a running MonticoreParser. parse then runs the adaptor chain rule on whichever pair
 * is set.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceAdaptorChainMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceAdaptorChainMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceAdaptorChainMCConcreteParser p = new CDInterfaceAdaptorChainMCConcreteParser("default");
// Opening the FileReader here means a missing file throws FileNotFoundException before the parser
// exists.
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceAdaptorChainMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceAdaptorChainMCConcreteParser p = new CDInterfaceAdaptorChainMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceAdaptorChainMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// Only rebuilds when lexer or parser is unset, so a parser made by createSimpleParser keeps its
// own input.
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
  public mc.types.ets._ast.ASTAdaptorChain parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.types.ets._ast.ASTAdaptorChain _r = null;
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).adaptorchain();
} else { // EOF
_r = ((CDInterfaceParser)parser).adaptorchain_eof();
}
return _r;
}
}
