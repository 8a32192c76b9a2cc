/*
 * Parses a whole class-diagram definition of CD text into an ASTCDDefinition. The static factories
 * attach a lexer to a file or a Reader and feed it to a new parser. Alternatively, create derives
 * both from another parser's lexer and parser state and registers that parser on them. parse needs
 * that setup first, as it casts the parser field and runs the definition rule.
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
import mc.umlp.cd._ast.ASTCDDefinition;

public class CDCDDefinitionMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDCDDefinitionMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDCDDefinitionMCConcreteParser p = new CDCDDefinitionMCConcreteParser("default");
		// FileReader throws FileNotFoundException for a missing file, so the factory fails before
		// returning a parser.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		// The filename is kept on both lexer and parser so that both report the same source.
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDCDDefinitionMCConcreteParser createSimpleParser(Reader reader)
	{
		CDCDDefinitionMCConcreteParser p = new CDCDDefinitionMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDCDDefinitionMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// The pair is rebuilt from p only if one of lexer or parser is missing, so a later call
 		// keeps what exists.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTCDDefinition parse() throws RecognitionException, TokenStreamException
	{
		ASTCDDefinition ret;
		
		// The NORMAL target parses with cddefinition; other targets use cddefinition_eof.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).cddefinition();
		}else{
			ret = ((CDParser)parser).cddefinition_eof();
		}
				
		return ret;
	}

	

}
