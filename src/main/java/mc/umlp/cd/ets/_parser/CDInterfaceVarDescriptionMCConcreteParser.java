/*
 * Pairs a CDInterfaceLexer with a CDInterfaceParser and runs the vardescription rule over their
 * input. createSimpleParser builds the pair on a file name or a Reader, and create builds it on a
 * given MonticoreParser's lexer and parser state. parse needs one of these to have run first,
 * because it casts and calls the parser field.
 */
package mc.umlp.cd.ets._parser;

/**
 * Parser that starts at the vardescription rule. It yields an ASTVarDescription from the cd
 * package.
 */
public class CDInterfaceVarDescriptionMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceVarDescriptionMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceVarDescriptionMCConcreteParser p = new CDInterfaceVarDescriptionMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceVarDescriptionMCConcreteParser createSimpleParser(java.io.Reader rd) {
// With no file, "Reader" serves as both the parser's name and the filename.
CDInterfaceVarDescriptionMCConcreteParser p = new CDInterfaceVarDescriptionMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceVarDescriptionMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// If either field is null, both are replaced; a complete pair is left as it is.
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
  public mc.umlp.cd.ets._ast.ASTVarDescription parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.umlp.cd.ets._ast.ASTVarDescription _r = null;
// Both branches return an ASTVarDescription; only a target other than NORMAL takes
// vardescription_eof.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).vardescription();
} else { // EOF
_r = ((CDInterfaceParser)parser).vardescription_eof();
}
return _r;
}
}
