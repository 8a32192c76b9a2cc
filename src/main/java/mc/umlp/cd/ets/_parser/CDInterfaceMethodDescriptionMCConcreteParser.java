/*
 * Parses a method description into an ASTMethodDescription by calling the matching rule of
 * CDInterfaceParser. Setup comes first: createSimpleParser builds a lexer and parser over a file
 * or Reader, or create builds them from an existing MonticoreParser's state. parse then runs
 * methoddescription or its _eof form, depending on the parser target.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceMethodDescriptionMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceMethodDescriptionMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
// "default" is only the parser's own name; the lexer and parser are given fn as their file name.
CDInterfaceMethodDescriptionMCConcreteParser p = new CDInterfaceMethodDescriptionMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceMethodDescriptionMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceMethodDescriptionMCConcreteParser p = new CDInterfaceMethodDescriptionMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceMethodDescriptionMCConcreteParser(String n) {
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
  public mc.umlp.cd.ets._ast.ASTMethodDescription parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.umlp.cd.ets._ast.ASTMethodDescription _r = null;
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).methoddescription();
} else { // EOF
_r = ((CDInterfaceParser)parser).methoddescription_eof();
}
return _r;
}
}
