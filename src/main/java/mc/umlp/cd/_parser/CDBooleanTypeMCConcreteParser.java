/*
 * Parses the boolean type rule of CD text into an ASTPrimitiveType. The factories wire a lexer
 * over a file or a Reader to a fresh parser. As another route, create builds both from another
 * parser's lexer and parser state and links them back to it. parse must come after one of these,
 * since it uses the parser field set there.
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
import mc.types._ast.ASTPrimitiveType;

public class CDBooleanTypeMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDBooleanTypeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDBooleanTypeMCConcreteParser p = new CDBooleanTypeMCConcreteParser("default");
		// A missing file makes FileReader throw FileNotFoundException before lexer or parser is
		// built.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDBooleanTypeMCConcreteParser createSimpleParser(Reader reader)
	{
		CDBooleanTypeMCConcreteParser p = new CDBooleanTypeMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		// For Reader input, the fixed name "Reader" stands in for a filename in both lexer and
		// parser.
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDBooleanTypeMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// Does nothing if a lexer and parser already exist, so it cannot replace a pair made by a
 		// factory.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTPrimitiveType parse() throws RecognitionException, TokenStreamException
	{
		ASTPrimitiveType ret;
		
		// Chooses booleantype for the NORMAL target and booleantype_eof for every other target.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).booleantype();
		}else{
			ret = ((CDParser)parser).booleantype_eof();
		}
				
		return ret;
	}

	

}
