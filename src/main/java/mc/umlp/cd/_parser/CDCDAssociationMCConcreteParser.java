/*
 * Parses an association of CD text into an ASTCDAssociation. Static factories set up a lexer over
 * a file or a Reader and a parser reading from it. Alternatively, create builds both from the
 * lexer and parser state of another MonticoreParser and registers that parser with them. The lexer
 * and parser must exist before parse is called, since parse casts the inherited parser field.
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
import mc.umlp.cd._ast.ASTCDAssociation;

public class CDCDAssociationMCConcreteParser extends MCConcreteParser {

	
	
	
	public static CDCDAssociationMCConcreteParser createSimpleParser(String filename) throws FileNotFoundException
	{
		CDCDAssociationMCConcreteParser p = new CDCDAssociationMCConcreteParser("default");
		// Opening the file can throw FileNotFoundException, and the parser is only built after the
		// lexer succeeds.
		p.lexer = new CDLexer(new BufferedReader(new FileReader(filename)));
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename(filename);
		// Setting the filename on both objects lets lexer and parser report the same source.
		p.parser.setFilename(filename);
		return p;
	}		 	
	
	public static CDCDAssociationMCConcreteParser createSimpleParser(Reader reader)
	{
		CDCDAssociationMCConcreteParser p = new CDCDAssociationMCConcreteParser("Reader");
		p.lexer = new CDLexer(reader);
		p.parser = new CDParser(p.lexer);
		p.lexer.setFilename("Reader");
		p.parser.setFilename("Reader");
		return p;
	}	 	
	
	public CDCDAssociationMCConcreteParser(String name) {
		super(name);
	}


	/*
	 * Creates lexer and parser sharing the state of the given parser, unless already set.
	 */
	public void create(MonticoreParser p) {
				
 		// Only runs when the lexer or the parser is still null, so an existing pair is kept.
 		if (lexer == null || parser == null){		  	
			lexer = new CDLexer(p.getLexerState());
			parser = new CDParser(p.getParserState());
			lexer.setFilename(p.getFilename());
			parser.setFilename(p.getFilename());
			lexer.setMCParser(p);
			parser.setMCParser(p);
		}
	}
	
	public ASTCDAssociation parse() throws RecognitionException, TokenStreamException
	{
		ASTCDAssociation ret;
		
		// A NORMAL target calls cdassociation; other targets call cdassociation_eof.
		if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)){
			ret = ((CDParser)parser).cdassociation();
		}else{
			ret = ((CDParser)parser).cdassociation_eof();
		}
				
		return ret;
	}

	

}
