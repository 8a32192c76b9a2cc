/*
 * Turns a token stream into AST nodes for type parameters, qualified types, array and reference
 * types, qualified names with adaptor chains, cardinalities, stereotypes, and type, variable,
 * method and association descriptions. Each rule method reads ahead with LA/LT, consumes tokens
 * with match, creates its node through CommonInterfaceNodeFactory or CDInterfaceNodeFactory, and
 * fills it from the nodes that nested rule calls return. Larger rules such as typedescription and
 * methoddescription are therefore built from smaller ones like qualifiedtype, typeparameter and
 * stereotype. Node building is skipped whenever inputState.guessing is nonzero. Each rule catches
 * its own recognition errors, reports them, skips ahead to a token in a fixed recovery set, and
 * returns the node built so far; the *_eof methods are the entry points for parsing one construct
 * as a whole input.
 */
package mc.umlp.cd.ets._parser;

import java.util.ArrayList;

import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenBuffer;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.collections.impl.BitSet;
import mc.ast.SourcePosition;
import mc.types.ets._ast.ASTAdaptorChain;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets._ast.CommonInterfaceNodeFactory;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTCardinality;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets._ast.ASTVarDescription;
import mc.umlp.cd.ets._ast.CDInterfaceNodeFactory;

/**
 * The only fields are the static token-name table and the recovery and lookahead bit sets, so all
 * mutable parsing state lives in the inherited input state and token buffer. Every rule method
 * advances that shared stream, which is why rules only give meaningful results when called in the
 * order the grammar lays out.
 */
public class CDInterfaceParser extends MC_LLkParser
	implements CDInterfaceParserTokenTypes {

	/**
	 * Converter for the ESC token. Returns an interned string.
	 */
	private String convertESC(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the ML_COMMENT token. Returns an interned string.
	 */
	private String convertML_COMMENT(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the NUMBER token. Returns an interned string.
	 */
	private String convertNUMBER(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the WS token. Returns an interned string.
	 */
	private String convertWS(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the SL_COMMENT token. Returns an interned string.
	 */
	private String convertSL_COMMENT(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the Name token. Returns an interned string.
	 */
	private String convertName(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the STRING token. Returns an interned string.
	 */
	private String convertSTRING(Token t) {
		return t.getText().intern();
	}

	/**
	 * Converter for the MONTICOREANYTHING token. Returns an interned string.
	 */
	private String convertMONTICOREANYTHING(Token t) {
		return t.getText().intern();
	}

/**
 * Lets a subclass choose the lookahead depth k. tokenNames is set to this class's table so the
 * base class can turn token type numbers into readable names.
 */
protected CDInterfaceParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * Uses three tokens of lookahead because the optional sections in the description rules test LA(2)
 * and LA(3), for example a keyword, then COLON, then Name. A smaller k would not give those checks
 * the tokens they read.
 */
public CDInterfaceParser(TokenBuffer tokenBuf) {
  this(tokenBuf,3);
}

/**
 * Same as the buffer constructor, but reads tokens directly from a lexer or any other TokenStream.
 */
protected CDInterfaceParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

/**
 * Defaults to three-token lookahead, matching the deepest LA(3) checks in the rules.
 */
public CDInterfaceParser(TokenStream lexer) {
  this(lexer,3);
}

/**
 * Builds a parser on an input state that other parsers can also hold, so they advance through the
 * same tokens and share the guessing counter.
 */
public CDInterfaceParser(ParserSharedInputState state) {
  super(state,3);
  tokenNames = _tokenNames;
}

	/**
	 * Entry point for an input holding exactly one type parameter. match(EOF) requires the end right
	 * after it, so trailing tokens are a syntax error. The other single-item *_eof wrappers follow
	 * the same pattern and all recover with _tokenSet_0.
	 */
	public final ASTTypeParameter  typeparameter_eof() throws RecognitionException, TokenStreamException {
		ASTTypeParameter ret = null;
		
		
		try {      // for error handling
			ret=typeparameter();
			match(EOF);
		}
		catch (RecognitionException ex) {
			// typeparameter catches its own RecognitionException, so only a failed match(EOF)
			// reaches this handler; ret then still holds the node parsed before the extra token.
			// TokenStreamException is not caught here and propagates to the caller.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
 * Parses only a single type parameter
 */
	public final ASTTypeParameter  typeparameter() throws RecognitionException, TokenStreamException {
		// Grammar shape: LT Name, then an optional COLON followed by one or more qualified types
		// separated by COMMA, then GT.
		ASTTypeParameter ret = null;
		
		Token  nameToken = null;
		
		/* ASTTypeParameter */ ASTTypeParameter node = null;
		
		// While guessing is nonzero no node is created, so node stays null and the method returns
		// null. Every later action in this rule sits behind the same guard, otherwise it would
		// dereference the null node.
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTTypeParameter();
			// Every node built by this parser is tagged with the same language component string,
			// whichever factory created it.
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedType */ ASTQualifiedType firstQualifiedType = null;
		/* ASTQualifiedType */ ASTQualifiedType nextQualifiedType = null;
		String  text2 = null;
		String  text3 = null;
		String  text4 = null;
		String  text5 = null;
		
		if (inputState.guessing==0) {
			// The start position is read from LT(1) before anything is matched, so it marks the
			// first token of the construct.
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		// Runs only when a compiler is attached. Nested rules set their own node as active and
		// nothing here restores the caller's node afterwards, so after a nested call the innermost
		// node built last stays active.
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LT);
			nameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				node.setName(convertName(nameToken));
			}
			{
			// After the name, only COLON (which starts the bounds) or GT (which closes a parameter
			// without bounds) is legal; any other token raises NoViableAltException.
			switch ( LA(1)) {
			case COLON:
			{
				match(COLON);
				firstQualifiedType=qualifiedtype();
				if ( inputState.guessing==0 ) {
					node.getQualifiedType().add(firstQualifiedType);
				}
				{
				_loop5:
				do {
					// Each further bound needs a leading COMMA. The loop stops at the first token
					// that is not COMMA, and match(GT) then checks that token.
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextQualifiedType=qualifiedtype();
						if ( inputState.guessing==0 ) {
							node.getQualifiedType().add(nextQualifiedType);
						}
					}
					else {
						break _loop5;
					}
					
				} while (true);
				}
				break;
			}
			case GT:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(GT);
			if ( inputState.guessing==0 ) {
				// The end position is taken once the closing GT has been consumed, so it covers
				// the whole parameter.
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Recovery drops the offending token plus everything up to a member of _tokenSet_1. It
			// then returns the partly filled node, not null, so callers get a node even after a
			// syntax error.
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}
	
/**
 * Parses only a single qualified type
 */
	public final ASTQualifiedType  qualifiedtype() throws RecognitionException, TokenStreamException {
		// Grammar shape: a qualified name with its adaptor chain, optionally followed by LT, one
		// or more reference types separated by COMMA, and GT.
		ASTQualifiedType ret = null;
		
		
		/* ASTQualifiedType */ ASTQualifiedType node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTQualifiedType();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedNameWithAdaptorChain */ ASTQualifiedNameWithAdaptorChain qualifiedNameWithAdaptorChain = null;
		/* ASTReferenceType */ ASTReferenceType firstReferenceType = null;
		/* ASTReferenceType */ ASTReferenceType nextReferenceType = null;
		String  text3 = null;
		String  text4 = null;
		String  text5 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			// qualifiednamewithadaptorchain always calls adaptorchain, which requires LPAREN, so a
			// qualified type must carry a parenthesized adaptor list right after its dotted name.
			qualifiedNameWithAdaptorChain=qualifiednamewithadaptorchain();
			if ( inputState.guessing==0 ) {
				node.setQualifiedNameWithAdaptorChain(qualifiedNameWithAdaptorChain);
			}
			{
			// LT opens the type-argument list. EOF, COMMA, GT and SEMI are the tokens that may
			// legally follow a type without arguments, so they end the rule here; anything else is
			// an error.
			switch ( LA(1)) {
			case LT:
			{
				match(LT);
				firstReferenceType=referencetype();
				if ( inputState.guessing==0 ) {
					node.getReferenceTypes().add(firstReferenceType);
				}
				{
				_loop11:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextReferenceType=referencetype();
						if ( inputState.guessing==0 ) {
							node.getReferenceTypes().add(nextReferenceType);
						}
					}
					else {
						break _loop11;
					}
					
				} while (true);
				}
				// This GT closes only this type's argument list. When the type is itself an
				// argument, the enclosing qualifiedtype consumes its own GT, so nested arguments
				// close from the inside out.
				match(GT);
				break;
			}
			case EOF:
			case COMMA:
			case GT:
			case SEMI:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Uses _tokenSet_2 rather than the set used by typeparameter, because a qualified type
			// appears in more contexts and so has more legal follow tokens.
			consumeUntil(_tokenSet_2);
		}
		return ret;
	}
	
	public final ASTParameter  parameter_eof() throws RecognitionException, TokenStreamException {
		ASTParameter ret = null;
		
		
		try {      // for error handling
			ret=parameter();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
 * Parses only a single parameter
 */
	public final ASTParameter  parameter() throws RecognitionException, TokenStreamException {
		// Grammar shape: the parameter's Name comes first and its complex type follows directly,
		// with no separator between them.
		ASTParameter ret = null;
		
		Token  nameToken = null;
		
		/* ASTParameter */ ASTParameter node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTParameter();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTComplexType */ ASTComplexType complexType = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			// The token is captured with LT(1) before match advances the stream; once match
			// returns, LT(1) already points past the name.
			nameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				node.setName(convertName(nameToken));
			}
			complexType=complextype();
			if ( inputState.guessing==0 ) {
				node.setComplexType(complexType);
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}
	
/**
 * Parses only a single complex type. This is either a qualified type or an array type.
 */
	public final ASTComplexType  complextype() throws RecognitionException, TokenStreamException {
		ASTComplexType ret = null;
		
		/* ASTComplexType */ Object complexType = null;
		
		try {      // for error handling
			{
			// One token decides the kind of type. LBRACK leads to an array type and Name to a
			// qualified type; no node of its own is built here.
			switch ( LA(1)) {
			case LBRACK:
			{
				complexType=arraytype();
				break;
			}
			case Name:
			{
				complexType=qualifiedtype();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		// The cast requires the ASTArrayType and ASTQualifiedType results to be ASTComplexType
		// subtypes. If recovery ran before either branch assigned a value, complexType is still
		// null and null is returned.
		ret = (ASTComplexType)complexType;
		return ret;
	}
	
	public final ASTQualifiedType  qualifiedtype_eof() throws RecognitionException, TokenStreamException {
		ASTQualifiedType ret = null;
		
		
		try {      // for error handling
			ret=qualifiedtype();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single qualified name with an adaptor chain
 */
	public final ASTQualifiedNameWithAdaptorChain  qualifiednamewithadaptorchain() throws RecognitionException, TokenStreamException {
		// A plain pairing: a dotted qualified name immediately followed by a mandatory adaptor
		// chain, both stored on one node.
		ASTQualifiedNameWithAdaptorChain ret = null;
		
		
		/* ASTQualifiedNameWithAdaptorChain */ ASTQualifiedNameWithAdaptorChain node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChain();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedName */ ASTQualifiedName qualifiedName = null;
		/* ASTAdaptorChain */ ASTAdaptorChain adaptorChain = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			qualifiedName=qualifiedname();
			if ( inputState.guessing==0 ) {
				node.setQualifiedName(qualifiedName);
			}
			adaptorChain=adaptorchain();
			if ( inputState.guessing==0 ) {
				node.setAdaptorChain(adaptorChain);
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Shares recovery set _tokenSet_3 with adaptorchain, since a failure in either part
			// ends at the same point in the input.
			consumeUntil(_tokenSet_3);
		}
		return ret;
	}
	
/**
 * Parses only a single reference type
 */
	public final ASTReferenceType  referencetype() throws RecognitionException, TokenStreamException {
		// Three shapes: an optional PLUS or MINUS before a qualified type, or a lone QUESTION
		// wildcard.
		ASTReferenceType ret = null;
		
		
		/* ASTReferenceType */ ASTReferenceType node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTReferenceType();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedType */ ASTQualifiedType qualifiedType = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			{
			switch ( LA(1)) {
			case Name:
			case PLUS:
			case MINUS:
			{
				{
				// Name means no prefix. PLUS sets the upper flag and MINUS sets the lower flag,
				// and at most one of them can be consumed before the type.
				switch ( LA(1)) {
				case Name:
				{
					break;
				}
				case PLUS:
				{
					match(PLUS);
					if ( inputState.guessing==0 ) {
						node.setUpper(true);
					}
					break;
				}
				case MINUS:
				{
					match(MINUS);
					if ( inputState.guessing==0 ) {
						node.setLower(true);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				qualifiedType=qualifiedtype();
				if ( inputState.guessing==0 ) {
					node.setQualifiedType(qualifiedType);
				}
				break;
			}
			case QUESTION:
			{
				// A wildcard carries no type; only the wildcard flag and its end position are
				// recorded.
				match(QUESTION);
				if ( inputState.guessing==0 ) {
					node.setWildCardType(true);
				}
				if ( inputState.guessing==0 ) {
					node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Uses _tokenSet_4, the recovery set for positions inside a type-argument list, so
			// recovery stops where the enclosing qualifiedtype can continue its COMMA loop or
			// close with GT.
			consumeUntil(_tokenSet_4);
		}
		return ret;
	}
	
	public final ASTReferenceType  referencetype_eof() throws RecognitionException, TokenStreamException {
		ASTReferenceType ret = null;
		
		
		try {      // for error handling
			ret=referencetype();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	public final ASTArrayType  arraytype_eof() throws RecognitionException, TokenStreamException {
		ASTArrayType ret = null;
		
		
		try {      // for error handling
			ret=arraytype();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single array type
 */
	public final ASTArrayType  arraytype() throws RecognitionException, TokenStreamException {
		// Grammar shape: LBRACK NUMBER RBRACK and then the element's qualified type, so the
		// dimension is written before the type.
		ASTArrayType ret = null;
		
		Token  dimensionToken = null;
		
		/* ASTArrayType */ ASTArrayType node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTArrayType();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedType */ ASTQualifiedType qualifiedType = null;
		String  text1 = null;
		String  text2 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LBRACK);
			dimensionToken = LT(1);
			match(NUMBER);
			if ( inputState.guessing==0 ) {
				// The dimension is kept as the NUMBER token's text, not as a parsed integer. For
				// the tokens LBRACK NUMBER RBRACK, the dimension is that number's source text.
				node.setDimension(convertNUMBER(dimensionToken));
			}
			match(RBRACK);
			qualifiedType=qualifiedtype();
			if ( inputState.guessing==0 ) {
				node.setQualifiedType(qualifiedType);
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}
	
/**
 * Parses only a single qualified name
 */
	public final ASTQualifiedName  qualifiedname_eof() throws RecognitionException, TokenStreamException {
		ASTQualifiedName ret = null;
		
		
		try {      // for error handling
			ret=qualifiedname();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single qualified name
 */
	public final ASTQualifiedName  qualifiedname() throws RecognitionException, TokenStreamException {
		// Grammar shape: Name, then any number of POINT Name pairs. For the tokens Name POINT
		// Name, the parts list receives the two name texts in source order.
		ASTQualifiedName ret = null;
		
		Token  firstNameToken = null;
		Token  nextNameToken = null;
		
		/* ASTQualifiedName */ ASTQualifiedName node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTQualifiedName();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		String  text0 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			firstNameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				// The parts list is created lazily, on the first add, when the node has none yet;
				// the same check repeats before each later add, so a list that already exists is
				// appended to.
				if (node.getParts() == null) {
				node.setParts(new ArrayList<>());
				}
				node.getParts().add(convertName(firstNameToken));
			}
			{
			_loop35:
			do {
				// A single POINT of lookahead decides whether the name continues. A trailing POINT
				// not followed by Name fails inside match(Name) and triggers recovery.
				if ((LA(1)==POINT)) {
					match(POINT);
					nextNameToken = LT(1);
					match(Name);
					if ( inputState.guessing==0 ) {
						if (node.getParts() == null) {
						node.setParts(new ArrayList<>());
						}
						node.getParts().add(convertName(nextNameToken));
					}
				}
				else {
					break _loop35;
				}
				
			} while (true);
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// _tokenSet_5 holds the tokens that may follow a qualified name in the rules that call
			// it.
			consumeUntil(_tokenSet_5);
		}
		return ret;
	}
	
	public final ASTQualifiedNameWithAdaptorChain  qualifiednamewithadaptorchain_eof() throws RecognitionException, TokenStreamException {
		ASTQualifiedNameWithAdaptorChain ret = null;
		
		
		try {      // for error handling
			ret=qualifiednamewithadaptorchain();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single adaptor chain
 */
	public final ASTAdaptorChain  adaptorchain() throws RecognitionException, TokenStreamException {
		// Grammar shape: LPAREN, one or more Name tokens separated by COMMA, RPAREN. An empty pair
		// of parentheses fails at match(Name).
		ASTAdaptorChain ret = null;
		
		Token  firstAdaptorToken = null;
		Token  nextAdaptorToken = null;
		
		/* ASTAdaptorChain */ ASTAdaptorChain node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTAdaptorChain();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		String  text0 = null;
		String  text1 = null;
		String  text2 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LPAREN);
			firstAdaptorToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				if (node.getAdaptors() == null) {
				// As with qualified name parts, the adaptor list is created on first use and
				// reused for later entries, so the order of adaptors matches the source.
				node.setAdaptors(new ArrayList<>());
				}
				node.getAdaptors().add(convertName(firstAdaptorToken));
			}
			{
			_loop18:
			do {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					nextAdaptorToken = LT(1);
					match(Name);
					if ( inputState.guessing==0 ) {
						if (node.getAdaptors() == null) {
						node.setAdaptors(new ArrayList<>());
						}
						node.getAdaptors().add(convertName(nextAdaptorToken));
					}
				}
				else {
					break _loop18;
				}
				
			} while (true);
			}
			match(RPAREN);
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_3);
		}
		return ret;
	}
	
	public final ASTAdaptorChain  adaptorchain_eof() throws RecognitionException, TokenStreamException {
		ASTAdaptorChain ret = null;
		
		
		try {      // for error handling
			ret=adaptorchain();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	public final ASTCardinalityValue  cardinalityvalue_eof() throws RecognitionException, TokenStreamException {
		ASTCardinalityValue ret = null;
		
		
		try {      // for error handling
			ret=cardinalityvalue();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single cardinality value
 */
	public final ASTCardinalityValue  cardinalityvalue() throws RecognitionException, TokenStreamException {
		// Either a NUMBER, whose text is stored, or a STAR, which sets the many flag; a value
		// never has both.
		ASTCardinalityValue ret = null;
		
		Token  numberToken = null;
		
		/* ASTCardinalityValue */ ASTCardinalityValue node = null;
		
		if (inputState.guessing==0) {
			node = CommonInterfaceNodeFactory.createASTCardinalityValue();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			switch ( LA(1)) {
			case NUMBER:
			{
				numberToken = LT(1);
				match(NUMBER);
				if ( inputState.guessing==0 ) {
					node.setNUMBER(convertNUMBER(numberToken));
				}
				if ( inputState.guessing==0 ) {
					node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
				}
				break;
			}
			case STAR:
			{
				match(STAR);
				if ( inputState.guessing==0 ) {
					// STAR stores no number text, so code reading a value must check the many flag
					// first and not rely on the NUMBER field.
					node.setMany(true);
				}
				if ( inputState.guessing==0 ) {
					node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return ret;
	}
	
/**
 * Parses only a single type description
 */
	public final ASTTypeDescription  typedescription_eof() throws RecognitionException, TokenStreamException {
		ASTTypeDescription ret = null;
		
		
		try {      // for error handling
			ret=typedescription();
			{
			_loop64:
			do {
				// Unlike the single-item wrappers, this loop consumes every remaining token of a
				// type in the range checked here instead of requiring EOF, so trailing input after
				// the description is skipped silently and is not an error.
				if (((LA(1) >= 4 && LA(1) <= MONTICOREANYTHING))) {
					matchNot(EOF);
				}
				else {
					break _loop64;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only a single type description
 */
	public final ASTTypeDescription  typedescription() throws RecognitionException, TokenStreamException {
		// Fixed order of sections: LEXSYM0 COLON qualified name SEMI; at most one of interface or
		// enum; optional abstract, final and local; then optional LEXSYM1 stereotypes, LEXSYM2
		// superclasses, LEXSYM3 interfaces, LEXSYM4 type parameters and LEXSYM5 enum constants,
		// each ended by SEMI.
		ASTTypeDescription ret = null;
		
		Token  firstConstantToken = null;
		Token  nextConstantToken = null;
		
		/* ASTTypeDescription */ ASTTypeDescription node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTTypeDescription();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTQualifiedName */ ASTQualifiedName typeName = null;
		/* ASTStereotype */ ASTStereotype firstStereotype = null;
		/* ASTStereotype */ ASTStereotype nextStereotype = null;
		/* ASTQualifiedType */ ASTQualifiedType firstSuperclass = null;
		/* ASTQualifiedType */ ASTQualifiedType nextSuperclass = null;
		/* ASTQualifiedType */ ASTQualifiedType firstInterface = null;
		/* ASTQualifiedType */ ASTQualifiedType nextInterface = null;
		/* ASTTypeParameter */ ASTTypeParameter firstTypeParameter = null;
		/* ASTTypeParameter */ ASTTypeParameter nextTypeParameter = null;
		String  text9 = null;
		String  text10 = null;
		String  text11 = null;
		String  text12 = null;
		String  text13 = null;
		String  text14 = null;
		String  text15 = null;
		String  text16 = null;
		String  text17 = null;
		String  text18 = null;
		String  text19 = null;
		String  text20 = null;
		String  text21 = null;
		String  text22 = null;
		String  text23 = null;
		String  text24 = null;
		String  text25 = null;
		String  text26 = null;
		String  text27 = null;
		String  text28 = null;
		String  text29 = null;
		String  text30 = null;
		String  text31 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			// The name section is mandatory and must come first; the qualified name allows a
			// dotted type name.
			match(LEXSYM0);
			match(COLON);
			typeName=qualifiedname();
			if ( inputState.guessing==0 ) {
				node.setName(typeName);
			}
			match(SEMI);
			{
			// A modifier keyword is taken only when the two tokens after it also lie in
			// _tokenSet_7. If it is not taken, parsing moves to the next slot, unless one of the
			// three lookahead tokens lies outside that set, which raises NoViableAltException.
			if ((LA(1)==LITERAL_interface) && (_tokenSet_7.member(LA(2))) && (_tokenSet_7.member(LA(3)))) {
				match(LITERAL_interface);
				if ( inputState.guessing==0 ) {
					node.setInterface(true);
				}
			}
			else if ((LA(1)==LITERAL_enum) && (_tokenSet_7.member(LA(2))) && (_tokenSet_7.member(LA(3)))) {
				match(LITERAL_enum);
				if ( inputState.guessing==0 ) {
					node.setEnum(true);
				}
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			// The modifiers are tried in a fixed order, abstract, final, local. A keyword that
			// appears out of this order is not picked up at its own slot.
			if ((LA(1)==LITERAL_abstract) && (_tokenSet_7.member(LA(2))) && (_tokenSet_7.member(LA(3)))) {
				match(LITERAL_abstract);
				if ( inputState.guessing==0 ) {
					node.setAbstract(true);
				}
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LITERAL_final) && (_tokenSet_7.member(LA(2))) && (_tokenSet_7.member(LA(3)))) {
				match(LITERAL_final);
				if ( inputState.guessing==0 ) {
					node.setFinal(true);
				}
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LITERAL_local) && (_tokenSet_7.member(LA(2))) && (_tokenSet_7.member(LA(3)))) {
				match(LITERAL_local);
				if ( inputState.guessing==0 ) {
					node.setLocal(true);
				}
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			// A list section is entered only when its keyword is followed by COLON and then Name,
			// the first token of a stereotype. This is the three-token check that the default
			// lookahead of 3 makes possible.
			if ((LA(1)==LEXSYM1) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM1);
				match(COLON);
				firstStereotype=stereotype();
				if ( inputState.guessing==0 ) {
					node.getStereotypes().add(firstStereotype);
				}
				{
				_loop12:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextStereotype=stereotype();
						if ( inputState.guessing==0 ) {
							node.getStereotypes().add(nextStereotype);
						}
					}
					else {
						break _loop12;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			// Superclasses and interfaces both parse full qualified types, so each entry needs its
			// parenthesized adaptor chain, and the section needs COMMA separators and a closing
			// SEMI.
			if ((LA(1)==LEXSYM2) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM2);
				match(COLON);
				firstSuperclass=qualifiedtype();
				if ( inputState.guessing==0 ) {
					node.getSuperclasses().add(firstSuperclass);
				}
				{
				_loop15:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextSuperclass=qualifiedtype();
						if ( inputState.guessing==0 ) {
							node.getSuperclasses().add(nextSuperclass);
						}
					}
					else {
						break _loop15;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LEXSYM3) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM3);
				match(COLON);
				firstInterface=qualifiedtype();
				if ( inputState.guessing==0 ) {
					node.getInterfaces().add(firstInterface);
				}
				{
				_loop18:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextInterface=qualifiedtype();
						if ( inputState.guessing==0 ) {
							node.getInterfaces().add(nextInterface);
						}
					}
					else {
						break _loop18;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			// This section checks LA(3) for LT rather than Name, because a type parameter begins
			// with LT.
			if ((LA(1)==LEXSYM4) && (LA(2)==COLON) && (LA(3)==LT)) {
				match(LEXSYM4);
				match(COLON);
				firstTypeParameter=typeparameter();
				if ( inputState.guessing==0 ) {
					node.getTypeParameters().add(firstTypeParameter);
				}
				{
				_loop21:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextTypeParameter=typeparameter();
						if ( inputState.guessing==0 ) {
							node.getTypeParameters().add(nextTypeParameter);
						}
					}
					else {
						break _loop21;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LEXSYM5) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM5);
				match(COLON);
				firstConstantToken = LT(1);
				match(Name);
				if ( inputState.guessing==0 ) {
					// Enum constants are stored as plain name strings in a list created on first
					// use, unlike the other sections, which add nodes to lists obtained from
					// getters.
					if (node.getEnumconstants() == null) {
					node.setEnumconstants(new ArrayList<>());
					}
					node.getEnumconstants().add(convertName(firstConstantToken));
				}
				{
				_loop25:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextConstantToken = LT(1);
						match(Name);
						if ( inputState.guessing==0 ) {
							if (node.getEnumconstants() == null) {
							node.setEnumconstants(new ArrayList<>());
							}
							node.getEnumconstants().add(convertName(nextConstantToken));
						}
					}
					else {
						break _loop25;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// Recovery skips to _tokenSet_7, the same set the optional sections test. Description
			// rules therefore recover to the same point whichever section failed.
			consumeUntil(_tokenSet_7);
		}
		return ret;
	}
	
/**
 * Parses only a single stereotype
 */
	public final ASTStereotype  stereotype() throws RecognitionException, TokenStreamException {
		// Grammar shape: Name and then an optional STRING value. For the tokens Name STRING, the
		// name and value both hold token text; a stereotype without a STRING keeps no value.
		ASTStereotype ret = null;
		
		Token  nameToken = null;
		Token  valueToken = null;
		
		/* ASTStereotype */ ASTStereotype node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTStereotype();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			nameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				node.setName(convertName(nameToken));
			}
			{
			switch ( LA(1)) {
			case STRING:
			{
				valueToken = LT(1);
				match(STRING);
				if ( inputState.guessing==0 ) {
					node.setValue(convertSTRING(valueToken));
				}
				break;
			}
			// EOF, COMMA and SEMI end a stereotype without a value: COMMA continues the caller's
			// stereotype list and SEMI closes it.
			case EOF:
			case COMMA:
			case SEMI:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return ret;
	}
	
/**
 * Parses only a single variable description
 */
	public final ASTVarDescription  vardescription_eof() throws RecognitionException, TokenStreamException {
		ASTVarDescription ret = null;
		
		
		try {      // for error handling
			ret=vardescription();
			{
			_loop133:
			do {
				if (((LA(1) >= 4 && LA(1) <= MONTICOREANYTHING))) {
					matchNot(EOF);
				}
				else {
					break _loop133;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
	 * Fixed order: LEXSYM0 COLON Name SEMI; optional static, derived, readonly, local, final,
	 * initialized and enum; at most one of public, protected or private; optional LEXSYM1
	 * stereotypes; then the mandatory LEXSYM6 COLON complex type SEMI.
	 */
	public final ASTVarDescription  vardescription() throws RecognitionException, TokenStreamException {
		ASTVarDescription ret = null;
		
		Token  nameToken = null;
		
		/* ASTVarDescription */ ASTVarDescription node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTVarDescription();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTStereotype */ ASTStereotype firstStereotype = null;
		/* ASTStereotype */ ASTStereotype nextStereotype = null;
		/* ASTComplexType */ ASTComplexType type = null;
		String  text3 = null;
		String  text4 = null;
		String  text5 = null;
		String  text6 = null;
		String  text7 = null;
		String  text8 = null;
		String  text9 = null;
		String  text10 = null;
		String  text11 = null;
		String  text12 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LEXSYM0);
			match(COLON);
			nameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				node.setName(convertName(nameToken));
			}
			match(SEMI);
			{
			// Each optional slot lists the tokens that may come after it, and anything outside
			// that list is an error. For example, the tokens static, final, public, then LEXSYM6
			// set the static, final and public flags and skip every other slot.
			switch ( LA(1)) {
			case LITERAL_static:
			{
				match(LITERAL_static);
				if ( inputState.guessing==0 ) {
					node.setStatic(true);
				}
				break;
			}
			// The lists get shorter slot by slot because a keyword whose slot has already passed
			// can no longer appear; a derived placed after readonly, for example, fails at a later
			// switch.
			case LITERAL_enum:
			case LITERAL_final:
			case LITERAL_local:
			case LEXSYM1:
			case LITERAL_derived:
			case LITERAL_readonly:
			case LITERAL_initialized:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_derived:
			{
				match(LITERAL_derived);
				if ( inputState.guessing==0 ) {
					node.setDerived(true);
				}
				break;
			}
			case LITERAL_enum:
			case LITERAL_final:
			case LITERAL_local:
			case LEXSYM1:
			case LITERAL_readonly:
			case LITERAL_initialized:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_readonly:
			{
				match(LITERAL_readonly);
				if ( inputState.guessing==0 ) {
					node.setReadonly(true);
				}
				break;
			}
			case LITERAL_enum:
			case LITERAL_final:
			case LITERAL_local:
			case LEXSYM1:
			case LITERAL_initialized:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_local:
			{
				match(LITERAL_local);
				if ( inputState.guessing==0 ) {
					node.setLocal(true);
				}
				break;
			}
			case LITERAL_enum:
			case LITERAL_final:
			case LEXSYM1:
			case LITERAL_initialized:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_final:
			{
				match(LITERAL_final);
				if ( inputState.guessing==0 ) {
					node.setFinal(true);
				}
				break;
			}
			case LITERAL_enum:
			case LEXSYM1:
			case LITERAL_initialized:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_initialized:
			{
				match(LITERAL_initialized);
				if ( inputState.guessing==0 ) {
					node.setInitialized(true);
				}
				break;
			}
			case LITERAL_enum:
			case LEXSYM1:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_enum:
			{
				match(LITERAL_enum);
				if ( inputState.guessing==0 ) {
					node.setEnum(true);
				}
				break;
			}
			case LEXSYM1:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// The visibility keywords share one switch, so at most one of them can be set on a
			// variable.
			switch ( LA(1)) {
			case LITERAL_public:
			{
				match(LITERAL_public);
				if ( inputState.guessing==0 ) {
					node.setPublic(true);
				}
				break;
			}
			case LITERAL_protected:
			{
				match(LITERAL_protected);
				if ( inputState.guessing==0 ) {
					node.setProtected(true);
				}
				break;
			}
			case LITERAL_private:
			{
				match(LITERAL_private);
				if ( inputState.guessing==0 ) {
					node.setPrivate(true);
				}
				break;
			}
			case LEXSYM1:
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// Only LEXSYM1 or LEXSYM6 may follow here, so the type section cannot be left out
			// after the modifiers.
			switch ( LA(1)) {
			case LEXSYM1:
			{
				match(LEXSYM1);
				match(COLON);
				firstStereotype=stereotype();
				if ( inputState.guessing==0 ) {
					node.getStereotypes().add(firstStereotype);
				}
				{
				_loop162:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextStereotype=stereotype();
						if ( inputState.guessing==0 ) {
							node.getStereotypes().add(nextStereotype);
						}
					}
					else {
						break _loop162;
					}
					
				} while (true);
				}
				match(SEMI);
				break;
			}
			case LEXSYM6:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			// The type is a complex type, so it may be an array type starting with LBRACK or a
			// qualified type starting with Name.
			match(LEXSYM6);
			match(COLON);
			type=complextype();
			if ( inputState.guessing==0 ) {
				node.setType(type);
			}
			match(SEMI);
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return ret;
	}
	
/**
 * Parses only a single method description
 */
	public final ASTMethodDescription  methoddescription_eof() throws RecognitionException, TokenStreamException {
		ASTMethodDescription ret = null;
		
		
		try {      // for error handling
			ret=methoddescription();
			{
			_loop195:
			do {
				if (((LA(1) >= 4 && LA(1) <= MONTICOREANYTHING))) {
					matchNot(EOF);
				}
				else {
					break _loop195;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
	 * Fixed order: LEXSYM0 COLON Name SEMI; optional abstract, static and final; one optional
	 * visibility keyword; optional stereotypes; optional LEXSYM7; then exactly one of constructor
	 * or LEXSYM8 COLON return type SEMI; then optional LEXSYM9 parameters, LEXSYM4 type parameters
	 * and LEXSYM10 exceptions.
	 */
	public final ASTMethodDescription  methoddescription() throws RecognitionException, TokenStreamException {
		ASTMethodDescription ret = null;
		
		Token  nameToken = null;
		
		/* ASTMethodDescription */ ASTMethodDescription node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTMethodDescription();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTStereotype */ ASTStereotype firstStereotype = null;
		/* ASTStereotype */ ASTStereotype nextStereotype = null;
		/* ASTComplexType */ ASTComplexType returnType = null;
		/* ASTParameter */ ASTParameter firstParameter = null;
		/* ASTParameter */ ASTParameter nextParameter = null;
		/* ASTTypeParameter */ ASTTypeParameter firstTypeParameter = null;
		/* ASTTypeParameter */ ASTTypeParameter nextTypeParameter = null;
		/* ASTQualifiedNameWithAdaptorChain */ ASTQualifiedNameWithAdaptorChain firstException = null;
		/* ASTQualifiedNameWithAdaptorChain */ ASTQualifiedNameWithAdaptorChain nextException = null;
		String  text9 = null;
		String  text10 = null;
		String  text11 = null;
		String  text12 = null;
		String  text13 = null;
		String  text14 = null;
		String  text15 = null;
		String  text16 = null;
		String  text17 = null;
		String  text18 = null;
		String  text19 = null;
		String  text20 = null;
		String  text21 = null;
		String  text22 = null;
		String  text23 = null;
		String  text24 = null;
		String  text25 = null;
		String  text26 = null;
		String  text27 = null;
		String  text28 = null;
		String  text29 = null;
		String  text30 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LEXSYM0);
			match(COLON);
			nameToken = LT(1);
			match(Name);
			if ( inputState.guessing==0 ) {
				node.setName(convertName(nameToken));
			}
			match(SEMI);
			{
			switch ( LA(1)) {
			case LITERAL_abstract:
			{
				match(LITERAL_abstract);
				if ( inputState.guessing==0 ) {
					node.setAbstract(true);
				}
				break;
			}
			case LITERAL_final:
			case LEXSYM1:
			case LITERAL_static:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM7:
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_static:
			{
				match(LITERAL_static);
				if ( inputState.guessing==0 ) {
					node.setStatic(true);
				}
				break;
			}
			case LITERAL_final:
			case LEXSYM1:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM7:
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_final:
			{
				match(LITERAL_final);
				if ( inputState.guessing==0 ) {
					node.setFinal(true);
				}
				break;
			}
			case LEXSYM1:
			case LITERAL_public:
			case LITERAL_protected:
			case LITERAL_private:
			case LEXSYM7:
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_public:
			{
				match(LITERAL_public);
				if ( inputState.guessing==0 ) {
					node.setPublic(true);
				}
				break;
			}
			case LITERAL_protected:
			{
				match(LITERAL_protected);
				if ( inputState.guessing==0 ) {
					node.setProtected(true);
				}
				break;
			}
			case LITERAL_private:
			{
				match(LITERAL_private);
				if ( inputState.guessing==0 ) {
					node.setPrivate(true);
				}
				break;
			}
			case LEXSYM1:
			case LEXSYM7:
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LEXSYM1:
			{
				match(LEXSYM1);
				match(COLON);
				firstStereotype=stereotype();
				if ( inputState.guessing==0 ) {
					node.getStereotypes().add(firstStereotype);
				}
				{
				_loop202:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextStereotype=stereotype();
						if ( inputState.guessing==0 ) {
							node.getStereotypes().add(nextStereotype);
						}
					}
					else {
						break _loop202;
					}
					
				} while (true);
				}
				match(SEMI);
				break;
			}
			case LEXSYM7:
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// LEXSYM7 on its own sets the ellipsis-parameter flag; no COLON or value follows it.
			switch ( LA(1)) {
			case LEXSYM7:
			{
				match(LEXSYM7);
				if ( inputState.guessing==0 ) {
					node.setEllipsisParameterMethod(true);
				}
				break;
			}
			case LITERAL_constructor:
			case LEXSYM8:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// This switch has no empty case, so every method description must be either a
			// constructor or declare a return type. For example, the tokens LEXSYM0 COLON Name
			// SEMI then constructor give a node with only the constructor flag set and no return
			// type.
			switch ( LA(1)) {
			case LITERAL_constructor:
			{
				match(LITERAL_constructor);
				if ( inputState.guessing==0 ) {
					node.setConstructor(true);
				}
				break;
			}
			case LEXSYM8:
			{
				match(LEXSYM8);
				match(COLON);
				returnType=complextype();
				if ( inputState.guessing==0 ) {
					node.setReturntype(returnType);
				}
				match(SEMI);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// From here the sections use the same three-token test and _tokenSet_7 fallback as
			// typedescription. Parameters need LEXSYM9, COLON and then Name, because a parameter
			// starts with its name.
			if ((LA(1)==LEXSYM9) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM9);
				match(COLON);
				firstParameter=parameter();
				if ( inputState.guessing==0 ) {
					node.getParameters().add(firstParameter);
				}
				{
				_loop224:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextParameter=parameter();
						if ( inputState.guessing==0 ) {
							node.getParameters().add(nextParameter);
						}
					}
					else {
						break _loop224;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LEXSYM4) && (LA(2)==COLON) && (LA(3)==LT)) {
				match(LEXSYM4);
				match(COLON);
				firstTypeParameter=typeparameter();
				if ( inputState.guessing==0 ) {
					node.getTypeParameters().add(firstTypeParameter);
				}
				{
				_loop227:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextTypeParameter=typeparameter();
						if ( inputState.guessing==0 ) {
							node.getTypeParameters().add(nextTypeParameter);
						}
					}
					else {
						break _loop227;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			// Exceptions are parsed as qualified names with adaptor chains, without type
			// arguments, so each entry needs its parenthesized adaptor list.
			if ((LA(1)==LEXSYM10) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM10);
				match(COLON);
				firstException=qualifiednamewithadaptorchain();
				if ( inputState.guessing==0 ) {
					node.getExceptions().add(firstException);
				}
				{
				_loop230:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextException=qualifiednamewithadaptorchain();
						if ( inputState.guessing==0 ) {
							node.getExceptions().add(nextException);
						}
					}
					else {
						break _loop230;
					}
					
				} while (true);
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return ret;
	}
	
/**
 * Parses only an association description
 */
	public final ASTAssociationDescription  associationdescription_eof() throws RecognitionException, TokenStreamException {
		ASTAssociationDescription ret = null;
		
		
		try {      // for error handling
			ret=associationdescription();
			{
			_loop249:
			do {
				if (((LA(1) >= 4 && LA(1) <= MONTICOREANYTHING))) {
					matchNot(EOF);
				}
				else {
					break _loop249;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
/**
 * Parses only an association description
 */
	public final ASTAssociationDescription  associationdescription() throws RecognitionException, TokenStreamException {
		// Fixed order: LEXSYM11 target type, LEXSYM12 source cardinality and LEXSYM13 target
		// cardinality, each followed by SEMI and all mandatory; then optional stereotypes;
		// optional bidirectional; exactly one kind keyword; then optional LEXSYM14 name, LEXSYM15
		// role and LEXSYM16 qualifier.
		ASTAssociationDescription ret = null;
		
		Token  associationNameToken = null;
		Token  roleToken = null;
		Token  qualifierToken = null;
		
		/* ASTAssociationDescription */ ASTAssociationDescription node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTAssociationDescription();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTComplexType */ ASTComplexType targetType = null;
		/* ASTCardinality */ ASTCardinality sourceCardinality = null;
		/* ASTCardinality */ ASTCardinality targetCardinality = null;
		/* ASTStereotype */ ASTStereotype firstStereotype = null;
		/* ASTStereotype */ ASTStereotype nextStereotype = null;
		String  text5 = null;
		String  text6 = null;
		String  text7 = null;
		String  text8 = null;
		String  text9 = null;
		String  text10 = null;
		String  text11 = null;
		String  text12 = null;
		String  text13 = null;
		String  text14 = null;
		String  text15 = null;
		String  text16 = null;
		String  text17 = null;
		String  text18 = null;
		String  text19 = null;
		String  text20 = null;
		String  text21 = null;
		String  text22 = null;
		String  text23 = null;
		String  text24 = null;
		String  text25 = null;
		String  text26 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			match(LEXSYM11);
			match(COLON);
			targetType=complextype();
			if ( inputState.guessing==0 ) {
				node.setTargettype(targetType);
			}
			match(SEMI);
			match(LEXSYM12);
			match(COLON);
			// A cardinality is two values joined by COLON, and the section still ends with SEMI.
			// For example, LEXSYM12 COLON NUMBER COLON STAR SEMI gives a minimum holding the
			// number's text and a maximum with many set.
			sourceCardinality=cardinality();
			if ( inputState.guessing==0 ) {
				node.setSourceCardinality(sourceCardinality);
			}
			match(SEMI);
			match(LEXSYM13);
			match(COLON);
			targetCardinality=cardinality();
			if ( inputState.guessing==0 ) {
				node.setTargetCardinality(targetCardinality);
			}
			match(SEMI);
			{
			// After the stereotype slot, only bidirectional or one of the four kind keywords may
			// follow, so the kind cannot be left out.
			switch ( LA(1)) {
			case LEXSYM1:
			{
				match(LEXSYM1);
				match(COLON);
				firstStereotype=stereotype();
				if ( inputState.guessing==0 ) {
					node.getStereotypes().add(firstStereotype);
				}
				{
				_loop252:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						nextStereotype=stereotype();
						if ( inputState.guessing==0 ) {
							node.getStereotypes().add(nextStereotype);
						}
					}
					else {
						break _loop252;
					}
					
				} while (true);
				}
				match(SEMI);
				break;
			}
			case LITERAL_bidirectional:
			case LITERAL_association:
			case LITERAL_composite:
			case LITERAL_aggregate:
			case LITERAL_part:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case LITERAL_bidirectional:
			{
				match(LITERAL_bidirectional);
				if ( inputState.guessing==0 ) {
					node.setBidirectional(true);
				}
				break;
			}
			case LITERAL_association:
			case LITERAL_composite:
			case LITERAL_aggregate:
			case LITERAL_part:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// Exactly one of association, composite, aggregate or part is required, and each sets
			// its own flag. Since the switch takes a single keyword, two kinds can never both be
			// set.
			switch ( LA(1)) {
			case LITERAL_association:
			{
				match(LITERAL_association);
				if ( inputState.guessing==0 ) {
					node.setAssociation(true);
				}
				break;
			}
			case LITERAL_composite:
			{
				match(LITERAL_composite);
				if ( inputState.guessing==0 ) {
					node.setComposite(true);
				}
				break;
			}
			case LITERAL_aggregate:
			{
				match(LITERAL_aggregate);
				if ( inputState.guessing==0 ) {
					node.setAggregate(true);
				}
				break;
			}
			case LITERAL_part:
			{
				match(LITERAL_part);
				if ( inputState.guessing==0 ) {
					node.setPart(true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// The name, role and qualifier each hold a single Name token's text and may appear
			// only in this order.
			if ((LA(1)==LEXSYM14) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM14);
				match(COLON);
				associationNameToken = LT(1);
				match(Name);
				if ( inputState.guessing==0 ) {
					node.setAssociationName(convertName(associationNameToken));
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LEXSYM15) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM15);
				match(COLON);
				roleToken = LT(1);
				match(Name);
				if ( inputState.guessing==0 ) {
					node.setRole(convertName(roleToken));
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==LEXSYM16) && (LA(2)==COLON) && (LA(3)==Name)) {
				match(LEXSYM16);
				match(COLON);
				qualifierToken = LT(1);
				match(Name);
				if ( inputState.guessing==0 ) {
					node.setQualifier(convertName(qualifierToken));
				}
				match(SEMI);
			}
			else if (!(_tokenSet_7.member(LA(1))) || !(_tokenSet_7.member(LA(2))) || !(_tokenSet_7.member(LA(3)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return ret;
	}
	
/**
 * Parses only a cardinality
 */
	public final ASTCardinality  cardinality() throws RecognitionException, TokenStreamException {
		// Grammar shape: minimum value, COLON, maximum value. Both values are required, even when
		// they are equal.
		ASTCardinality ret = null;
		
		
		/* ASTCardinality */ ASTCardinality node = null;
		
		if (inputState.guessing==0) {
			node = CDInterfaceNodeFactory.createASTCardinality();
			node.setLanguageComponent("mc.umlp.cd.ets.CDInterface");
			ret = node;
		}
		/* ASTCardinalityValue */ ASTCardinalityValue minCardinality = null;
		/* ASTCardinalityValue */ ASTCardinalityValue maxCardinality = null;
		String  text2 = null;
		
		if (inputState.guessing==0) {
			node.set_SourcePositionStart( new SourcePosition(LT(1).getLine(), LT(1).getColumn()) );
		}
		
		if( inputState.guessing==0 && getCompiler()!=null ) {
			getCompiler().setActiveASTNode(node);
		}
		
		
		try {      // for error handling
			minCardinality=cardinalityvalue();
			if ( inputState.guessing==0 ) {
				node.setMinCardinality(minCardinality);
			}
			match(COLON);
			maxCardinality=cardinalityvalue();
			if ( inputState.guessing==0 ) {
				node.setMaxCardinality(maxCardinality);
			}
			if ( inputState.guessing==0 ) {
				node.set_SourcePositionEnd( computeEndPosition(LT(0)) );
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			// _tokenSet_8 is the recovery set for the point after a cardinality, where the
			// association sections expect SEMI.
			consumeUntil(_tokenSet_8);
		}
		return ret;
	}
	
/**
 * Parses only a cardinality
 */
	public final ASTCardinality  cardinality_eof() throws RecognitionException, TokenStreamException {
		ASTCardinality ret = null;
		
		
		try {      // for error handling
			ret=cardinality();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
	 * Checks that the input is one stereotype and nothing more: a STRING value may follow the
	 * name, but any other trailing token fails at match(EOF).
	 */
	public final ASTStereotype  stereotype_eof() throws RecognitionException, TokenStreamException {
		ASTStereotype ret = null;
		
		
		try {      // for error handling
			ret=stereotype();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	/**
	 * Parses a whole input as a single array or qualified type; leftover tokens fail at match(EOF)
	 * and are reported, and the parsed type is still returned.
	 */
	public final ASTComplexType  complextype_eof() throws RecognitionException, TokenStreamException {
		ASTComplexType ret = null;
		
		
		try {      // for error handling
			ret=complextype();
			match(EOF);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return ret;
	}
	
	
	/**
	 * The index is the token type: match(Name) matches "Name" and match(EOF) matches EOF. The types
	 * in match() and LA() calls, and the 4..64 range in the description wrappers, all depend on
	 * these positions.
	 */
	public static final String _tokenNames[] = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"<4>",
		"<5>",
		"LPAREN",
		"RPAREN",
		"LBRACK",
		"RBRACK",
		"LCURLY",
		"RCURLY",
		"LT",
		"Name",
		"COLON",
		"COMMA",
		"GT",
		"PLUS",
		"MINUS",
		"QUESTION",
		"NUMBER",
		"POINT",
		"STAR",
		"LEXSYM0",
		"SEMI",
		"\"interface\"",
		"\"enum\"",
		"\"abstract\"",
		"\"final\"",
		"\"local\"",
		"LEXSYM1",
		"LEXSYM2",
		"LEXSYM3",
		"LEXSYM4",
		"LEXSYM5",
		"\"static\"",
		"\"derived\"",
		"\"readonly\"",
		"\"initialized\"",
		"\"public\"",
		"\"protected\"",
		"\"private\"",
		"LEXSYM6",
		"LEXSYM7",
		"\"constructor\"",
		"LEXSYM8",
		"LEXSYM9",
		"LEXSYM10",
		"LEXSYM11",
		"LEXSYM12",
		"LEXSYM13",
		"\"bidirectional\"",
		"\"association\"",
		"\"composite\"",
		"\"aggregate\"",
		"\"part\"",
		"LEXSYM14",
		"LEXSYM15",
		"LEXSYM16",
		"STRING",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"ESC",
		"MONTICOREANYTHING"
	};
	
	/**
	 * Each recovery or lookahead set is built from long words: bit n of word n/64 stands for token
	 * type n, and member(type) tests that bit. The words must therefore follow the numbering given
	 * by _tokenNames.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 16809986L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 16875522L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 16879618L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 98306L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 16777282L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 16793602L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	/**
	 * This set has more words than the others. It serves both as the lookahead test for every
	 * optional section in the description rules and as their recovery set, so changing it affects
	 * both parsing and error recovery.
	 */
	private static final long[] mk_tokenSet_7() {
		long[] data = { -14L, 1L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 16777218L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	
	}
