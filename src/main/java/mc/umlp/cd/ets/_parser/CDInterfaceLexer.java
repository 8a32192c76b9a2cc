package mc.umlp.cd.ets._parser;

import java.io.Reader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Lexer of the descriptions in interface files, as the entries of mc.umlp.cd.ets.entries serialize
 * them. It skips white space and comments, tells keywords from names by a literal test on the name,
 * reads the section words ("@name", "@type", ...) and the other symbols by the longest match, and
 * gives a STRING the text between its quotes. A character that starts no token becomes a
 * MONTICOREANYTHING token.
 */
public class CDInterfaceLexer extends CharScanner implements CDInterfaceParserTokenTypes {

	private static final Map<String, Integer> LITERALS = new HashMap<String, Integer>();

	private static final Map<String, Integer> SYMBOLS = new HashMap<String, Integer>();

	static {
		for (Field f : CDInterfaceParserTokenTypes.class.getFields()) {
			if (f.getName().startsWith("LITERAL_")) {
				try {
					LITERALS.put(f.getName().substring("LITERAL_".length()), f.getInt(null));
				}
				catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		Object[] symbols = { "(", LPAREN, ")", RPAREN, "[", LBRACK, "]", RBRACK, "{", LCURLY, "}",
				RCURLY, "<", LT, ":", COLON, ",", COMMA, ">", GT, "+", PLUS, "-", MINUS, "?", QUESTION,
				".", POINT, "*", STAR, ";", SEMI, "@name", LEXSYM0, "@stereotypes", LEXSYM1,
				"@superclasses", LEXSYM2, "@interfaces", LEXSYM3, "@typeparameters", LEXSYM4,
				"@enumconstants", LEXSYM5, "@type", LEXSYM6, "@ellipsis", LEXSYM7, "@returntype", LEXSYM8,
				"@parameters", LEXSYM9, "@exceptions", LEXSYM10, "@targettype", LEXSYM11,
				"@sourcecardinality", LEXSYM12, "@targetcardinality", LEXSYM13, "@associationname",
				LEXSYM14, "@role", LEXSYM15, "@qualifier", LEXSYM16 };
		for (int i = 0; i < symbols.length; i += 2) {
			SYMBOLS.put((String) symbols[i], (Integer) symbols[i + 1]);
		}
	}

	public CDInterfaceLexer(Reader input) {
		super(input);
	}

	public CDInterfaceLexer(LexerSharedInputState state) {
		super(state);
	}

	public Token nextToken() throws TokenStreamException {
		String skipped = skipWhitespaceAndComments();
		int line = getLine();
		int column = getColumn();
		char c = LA(1);
		int type;
		String text;
		if (c == EOF_CHAR) {
			type = EOF;
			text = "";
		}
		else if (Character.isJavaIdentifierStart(c)) {
			text = scanName();
			type = LITERALS.getOrDefault(text, Name);
		}
		else if (Character.isDigit(c)) {
			StringBuilder digits = new StringBuilder();
			while (Character.isDigit(LA(1))) {
				digits.append(consume());
			}
			type = NUMBER;
			text = digits.toString();
		}
		else if (c == '"') {
			type = STRING;
			text = scanQuoted(c);
			text = text.substring(1, text.length() - 1);
		}
		else {
			text = longestSymbol(SYMBOLS);
			if (text == null) {
				text = String.valueOf(c);
				type = MONTICOREANYTHING;
			}
			else {
				type = SYMBOLS.get(text);
			}
			for (int i = 0; i < text.length(); i++) {
				consume();
			}
		}
		return new Token(type, text, line, column, skipped);
	}
}
