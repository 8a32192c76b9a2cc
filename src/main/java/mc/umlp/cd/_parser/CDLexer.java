package mc.umlp.cd._parser;

import java.io.Reader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Lexer of the CD grammar. It skips white space and comments, tells keywords from names by a
 * literal test on the name, and reads symbols by the longest match. A '>' is always one GT token,
 * so that ">>" closes a stereotype or two type argument lists; GTGT and GTGTGT are not produced. A
 * character that starts no token becomes a MONTICOREANYTHING token, which only a method body
 * accepts.
 */
public class CDLexer extends CharScanner implements CDParserTokenTypes {

	/** The tokens of the grammar that CDParserTokenTypes leaves unnamed. */
	public static final int POINT = 21;

	public static final int POINTPOINTPOINT = 27;

	public static final int LPARENPOINTPOINTPOINTRPAREN = 60;

	private static final Map<String, Integer> LITERALS = new HashMap<String, Integer>();

	private static final Map<String, Integer> SYMBOLS = new HashMap<String, Integer>();

	static {
		for (Field f : CDParserTokenTypes.class.getFields()) {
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
				RCURLY, ".", POINT, "...", POINTPOINTPOINT, "*", STAR, ";", SEMI, "-", MINUS, "<", LT,
				",", COMMA, ">", GT, "?", QUESTION, "&", AND, "<<", LTLT, "=", EQUALS, "(c)", LEXSYM0,
				"(...)", LPARENPOINTPOINTPOINTRPAREN, "(...,...)", LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN,
				"(c,c)", LEXSYM1, "(c,...)", LEXSYM2, "(...,c)", LEXSYM3, "+", PLUS, "#", HASH, "/", SLASH,
				":", COLON, "->", MINUSGT, "<-", LTMINUS, "<->", LTMINUSGT, "--", MINUSMINUS };
		for (int i = 0; i < symbols.length; i += 2) {
			SYMBOLS.put((String) symbols[i], (Integer) symbols[i + 1]);
		}
	}

	public CDLexer(Reader input) {
		super(input);
	}

	public CDLexer(LexerSharedInputState state) {
		super(state);
	}

	/**
	 * The names of the token types for messages: keywords and symbols quoted, the others by their
	 * constant's name.
	 */
	public static String[] tokenNames() {
		String[] names = new String[MONTICOREANYTHING + 1];
		try {
			for (Field f : CDParserTokenTypes.class.getFields()) {
				names[f.getInt(null)] = f.getName();
			}
		}
		catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		for (Map<String, Integer> texts : Arrays.asList(LITERALS, SYMBOLS)) {
			for (Map.Entry<String, Integer> e : texts.entrySet()) {
				names[e.getValue()] = "'" + e.getKey() + "'";
			}
		}
		names[EOF] = "end of input";
		return names;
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
			StringBuilder number = new StringBuilder();
			type = scanNumber(number);
			text = number.toString();
		}
		else if (c == '"' || c == '\'') {
			type = c == '"' ? String : Char;
			text = scanQuoted(c);
		}
		else {
			text = longestSymbol(SYMBOLS);
			if (text == null) {
				text = java.lang.String.valueOf(c);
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

	/**
	 * Scans a decimal or hexadecimal number into text and gives its type: Num_Int; Num_Long with an
	 * L suffix; Num_Double with a fraction, an exponent or a D suffix; Num_Float with an F suffix. A
	 * '.' belongs to the number only if a digit follows, so that "0..1" is 0, '.', '.', 1.
	 */
	private int scanNumber(StringBuilder text) throws TokenStreamException {
		int type = Num_Int;
		if (LA(1) == '0' && (LA(2) == 'x' || LA(2) == 'X')) {
			text.append(consume()).append(consume());
			while (Character.digit(LA(1), 16) >= 0) {
				text.append(consume());
			}
		}
		else {
			scanDigits(text);
			if (LA(1) == '.' && Character.isDigit(LA(2))) {
				type = Num_Double;
				text.append(consume());
				scanDigits(text);
			}
			if ((LA(1) == 'e' || LA(1) == 'E') && (Character.isDigit(LA(2))
					|| (LA(2) == '+' || LA(2) == '-') && Character.isDigit(LA(3)))) {
				type = Num_Double;
				text.append(consume()).append(consume());
				scanDigits(text);
			}
			if ("fFdD".indexOf(LA(1)) >= 0) {
				type = Character.toLowerCase(LA(1)) == 'f' ? Num_Float : Num_Double;
				text.append(consume());
			}
		}
		if (LA(1) == 'l' || LA(1) == 'L') {
			type = Num_Long;
			text.append(consume());
		}
		return type;
	}

	private void scanDigits(StringBuilder text) throws TokenStreamException {
		while (Character.isDigit(LA(1))) {
			text.append(consume());
		}
	}
}
