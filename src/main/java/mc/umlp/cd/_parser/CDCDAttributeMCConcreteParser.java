/*
 * Parses a single class attribute from CD text into an ASTCDAttribute. The two factories create a
 * lexer over a file or a Reader and a parser consuming its tokens. The other route is create,
 * which derives both from the state of an existing parser and links them back to it. Call parse
 * only after one of these has set lexer and parser.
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
import mc.umlp.cd._ast.ASTCDAttribute;

public class CDCDAttributeMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDCDAttributeMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDCDAttributeMCConcreteParser p = new CDCDAttributeMCConcreteParser("default");
		// A missing file raises FileNotFoundException from FileReader before anything else is
		// built.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDCDAttributeMCConcreteParser createSimpleParser(Reader reader)
	{
		CDCDAttributeMCConcreteParser p = new CDCDAttributeMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		// "Reader" is used as the filename for both objects because a Reader has no path.
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDCDAttributeMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// If either the lexer or the parser is null, both are rebuilt from the state of p;
 		// otherwise nothing changes.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTCDAttribute parse() throws RecognitionException, TokenStreamException
	{
		ASTCDAttribute ret;
		
		// The parser target picks cdattribute for NORMAL, and cdattribute_eof otherwise.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).cdattribute();
		}else{
			ret = ((CDParser)parser).cdattribute_eof();
		}
				
		return ret;
	}

	

}
