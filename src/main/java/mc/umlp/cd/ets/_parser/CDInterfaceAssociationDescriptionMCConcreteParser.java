/*
 * Parses an association description into an ASTAssociationDescription via CDInterfaceParser. Each
 * instance holds one lexer feeding one parser. The factories create that pair over a file or
 * Reader, and create builds a new pair from the lexer state, parser state and file name of a
 * running MonticoreParser.
 */
package mc.umlp.cd.ets._parser;

public class CDInterfaceAssociationDescriptionMCConcreteParser extends  mc.grammar.MCConcreteParser {
public  static CDInterfaceAssociationDescriptionMCConcreteParser createSimpleParser(String fn) throws java.io.FileNotFoundException {
CDInterfaceAssociationDescriptionMCConcreteParser p = new CDInterfaceAssociationDescriptionMCConcreteParser("default");
p.lexer = new  CDInterfaceLexer(new java.io.BufferedReader(new java.io.FileReader(fn)));
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename(fn);
p.parser.setFilename(fn);
return p;
}
public  static CDInterfaceAssociationDescriptionMCConcreteParser createSimpleParser(java.io.Reader rd) {
CDInterfaceAssociationDescriptionMCConcreteParser p = new CDInterfaceAssociationDescriptionMCConcreteParser("Reader");
p.lexer = new  CDInterfaceLexer(rd);
p.parser = new  CDInterfaceParser(p.lexer);
p.lexer.setFilename("Reader");
p.parser.setFilename("Reader");
return p;
}
public CDInterfaceAssociationDescriptionMCConcreteParser(String n) {
super(n);
}
public void create(mc.grammar.MonticoreParser p) {
// If only one of lexer and parser is null, both are replaced, so the pair built here comes from
// the same source.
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
  public mc.umlp.cd.ets._ast.ASTAssociationDescription parse() throws mc.antlr.RecognitionException , mc.antlr.TokenStreamException  {
mc.umlp.cd.ets._ast.ASTAssociationDescription _r = null;
// NORMAL selects associationdescription; every other target uses associationdescription_eof.
if (getParserTarget().equals(Parser.NORMAL)) {
_r = ((CDInterfaceParser)parser).associationdescription();
} else { // EOF
_r = ((CDInterfaceParser)parser).associationdescription_eof();
}
return _r;
}
}
