/*
 * Integer codes name the kinds of token in the CDInterface grammar, from punctuation and keywords
 * to whitespace and comments. Classes that implement this interface can refer to a token kind by
 * name instead of by its number.
 */
package mc.umlp.cd.ets._parser;

public interface CDInterfaceParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * No constant takes the value 2, 4 or 5; from LPAREN on, each code is one more than the one
	 * before, up to 64.
	 */
	int LPAREN = 6;
	int RPAREN = 7;
	int LBRACK = 8;
	int RBRACK = 9;
	int LCURLY = 10;
	int RCURLY = 11;
	int LT = 12;
	int Name = 13;
	int COLON = 14;
	int COMMA = 15;
	int GT = 16;
	int PLUS = 17;
	int MINUS = 18;
	int QUESTION = 19;
	int NUMBER = 20;
	int POINT = 21;
	int STAR = 22;
	int LEXSYM0 = 23;
	int SEMI = 24;
	int LITERAL_interface = 25;
	int LITERAL_enum = 26;
	int LITERAL_abstract = 27;
	int LITERAL_final = 28;
	int LITERAL_local = 29;
	int LEXSYM1 = 30;
	int LEXSYM2 = 31;
	int LEXSYM3 = 32;
	int LEXSYM4 = 33;
	int LEXSYM5 = 34;
	int LITERAL_static = 35;
	int LITERAL_derived = 36;
	int LITERAL_readonly = 37;
	int LITERAL_initialized = 38;
	int LITERAL_public = 39;
	int LITERAL_protected = 40;
	int LITERAL_private = 41;
	int LEXSYM6 = 42;
	int LEXSYM7 = 43;
	int LITERAL_constructor = 44;
	int LEXSYM8 = 45;
	int LEXSYM9 = 46;
	int LEXSYM10 = 47;
	int LEXSYM11 = 48;
	int LEXSYM12 = 49;
	int LEXSYM13 = 50;
	int LITERAL_bidirectional = 51;
	int LITERAL_association = 52;
	int LITERAL_composite = 53;
	int LITERAL_aggregate = 54;
	int LITERAL_part = 55;
	int LEXSYM14 = 56;
	int LEXSYM15 = 57;
	int LEXSYM16 = 58;
	int STRING = 59;
	int WS = 60;
	int SL_COMMENT = 61;
	int ML_COMMENT = 62;
	int ESC = 63;
	int MONTICOREANYTHING = 64;
}
