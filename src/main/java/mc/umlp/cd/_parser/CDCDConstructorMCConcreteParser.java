/*
 * Parses a constructor declaration of CD text into an ASTCDConstructor. Each factory sets up a
 * lexer on a file or a Reader and a parser taking that lexer's tokens. Alternatively, create
 * builds the pair from the state of an existing MonticoreParser and points both back at it. One of
 * these must precede parse, which casts the parser field to CDParser.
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
import mc.umlp.cd._ast.ASTCDConstructor;

public class CDCDConstructorMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDCDConstructorMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDCDConstructorMCConcreteParser p = new CDCDConstructorMCConcreteParser("default");
		// An absent file surfaces as FileNotFoundException from FileReader, thrown before the
		// lexer exists.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDCDConstructorMCConcreteParser createSimpleParser(Reader reader)
	{
		CDCDConstructorMCConcreteParser p = new CDCDConstructorMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		// For stream input, both lexer and parser get "Reader" as their filename.
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDCDConstructorMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// When both are already set, nothing is rebuilt, so the first configuration wins.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTCDConstructor parse() throws RecognitionException, TokenStreamException
	{
		ASTCDConstructor ret;
		
		// Runs cdconstructor for the NORMAL target and cdconstructor_eof for any other target.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).cdconstructor();
		}else{
			ret = ((CDParser)parser).cdconstructor_eof();
		}
				
		return ret;
	}

	

}
