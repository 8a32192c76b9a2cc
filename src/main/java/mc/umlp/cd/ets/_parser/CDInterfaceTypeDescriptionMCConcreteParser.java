/*
 * Wires a CDInterfaceLexer to a CDInterfaceParser and runs the typedescription rule over their
 * input. createSimpleParser builds the pair from a file name or a Reader, and create builds it on
 * the lexer and parser state of a given MonticoreParser. One of these must run before parse, which
 * casts the parser field and calls it.
 */
package mc.umlp.cd.ets._parser;

/**
 * Parser that starts at the typedescription rule. It yields an ASTTypeDescription from the cd
 * package.
 */
public class CDInterfaceTypeDescriptionMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceTypeDescriptionMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceTypeDescriptionMCConcreteParser p = new CDInterfaceTypeDescriptionMCConcreteParser("default");
// Opening the FileReader here makes a missing file fail at creation with FileNotFoundException,
// before any parsing.
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceTypeDescriptionMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceTypeDescriptionMCConcreteParser p = new CDInterfaceTypeDescriptionMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceTypeDescriptionMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// A pair that is already set, as createSimpleParser leaves it, is kept instead of the shared
// state.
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
  public mc.umlp.cd.ets._ast.ASTTypeDescription parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.umlp.cd.ets._ast.ASTTypeDescription _r = null;
// Any target other than NORMAL uses the rule's _eof variant.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).typedescription();
} else { // EOF
_r = ((CDInterfaceParser)parser).typedescription_eof();
}
return _r;
}
}
