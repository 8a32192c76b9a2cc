/*
 * Parses CD text starting at the boolean literal rule and returns an ASTBooleanLiteral. Either
 * static factory builds a lexer over a file or a Reader, plus a parser fed by that lexer.
 * Alternatively, create builds both on another parser's state. One of these must run before parse,
 * which casts the parser field to CDParser.
 */
package mc.umlp.cd._parser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTBooleanLiteral;

public class CDBooleanLiteralMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDBooleanLiteralMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDBooleanLiteralMCConcreteParser p = new CDBooleanLiteralMCConcreteParser("default");
		// FileReader throws FileNotFoundException here for a missing file, before any parser
		// exists.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		// Both lexer and parser carry the filename so that their messages name the source.
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDBooleanLiteralMCConcreteParser createSimpleParser(Reader reader)
	{
		CDBooleanLiteralMCConcreteParser p = new CDBooleanLiteralMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDBooleanLiteralMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// Builds the pair only when one is missing, so a repeated call keeps the existing lexer
 		// and parser.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTBooleanLiteral parse() throws RecognitionException, TokenStreamException
	{
		ASTBooleanLiteral ret;
		
		// The NORMAL target runs the plain rule; any other target runs its _eof variant.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).booleanliteral();
		}else{
			ret = ((CDParser)parser).booleanliteral_eof();
		}
				
		return ret;
	}

	

}
