/*
 * Parses a class declaration of CD text into an ASTCDClass. Factories pair a lexer over a file or
 * a Reader with a parser reading its tokens. Instead, create builds both from another parser's
 * state and connects them to it. parse requires that pair to exist, since it casts the parser
 * field and invokes the class rule.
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
import mc.umlp.cd._ast.ASTCDClass;

public class CDCDClassMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDCDClassMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDCDClassMCConcreteParser p = new CDCDClassMCConcreteParser("default");
		// Construction of FileReader throws FileNotFoundException for a missing file, so no parser
		// is returned.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		// The filename is given to both lexer and parser so either can report where input came
		// from.
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDCDClassMCConcreteParser createSimpleParser(Reader reader)
	{
		CDCDClassMCConcreteParser p = new CDCDClassMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDCDClassMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// Guarded so that a lexer and parser already present, whether from a factory or an earlier
 		// call, are reused.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTCDClass parse() throws RecognitionException, TokenStreamException
	{
		ASTCDClass ret;
		
		// NORMAL selects cdclass, and any other target selects cdclass_eof.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).cdclass();
		}else{
			ret = ((CDParser)parser).cdclass_eof();
		}
				
		return ret;
	}

	

}
