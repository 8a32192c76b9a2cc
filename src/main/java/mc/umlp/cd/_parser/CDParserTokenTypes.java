/*
 * Declares integer token codes, each named for a keyword, a symbol or a token class. Interface
 * fields are implicitly public static final, so any class implementing the interface can use these
 * names unqualified. Keywords carry a LITERAL_ prefix followed by the word itself.
 */
package mc.umlp.cd._parser;

public interface CDParserTokenTypes {
	/**
	 * The values are distinct, but not contiguous: 2, 4, 5, 21, 27 and 60 are unassigned. Any
	 * added constant must take an unused value so that no two names share a code.
	 */
	int EOF = 1;

	int NULL_TREE_LOOKAHEAD = 3;

	int LPAREN = 6;

	int RPAREN = 7;

	int LBRACK = 8;

	int RBRACK = 9;

	int LCURLY = 10;

	int RCURLY = 11;

	int LITERAL_import = 12;

	int Name = 13;

	int LITERAL_extends = 14;

	int LITERAL_association = 15;

	int LITERAL_throws = 16;

	int LITERAL_package = 17;

	int LITERAL_void = 18;

	int LITERAL_class = 19;

	int LITERAL_enum = 20;

	int LITERAL_interface = 22;

	int LITERAL_version = 23;

	int LITERAL_aggregation = 24;

	int LITERAL_super = 25;

	int LITERAL_classdiagram = 26;

	int LITERAL_composition = 28;

	int LITERAL_implements = 29;

	int LITERAL_null = 30;

	int STAR = 31;

	int SEMI = 32;

	int LITERAL_true = 33;

	int LITERAL_false = 34;

	int Char = 35;

	int String = 36;

	int Num_Int = 37;

	int MINUS = 38;

	int Num_Long = 39;

	int Num_Float = 40;

	int Num_Double = 41;

	int LITERAL_boolean = 42;

	int LITERAL_byte = 43;

	int LITERAL_short = 44;

	int LITERAL_int = 45;

	int LITERAL_long = 46;

	int LITERAL_char = 47;

	int LITERAL_float = 48;

	int LITERAL_double = 49;

	int LT = 50;

	int COMMA = 51;

	int GT = 52;

	int GTGT = 53;

	int GTGTGT = 54;

	int QUESTION = 55;

	int AND = 56;

	int LTLT = 57;

	int EQUALS = 58;

	/**
	 * LEXSYM0 through LEXSYM3 are kept under these names; the long name at 61 sits just past the
	 * unassigned value 60.
	 */
	int LEXSYM0 = 59;

	int LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN = 61;

	int LEXSYM1 = 62;

	int LEXSYM2 = 63;

	int LEXSYM3 = 64;

	int LITERAL_public = 65;

	int PLUS = 66;

	int LITERAL_private = 67;

	int LITERAL_protected = 68;

	int HASH = 69;

	int LITERAL_final = 70;

	int LITERAL_abstract = 71;

	int LITERAL_local = 72;

	int LITERAL_derived = 73;

	int SLASH = 74;

	int LITERAL_readonly = 75;

	int LITERAL_static = 76;

	int COLON = 77;

	int MINUSGT = 78;

	int LTMINUS = 79;

	int LTMINUSGT = 80;

	int MINUSMINUS = 81;

	/**
	 * The names from Hex_Digit through MONTICOREANYTHING take the last codes, 82 to 91, above
	 * every keyword and symbol.
	 */
	int Hex_Digit = 82;

	int Float_Suffix = 83;

	int Decimal_Exponent = 84;

	int Hex_Exponent = 85;

	int Numbers = 86;

	int ESC = 87;

	int WS = 88;

	int SL_COMMENT = 89;

	int ML_COMMENT = 90;

	int MONTICOREANYTHING = 91;
}
