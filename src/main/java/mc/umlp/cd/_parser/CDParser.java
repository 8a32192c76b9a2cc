/*
 * Parses the token stream of CDLexer, with two tokens of lookahead, into a tree of CD nodes, from
 * the compilation unit down through classes, interfaces, enums, associations and their members to
 * types and literals. Most rules run inside rule(), which stamps the start position before the
 * body, the end position after it, and recovers on a syntax error. Where one or two tokens cannot
 * pick an alternative, lookAfter parses a prefix ahead of time and returns the token type that
 * follows it. All of these helpers share the token position, through mark and rewind, and the
 * inputState.guessing counter. While that counter is above zero, begin, end and recover leave
 * nodes and error reporting alone.
 */
package mc.umlp.cd._parser;

import static mc.umlp.cd._parser.CDLexer.LPARENPOINTPOINTPOINTRPAREN;
import static mc.umlp.cd._parser.CDLexer.POINT;
import static mc.umlp.cd._parser.CDLexer.POINTPOINTPOINT;

import java.util.ArrayList;
import java.util.List;

import mc.antlr.MC_LLkParser;
import mc.antlr.NoViableAltException;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.antlr.collections.impl.BitSet;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.common._ast.ASTMCImportStatement;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.statements._ast.ASTBlock;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDAttributeList;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDConstructorList;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd._ast.ASTCDEnumParameter;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDMethodList;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDQualifier;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._ast.CDNodeFactory;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.CommonNodeFactory;

/**
 * Recursive-descent parser of the CD grammar with the rules of its super grammars (types, literals,
 * UML/P common). Each rule builds its node through the node factories; positions and the compiler's
 * active node are only set while inputState.guessing is 0. A syntactic predicate (lookAfter) tries
 * a rule while guessing and rewinds. On a syntax error a rule reports it and skips up to a token of
 * its recovery set, so callers get back a partly filled node and find the error in getErrors(). Each rule has an _eof form that also requires the end of the input.
 */
public class CDParser extends MC_LLkParser implements CDParserTokenTypes {

	/**
	 * Stamped by begin() on each node it touches while not guessing, and by signednumericliteral,
	 * which sets positions itself.
	 */
	private static final String LANGUAGE_COMPONENT = "mc.umlp.cd.CD";

	/**
	 * Computed once from the lexer's tables and handed to the base parser in both constructors, so
	 * messages show keywords and symbols quoted and the end as "end of input".
	 */
	private static final String[] _tokenNames = CDLexer.tokenNames();

	/** Recovery sets: the end of the input, of a member, of an element, and of a small rule. */
	private static final BitSet END = set();

	/**
	 * END holds only EOF, so recovering with it skips the rest of the input. MEMBER_END stops at
	 * the ";" that ends a member or the "}" that ends the body.
	 */
	private static final BitSet MEMBER_END = set(SEMI, RCURLY);

	/**
	 * Stops at the keyword that starts the next element of the diagram, so the loop in
	 * cddefinition can go on from there, or at the "}" that closes it.
	 */
	private static final BitSet ELEMENT_END = set(RCURLY, LITERAL_class, LITERAL_interface, LITERAL_enum,
			LITERAL_association, LITERAL_composition, LITERAL_aggregation);

	/**
	 * Tokens that follow a small part (a type, a modifier, a name or a literal) in the enclosing
	 * rule, so that after recovery the caller can still match its next token.
	 */
	private static final BitSet PART_END = set(SEMI, COMMA, RPAREN, RBRACK, GT, LCURLY, RCURLY, EQUALS,
			MINUSGT, LTMINUS, LTMINUSGT, MINUSMINUS);

	/** A rule as a predicate or an _eof form runs it. */
	private interface Rule<T> {
		/**
		 * The value is returned by eof(); lookAfter only checks whether the call throws.
		 */
		T parse() throws RecognitionException, TokenStreamException;
	}

	public CDParser(TokenStream lexer) {
		// Two tokens of lookahead are needed by names(), cdqualifier() and dimensions(), which
		// test LA(2).
		super(lexer, 2);
		tokenNames = _tokenNames;
	}

	public CDParser(ParserSharedInputState state) {
		super(state, 2);
		tokenNames = _tokenNames;
	}

	/**
	 * Token types must lie between 0 and 127, the range the two 64-bit words cover. Each type t
	 * sets bit t & 63 of word t >> 6; for example, type 70 sets bit 6 of word 1. EOF is put into
	 * every set, so consumeUntil always stops at the end of the input.
	 */
	private static BitSet set(int... types) {
		long[] bits = new long[2];
		bits[0] = 1L << EOF;
		for (int t : types) {
			bits[t >> 6] |= 1L << (t & 63);
		}
		return new BitSet(bits);
	}

	/** Gives node the language component, its start position and makes it the active node. */
	private <T extends ASTNode> T begin(T node) throws TokenStreamException {
		// During a guess the nodes are thrown away and built again by the real parse, so positions
		// and the active node are set only on that real parse. The start comes from LT(1), so
		// begin must run before the rule consumes its first token.
		if (inputState.guessing == 0) {
			node.setLanguageComponent(LANGUAGE_COMPONENT);
			node.set_SourcePositionStart(new SourcePosition(LT(1).getLine(), LT(1).getColumn()));
			// The parser can run without a compiler, and then no active node is recorded.
			if (getCompiler() != null) {
				getCompiler().setActiveASTNode(node);
			}
		}
		return node;
	}

	/** Gives node the end position of the last token consumed. */
	private <T extends ASTNode> T end(T node) throws TokenStreamException {
		// LT(0) is the last token consumed. It is null when nothing has been consumed yet, and
		// then the end position is left unset.
		if (inputState.guessing == 0 && LT(0) != null) {
			node.set_SourcePositionEnd(computeEndPosition(LT(0)));
		}
		return node;
	}

	/**
	 * While guessing the error ends the guess; else it is reported, and the input is skipped up to a
	 * token of the recovery set, the offending token included unless it is in the set.
	 */
	private void recover(RecognitionException ex, BitSet recoverySet)
			throws RecognitionException, TokenStreamException {
		// Rethrowing is what makes a guess fail. Without it, a guess would report errors and
		// consume tokens, and lookAfter would return a type as if the prefix had matched.
		if (inputState.guessing > 0) {
			throw ex;
		}
		reportError(ex);
		// A token that is already in the set is kept for the caller to match. In "int x = ;", for
		// example, literal() fails at the ";", which is in MEMBER_END, so nothing is skipped and
		// rule() then consumes the ";".
		if (!recoverySet.member(LA(1))) {
			consume();
		}
		consumeUntil(recoverySet);
	}

	/** A rule's body, as rule() runs it. */
	private interface Body {
		void parse() throws RecognitionException, TokenStreamException;
	}

	/**
	 * Fills node by body between begin and end; on a syntax error recovers with recoverySet. A member
	 * recovers behind the ";" that ends it, so that a loop over members goes on.
	 */
	private <T extends ASTNode> T rule(T node, BitSet recoverySet, Body body)
			throws RecognitionException, TokenStreamException {
		// begin runs before the try, so a node whose body fails still carries its start position
		// and language component.
		begin(node);
		try {
			body.parse();
			// Only a body that completes gives the node an end position. After an error the partly
			// filled node is returned with its start position only.
			end(node);
		}
		catch (RecognitionException ex) {
			recover(ex, recoverySet);
			// The identity test singles out the member rules (attribute, method and constructor).
			// Consuming the ";" they stopped at lets the member loop start on the next member
			// instead of parsing the ";" as a broken attribute and reporting more errors.
			if (recoverySet == MEMBER_END && LA(1) == SEMI) {
				consume();
			}
		}
		return node;
	}

	/** The type of the token after what rule matches here, or 0 if it does not match; consumes nothing. */
	private int lookAfter(Rule<?> rule) throws TokenStreamException {
		// mark and rewind bracket the guess, and the increment makes every nested rule throw
		// instead of recovering. The finally restores both even when the token stream fails.
		// Nested lookAfter calls work, because the counter only returns to 0 when the outermost
		// guess ends.
		int start = mark();
		inputState.guessing++;
		try {
			rule.parse();
			return LA(1);
		}
		catch (RecognitionException ex) {
			return 0;
		}
		finally {
			inputState.guessing--;
			rewind(start);
		}
	}

	private <T> T eof(Rule<T> rule) throws RecognitionException, TokenStreamException {
		// ret stays null only when the rule itself throws. The rules built on rule() recover by
		// themselves, so the usual error here is a token left over before the end of the input.
		// END then skips everything that remains, and the node is still returned.
		T ret = null;
		try {
			ret = rule.parse();
			match(EOF);
		}
		catch (RecognitionException ex) {
			recover(ex, END);
		}
		return ret;
	}

	private NoViableAltException noViableAlt() throws TokenStreamException {
		// The error carries the offending token and the file name, and so its position.
		return new NoViableAltException(LT(1), getFilename());
	}

	private String name() throws RecognitionException, TokenStreamException {
		Token t = LT(1);
		match(Name);
		// The text is read before match consumes the token, and interned so that equal names share
		// one String instance.
		return t.getText().intern();
	}

	/** Name ("." Name)* */
	private List<String> names() throws RecognitionException, TokenStreamException {
		List<String> parts = new ArrayList<String>();
		parts.add(name());
		// Because of the LA(2) test, a "." that no name follows is left for the caller instead of
		// failing inside names().
		while (LA(1) == POINT && LA(2) == Name) {
			match(POINT);
			parts.add(name());
		}
		return parts;
	}

	/** referencetype ("," referencetype)* */
	private void referencetypes(ASTReferenceTypeList list) throws RecognitionException, TokenStreamException {
		// Adds at least one type, straight into the list the caller owns, usually a list of the
		// node being built.
		list.add(referencetype());
		while (LA(1) == COMMA) {
			match(COMMA);
			list.add(referencetype());
		}
	}

	// ---------------------------------------------------------------- compilation unit and diagram

	/** ("package" Name ("." Name)* ";")? mcimportstatement* ("version" String ";")? cddefinition */
	public ASTMCCompilationUnit mccompilationunit() throws RecognitionException, TokenStreamException {
		// The parts come in a fixed order (package, imports, version, diagram), and each optional
		// part is entered only when its keyword is LA(1).
		ASTMCCompilationUnit node = CDNodeFactory.createASTMCCompilationUnit();
		return rule(node, END, () -> {
			if (LA(1) == LITERAL_package) {
				match(LITERAL_package);
				node.setPackage(names());
				match(SEMI);
			}
			while (LA(1) == LITERAL_import) {
				// mcimportstatement is not wrapped in rule(), so its errors reach this rule, which
				// recovers with END.
				node.getImportStatements().add(mcimportstatement());
			}
			if (LA(1) == LITERAL_version) {
				match(LITERAL_version);
				// The text is read before match(String) consumes the token.
				String version = LT(1).getText();
				match(String);
				// The token text is taken to include both quotes, and substring drops the first
				// and last character, so the text "\"x\"" is stored as x.
				node.setVersion(version.substring(1, version.length() - 1));
				match(SEMI);
			}
			node.setCDDefinition(cddefinition());
		});
	}

	public ASTMCCompilationUnit mccompilationunit_eof() throws RecognitionException, TokenStreamException {
		return eof(this::mccompilationunit);
	}

	/** "import" Name ("." Name)* ("." "*")? ";" */
	private ASTMCImportStatement mcimportstatement() throws RecognitionException, TokenStreamException {
		ASTMCImportStatement node = begin(new ASTMCImportStatement());
		match(LITERAL_import);
		List<String> parts = new ArrayList<String>();
		parts.add(name());
		while (LA(1) == POINT) {
			match(POINT);
			// A "*" after a "." ends the name and sets star, and the break means ";" must come
			// next. "import a.b.*;" gives the parts [a, b] with star set.
			if (LA(1) == STAR) {
				match(STAR);
				node.setStar(true);
				break;
			}
			parts.add(name());
		}
		node.setImportList(parts);
		match(SEMI);
		return end(node);
	}

	/** stereotype? "classdiagram" Name completeness? "{" (cdclass | cdinterface | cdenum | cdassociation)* "}" */
	public ASTCDDefinition cddefinition() throws RecognitionException, TokenStreamException {
		ASTCDDefinition node = CDNodeFactory.createASTCDDefinition();
		return rule(node, END, () -> {
			if (LA(1) == LTLT) {
				node.setStereotype(stereotype());
			}
			match(LITERAL_classdiagram);
			node.setName(name());
			// Each completeness marker such as "(c)" or "(...)" reaches the parser as one token,
			// so a single LA(1) test is enough.
			if (isCompleteness(LA(1))) {
				node.setCompleteness(completeness());
			}
			match(LCURLY);
			// The EOF test keeps the loop from running forever on a diagram that is never closed;
			// match(RCURLY) then reports the error.
			while (LA(1) != RCURLY && LA(1) != EOF) {
				// an association's stereotype parses as a modifier too
				switch (lookAfter(this::modifier)) {
				case LITERAL_class:
					node.getCDClasses().add(cdclass());
					break;
				case LITERAL_interface:
					node.getCDInterfaces().add(cdinterface());
					break;
				case LITERAL_enum:
					node.getCDEnums().add(cdenum());
					break;
				case LITERAL_association:
				case LITERAL_composition:
				case LITERAL_aggregation:
					node.getCDAssociations().add(cdassociation());
					break;
				default:
					throw noViableAlt();
				}
			}
			match(RCURLY);
		});
	}

	public ASTCDDefinition cddefinition_eof() throws RecognitionException, TokenStreamException {
		return eof(this::cddefinition);
	}

	// ---------------------------------------------------------------- types of the diagram

	/** modifier "class" Name typeparameters? ("extends" referencetypes)? ("implements" referencetypes)? completeness? body */
	public ASTCDClass cdclass() throws RecognitionException, TokenStreamException {
		ASTCDClass node = CDNodeFactory.createASTCDClass();
		// ELEMENT_END lets the diagram loop continue at the next element keyword after a broken
		// class.
		return rule(node, ELEMENT_END, () -> {
			node.setModifier(modifier());
			match(LITERAL_class);
			node.setName(name());
			if (LA(1) == LT) {
				node.setTypeParameters(typeparameters());
			}
			if (LA(1) == LITERAL_extends) {
				match(LITERAL_extends);
				// The node keeps its superclasses as a list, so "extends" takes several
				// comma-separated types here.
				referencetypes(node.getSuperclasses());
			}
			if (LA(1) == LITERAL_implements) {
				match(LITERAL_implements);
				referencetypes(node.getInterfaces());
			}
			if (isCompleteness(LA(1))) {
				node.setCompleteness(completeness());
			}
			// Classes pass all three lists, so constructors are allowed in their bodies.
			members(node.getCDAttributes(), node.getCDConstructors(), node.getCDMethods());
		});
	}

	public ASTCDClass cdclass_eof() throws RecognitionException, TokenStreamException {
		return eof(this::cdclass);
	}

	/** modifier "interface" Name typeparameters? ("extends" referencetypes)? completeness? body without constructors */
	private ASTCDInterface cdinterface() throws RecognitionException, TokenStreamException {
		ASTCDInterface node = CDNodeFactory.createASTCDInterface();
		return rule(node, ELEMENT_END, () -> {
			node.setModifier(modifier());
			match(LITERAL_interface);
			node.setName(name());
			if (LA(1) == LT) {
				node.setTypeParameters(typeparameters());
			}
			if (LA(1) == LITERAL_extends) {
				match(LITERAL_extends);
				referencetypes(node.getInterfaces());
			}
			if (isCompleteness(LA(1))) {
				node.setCompleteness(completeness());
			}
			// Passing null makes member() skip the constructor test, so a name followed by "(" can
			// only be read as a method or an attribute.
			members(node.getCDAttributes(), null, node.getCDMethods());
		});
	}

	/**
	 * modifier "enum" Name ("implements" referencetypes)? completeness?
	 * ( "{" (cdenumconstant ("," cdenumconstant)* ";"?)? member* "}" | ";" )
	 */
	private ASTCDEnum cdenum() throws RecognitionException, TokenStreamException {
		ASTCDEnum node = CDNodeFactory.createASTCDEnum();
		return rule(node, ELEMENT_END, () -> {
			node.setModifier(modifier());
			match(LITERAL_enum);
			node.setName(name());
			if (LA(1) == LITERAL_implements) {
				match(LITERAL_implements);
				referencetypes(node.getInterfaces());
			}
			if (isCompleteness(LA(1))) {
				node.setCompleteness(completeness());
			}
			// A lone ";" gives an enum with no constants and no members.
			if (LA(1) == SEMI) {
				match(SEMI);
			}
			else {
				match(LCURLY);
				// Guesses the whole constant list first. Only when it ends right before ";" or "}"
				// are the entries taken as constants. In "enum E { Foo x; }" the guess reads Foo
				// and then meets the Name x, so the body is read as members only.
				int afterConstants = lookAfter(() -> {
					cdenumconstant();
					while (LA(1) == COMMA) {
						match(COMMA);
						cdenumconstant();
					}
					return null;
				});
				// An empty "{}" or a body that starts with a keyword such as "int" makes the guess
				// fail with 0, so no constants are parsed.
				if (afterConstants == SEMI || afterConstants == RCURLY) {
					node.getCDEnumConstants().add(cdenumconstant());
					while (LA(1) == COMMA) {
						match(COMMA);
						node.getCDEnumConstants().add(cdenumconstant());
					}
					if (LA(1) == SEMI) {
						match(SEMI);
					}
				}
				// Enum bodies pass the constructor list, so they can hold constructors as well as
				// attributes and methods.
				while (LA(1) != RCURLY && LA(1) != EOF) {
					member(node.getCDAttributes(), node.getCDConstructors(), node.getCDMethods());
				}
				match(RCURLY);
			}
		});
	}

	/** Name ("(" cdenumparameter ("," cdenumparameter)* ")")? */
	private ASTCDEnumConstant cdenumconstant() throws RecognitionException, TokenStreamException {
		// Built without rule(), so a syntax error goes up to cdenum, which recovers with
		// ELEMENT_END.
		ASTCDEnumConstant node = begin(CDNodeFactory.createASTCDEnumConstant());
		node.setName(name());
		if (LA(1) == LPAREN) {
			match(LPAREN);
			node.getCDEnumParameters().add(cdenumparameter());
			while (LA(1) == COMMA) {
				match(COMMA);
				node.getCDEnumParameters().add(cdenumparameter());
			}
			match(RPAREN);
		}
		return end(node);
	}

	/** a literal value */
	private ASTCDEnumParameter cdenumparameter() throws RecognitionException, TokenStreamException {
		ASTCDEnumParameter node = begin(CDNodeFactory.createASTCDEnumParameter());
		// Any literal, including a signed number, can be a constant's argument.
		node.setValue(literal());
		return end(node);
	}

	/** ( "{" member* "}" | ";" ); constructors == null where none are allowed */
	private void members(ASTCDAttributeList attributes, ASTCDConstructorList constructors, ASTCDMethodList methods)
			throws RecognitionException, TokenStreamException {
		// A ";" instead of a brace block stands for an empty body and leaves all the lists as they
		// are.
		if (LA(1) == SEMI) {
			match(SEMI);
			return;
		}
		match(LCURLY);
		// As in cddefinition, EOF ends the loop so that match(RCURLY) reports an unclosed body.
		while (LA(1) != RCURLY && LA(1) != EOF) {
			member(attributes, constructors, methods);
		}
		match(RCURLY);
	}

	/** cdconstructor | cdmethod | cdattribute, told apart by what follows the modifier */
	private void member(ASTCDAttributeList attributes, ASTCDConstructorList constructors, ASTCDMethodList methods)
			throws RecognitionException, TokenStreamException {
		// The tests are ordered so that a constructor is tried first and an attribute last.
		// "Foo(int a);" gives LPAREN after the name Foo, so it is a constructor. "public int
		// size();" fails the constructor guess at "int" but passes the method guess. "Foo x;"
		// fails both, so it is an attribute, and cdattribute reports any error.
		if (constructors != null && lookAfter(() -> {
			modifier();
			if (LA(1) == LT) {
				typeparameters();
			}
			return name();
		}) == LPAREN) {
			constructors.add(cdconstructor());
		}
		else if (lookAfter(() -> {
			modifier();
			if (LA(1) == LT) {
				typeparameters();
			}
			returntype();
			return name();
		}) == LPAREN) {
			methods.add(cdmethod());
		}
		else {
			attributes.add(cdattribute());
		}
	}

	// ---------------------------------------------------------------- members

	/** modifier type Name ("=" literal)? ";" */
	public ASTCDAttribute cdattribute() throws RecognitionException, TokenStreamException {
		ASTCDAttribute node = CDNodeFactory.createASTCDAttribute();
		// MEMBER_END, together with the ";" step in rule(), lets the member loop go on after a
		// broken attribute.
		return rule(node, MEMBER_END, () -> {
			node.setModifier(modifier());
			node.setType(type());
			node.setName(name());
			if (LA(1) == EQUALS) {
				match(EQUALS);
				// The default value is a literal only.
				node.setValue(literal());
			}
			match(SEMI);
		});
	}

	public ASTCDAttribute cdattribute_eof() throws RecognitionException, TokenStreamException {
		return eof(this::cdattribute);
	}

	/** modifier typeparameters? returntype Name "(" cdparameters? ")" ("throws" qualifiednames)? (";" | body) */
	private ASTCDMethod cdmethod() throws RecognitionException, TokenStreamException {
		ASTCDMethod node = CDNodeFactory.createASTCDMethod();
		return rule(node, MEMBER_END, () -> {
			node.setModifier(modifier());
			if (LA(1) == LT) {
				node.setTypeParameters(typeparameters());
			}
			node.setReturnType(returntype());
			node.setName(name());
			// Parameters and exceptions are added straight into the node's own lists.
			signature(node.getCDParameters(), node.getExceptions());
			// body() gives null for a ";", so a method with no block has no body node.
			node.setBody(body());
		});
	}

	/** modifier typeparameters? Name "(" cdparameters? ")" ("throws" qualifiednames)? (";" | body) */
	public ASTCDConstructor cdconstructor() throws RecognitionException, TokenStreamException {
		ASTCDConstructor node = CDNodeFactory.createASTCDConstructor();
		return rule(node, MEMBER_END, () -> {
			node.setModifier(modifier());
			if (LA(1) == LT) {
				node.setTypeParameters(typeparameters());
			}
			node.setName(name());
			signature(node.getCDParameters(), node.getExceptions());
			node.setBody(body());
		});
	}

	public ASTCDConstructor cdconstructor_eof() throws RecognitionException, TokenStreamException {
		return eof(this::cdconstructor);
	}

	/** "(" (cdparameter ("," cdparameter)*)? ")" ("throws" qualifiedname ("," qualifiedname)*)? */
	private void signature(List<ASTCDParameter> parameters, List<ASTQualifiedName> exceptions)
			throws RecognitionException, TokenStreamException {
		match(LPAREN);
		// A ")" right after "(" gives an empty parameter list.
		if (LA(1) != RPAREN) {
			parameters.add(cdparameter());
			while (LA(1) == COMMA) {
				match(COMMA);
				parameters.add(cdparameter());
			}
		}
		match(RPAREN);
		if (LA(1) == LITERAL_throws) {
			match(LITERAL_throws);
			exceptions.add(qualifiedname());
			while (LA(1) == COMMA) {
				match(COMMA);
				exceptions.add(qualifiedname());
			}
		}
	}

	/** type "..."? Name */
	private ASTCDParameter cdparameter() throws RecognitionException, TokenStreamException {
		ASTCDParameter node = begin(CDNodeFactory.createASTCDParameter());
		node.setType(type());
		// The lexer reads "..." as one POINTPOINTPOINT token by longest match, so type() does not
		// take it as part of a qualified name. "String... args" gives the type String, the
		// ellipsis flag and the name args.
		if (LA(1) == POINTPOINTPOINT) {
			match(POINTPOINTPOINT);
			node.setEllipsis(true);
		}
		node.setName(name());
		return end(node);
	}

	/**
	 * ";" for none, or a block "{" ... "}" with balanced braces, kept with its text as written: the
	 * statement language that the framework embeds here is not part of this component.
	 */
	private ASTBlock body() throws RecognitionException, TokenStreamException {
		// A ";" means no block, and the caller stores null.
		if (LA(1) == SEMI) {
			match(SEMI);
			return null;
		}
		ASTBlock node = begin(new ASTBlock());
		StringBuilder text = new StringBuilder(LT(1).getText());
		match(LCURLY);
		// Each pass adjusts depth for the current token, appends the text skipped before it and
		// the token text, and only then consumes the token. The loop ends after the "}" that takes
		// depth to 0. For "{ if (a) { b(); } }" depth goes 1, 2, 1, 0.
		for (int depth = 1; depth > 0; consume()) {
			if (LA(1) == EOF) {
				// match(RCURLY) cannot succeed at EOF. It raises the mismatch for an unclosed
				// block, which the member's rule recovers from.
				match(RCURLY);
			}
			depth += LA(1) == LCURLY ? 1 : LA(1) == RCURLY ? -1 : 0;
			// Adding the skipped white space and comments keeps the block text as written,
			// including tokens such as MONTICOREANYTHING that only occur here.
			text.append(LT(1).getSkippedBefore()).append(LT(1).getText());
		}
		node.setSource(text.toString());
		return end(node);
	}

	// ---------------------------------------------------------------- associations

	/**
	 * stereotype? ("association" | "composition" | "aggregation") "/"? Name?
	 * modifier? cardinality? qualifiedname ("[" cdqualifier "]")? ("(" Name ")")?
	 * ("->" | "<-" | "<->" | "--")
	 * ("(" Name ")")? ("[" cdqualifier "]")? qualifiedname cardinality? modifier? ";"
	 */
	public ASTCDAssociation cdassociation() throws RecognitionException, TokenStreamException {
		ASTCDAssociation node = CDNodeFactory.createASTCDAssociation();
		return rule(node, ELEMENT_END, () -> {
			if (LA(1) == LTLT) {
				node.setStereotype(stereotype());
			}
			// The kind keyword is checked directly, so it is consumed after the switch instead of
			// by match.
			switch (LA(1)) {
			case LITERAL_association:
				node.setAssociation(true);
				break;
			case LITERAL_composition:
				node.setComposition(true);
				break;
			case LITERAL_aggregation:
				node.setAggregation(true);
				break;
			default:
				throw noViableAlt();
			}
			consume();
			// A "/" right after the kind keyword marks the whole association as derived.
			if (LA(1) == SLASH) {
				match(SLASH);
				node.setDerived(true);
			}
			// A leading Name is either the association's name or the start of the left reference
			// name. The guess reads a name and then a whole left end into a throwaway node.
			// "association owns A -> B;" reaches "->", so owns is the name. In "association A ->
			// B;" the left end fails at "->", so A is the reference.
			if (LA(1) == Name && isArrow(lookAfter(() -> {
				name();
				return leftEnd(CDNodeFactory.createASTCDAssociation());
			}))) {
				node.setName(name());
			}
			// The left end is read again, now into the real node.
			leftEnd(node);
			switch (LA(1)) {
			case MINUSGT:
				node.setLeftToRight(true);
				break;
			case LTMINUS:
				node.setRightToLeft(true);
				break;
			case LTMINUSGT:
				node.setBidirectional(true);
				break;
			case MINUSMINUS:
				node.setSimple(true);
				break;
			default:
				throw noViableAlt();
			}
			// The arrow is kept as written, alongside the direction flag that the switch set.
			node.setArrow(LT(1).getText());
			consume();
			// The right end reads the left end's parts in reverse order: role, qualifier,
			// reference name, cardinality, modifier.
			if (LA(1) == LPAREN) {
				node.setRightRole(role());
			}
			if (LA(1) == LBRACK) {
				node.setRightQualifier(qualifier());
			}
			node.setRightReferenceName(qualifiedname());
			if (LA(1) == LBRACK) {
				node.setRightCardinality(cardinality());
			}
			// modifier() succeeds without consuming anything, so without this test every
			// association would get an empty right modifier node.
			if (isModifier(LA(1))) {
				node.setRightModifier(modifier());
			}
			match(SEMI);
		});
	}

	public ASTCDAssociation cdassociation_eof() throws RecognitionException, TokenStreamException {
		return eof(this::cdassociation);
	}

	/**
	 * Returns Object only so that the lambda in cdassociation's guess has a value to return; the
	 * result is always null.
	 */
	private Object leftEnd(ASTCDAssociation node) throws RecognitionException, TokenStreamException {
		// The isModifier test here keeps the left end from getting an empty modifier node, just as
		// on the right end.
		if (isModifier(LA(1))) {
			node.setLeftModifier(modifier());
		}
		if (LA(1) == LBRACK) {
			node.setLeftCardinality(cardinality());
		}
		node.setLeftReferenceName(qualifiedname());
		if (LA(1) == LBRACK) {
			node.setLeftQualifier(qualifier());
		}
		if (LA(1) == LPAREN) {
			node.setLeftRole(role());
		}
		return null;
	}

	private static boolean isArrow(int type) {
		return type == MINUSGT || type == LTMINUS || type == LTMINUSGT || type == MINUSMINUS;
	}

	/** "(" Name ")" */
	private String role() throws RecognitionException, TokenStreamException {
		match(LPAREN);
		String role = name();
		match(RPAREN);
		return role;
	}

	/** "[" cdqualifier "]" */
	private ASTCDQualifier qualifier() throws RecognitionException, TokenStreamException {
		match(LBRACK);
		ASTCDQualifier node = cdqualifier();
		match(RBRACK);
		return node;
	}

	/** Name | type: a single name is the qualifier's name, anything else its type */
	private ASTCDQualifier cdqualifier() throws RecognitionException, TokenStreamException {
		ASTCDQualifier node = begin(CDNodeFactory.createASTCDQualifier());
		// A single Name directly closed by "]" is a qualifier name, as in "[key]". Anything else,
		// such as "[a.B]" or "[int]", is parsed as a type.
		if (LA(1) == Name && LA(2) == RBRACK) {
			node.setName(name());
		}
		else {
			node.setType(type());
		}
		return end(node);
	}

	// ---------------------------------------------------------------- UML/P common

	private static boolean isModifier(int type) {
		// The tokens that can start modifier(), with LTLT for a leading stereotype and PLUS,
		// MINUS, HASH and SLASH as short forms.
		switch (type) {
		case LTLT: case LITERAL_public: case PLUS: case LITERAL_private: case MINUS: case LITERAL_protected:
		case HASH: case LITERAL_final: case LITERAL_abstract: case LITERAL_local: case LITERAL_derived:
		case SLASH: case LITERAL_readonly: case LITERAL_static:
			return true;
		default:
			return false;
		}
	}

	/** stereotype? ("public" | "+" | "private" | "-" | "protected" | "#" | "final" | "abstract" | "local" | "derived" | "/" | "readonly" | "static")* */
	public ASTModifier modifier() throws RecognitionException, TokenStreamException {
		ASTModifier node = CommonNodeFactory.createASTModifier();
		// PART_END is used because a modifier is followed by a type, a keyword or an association
		// end.
		return rule(node, PART_END, () -> {
			if (LA(1) == LTLT) {
				node.setStereotype(stereotype());
			}
			// Takes any run of modifier tokens in any order, repeats included, and stops at the
			// first other token without consuming it. "+ static" sets public and static. An empty
			// run is accepted, so this loop by itself never fails.
			for (boolean more = true; more;) {
				switch (LA(1)) {
				case LITERAL_public: case PLUS:
					node.setPublic(true);
					break;
				case LITERAL_private: case MINUS:
					node.setPrivate(true);
					break;
				case LITERAL_protected: case HASH:
					node.setProtected(true);
					break;
				case LITERAL_final:
					node.setFinal(true);
					break;
				case LITERAL_abstract:
					node.setAbstract(true);
					break;
				case LITERAL_local:
					node.setLocal(true);
					break;
				case LITERAL_derived: case SLASH:
					node.setDerived(true);
					break;
				case LITERAL_readonly:
					node.setReadonly(true);
					break;
				case LITERAL_static:
					node.setStatic(true);
					break;
				default:
					// continue goes back to the loop test, which is now false, so the consume
					// below is skipped for the token that ended the run.
					more = false;
					continue;
				}
				consume();
			}
		});
	}

	public ASTModifier modifier_eof() throws RecognitionException, TokenStreamException {
		return eof(this::modifier);
	}

	/** "<<" stereovalue ("," stereovalue)* ">" ">" */
	private ASTStereotype stereotype() throws RecognitionException, TokenStreamException {
		ASTStereotype node = begin(CommonNodeFactory.createASTStereotype());
		match(LTLT);
		node.getValues().add(stereovalue());
		while (LA(1) == COMMA) {
			match(COMMA);
			node.getValues().add(stereovalue());
		}
		// The lexer never produces ">>", so the closing ">>" arrives as two GT tokens.
		match(GT);
		match(GT);
		return end(node);
	}

	/** Name ("=" String)? */
	private ASTStereoValue stereovalue() throws RecognitionException, TokenStreamException {
		ASTStereoValue node = begin(CommonNodeFactory.createASTStereoValue());
		node.setName(name());
		if (LA(1) == EQUALS) {
			match(EQUALS);
			// The String token's text is stored unchanged here, unlike the version in
			// mccompilationunit, which drops the first and last characters.
			node.setSource(LT(1).getText());
			match(String);
		}
		return end(node);
	}

	private static boolean isCompleteness(int type) {
		// Exactly the six single-token completeness markers. The LEXSYM types are the lexer's
		// "(c)", "(c,c)", "(c,...)" and "(...,c)".
		return type == LEXSYM0 || type == LEXSYM1 || type == LEXSYM2 || type == LEXSYM3
				|| type == LPARENPOINTPOINTPOINTRPAREN || type == LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN;
	}

	/** "(c)" | "(c,c)" complete; "(...)" | "(...,...)" incomplete; "(c,...)" left complete; "(...,c)" right complete */
	private ASTCompleteness completeness() throws RecognitionException, TokenStreamException {
		ASTCompleteness node = begin(CommonNodeFactory.createASTCompleteness());
		switch (LA(1)) {
		case LEXSYM0: case LEXSYM1:
			node.setComplete(true);
			break;
		case LPARENPOINTPOINTPOINTRPAREN: case LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN:
			node.setIncomplete(true);
			break;
		case LEXSYM2:
			node.setLeftComplete(true);
			break;
		case LEXSYM3:
			node.setRightComplete(true);
			break;
		default:
			throw noViableAlt();
		}
		// The marker was checked in the switch, so it is consumed here instead of by match.
		consume();
		return end(node);
	}

	/** "[" ( "*" | Num_Int (".." (Num_Int | "*"))? ) "]" */
	private ASTCardinality cardinality() throws RecognitionException, TokenStreamException {
		ASTCardinality node = begin(CommonNodeFactory.createASTCardinality());
		match(LBRACK);
		if (LA(1) == STAR) {
			match(STAR);
			node.setMany(true);
		}
		else {
			node.setLowerBound(number());
			// The upper bound starts as the lower one, so "[3]" gives 3..3. "[1..*]" keeps upper 1
			// and sets noUpperLimit.
			node.setUpperBound(node.getLowerBound());
			if (LA(1) == POINT) {
				// The lexer splits "0..1" into 0, ".", ".", 1 because a "." belongs to a number
				// only when a digit follows it, so the range is matched as two POINT tokens.
				match(POINT);
				match(POINT);
				if (LA(1) == STAR) {
					match(STAR);
					node.setNoUpperLimit(true);
				}
				else {
					node.setUpperBound(number());
				}
			}
		}
		match(RBRACK);
		return end(node);
	}

	private int number() throws RecognitionException, TokenStreamException {
		Token t = LT(1);
		match(Num_Int);
		// Integer.parseInt reads the text as decimal. Text it cannot read, such as a hexadecimal
		// number or a value above Integer.MAX_VALUE, throws NumberFormatException, which is not a
		// RecognitionException, so no rule here catches it.
		return Integer.parseInt(t.getText());
	}

	// ---------------------------------------------------------------- types

	/** Name ("." Name)* */
	public ASTQualifiedName qualifiedname() throws RecognitionException, TokenStreamException {
		ASTQualifiedName node = TypesNodeFactory.createASTQualifiedName();
		return rule(node, PART_END, () -> {
			node.setParts(names());
		});
	}

	public ASTQualifiedName qualifiedname_eof() throws RecognitionException, TokenStreamException {
		return eof(this::qualifiedname);
	}

	private static boolean isPrimitive(int type) {
		// The range test holds only while the primitive keyword types are numbered in one run from
		// LITERAL_boolean to LITERAL_double.
		return type >= LITERAL_boolean && type <= LITERAL_double;
	}

	/** (primitivetype | referencetype) ("[" "]")* */
	public ASTType type() throws RecognitionException, TokenStreamException {
		// The array node is begun before the component type, so if brackets follow, its start is
		// the start of the whole type. Otherwise the component itself is returned, and the unused
		// array node stays behind as the active node.
		ASTArrayType array = begin(TypesNodeFactory.createASTArrayType());
		ASTType ret = null;
		try {
			ret = isPrimitive(LA(1)) ? primitivetype() : referencetype();
			if (LA(1) == LBRACK) {
				ret = dimensions(array, ret);
			}
		}
		catch (RecognitionException ex) {
			// type() recovers by itself instead of through rule(), so after an error ret can be
			// null, or the component type without its brackets.
			recover(ex, PART_END);
		}
		return ret;
	}

	public ASTType type_eof() throws RecognitionException, TokenStreamException {
		return eof(this::type);
	}

	/** ("[" "]")+ after the component type */
	private ASTArrayType dimensions(ASTArrayType array, ASTType componentType)
			throws RecognitionException, TokenStreamException {
		array.setComponentType(componentType);
		// At least one "[" "]" pair is needed, and the LA(2) test stops before a "[" that no "]"
		// follows. "int[][]" gives 2 dimensions.
		do {
			match(LBRACK);
			match(RBRACK);
			array.setDimensions(array.getDimensions() + 1);
		} while (LA(1) == LBRACK && LA(2) == RBRACK);
		return end(array);
	}

	/** primitivetype ("[" "]")+ */
	public ASTType primitivearraytype() throws RecognitionException, TokenStreamException {
		ASTArrayType node = TypesNodeFactory.createASTArrayType();
		// dimensions requires at least one pair, so a bare primitive type fails this rule.
		return rule(node, PART_END, () -> dimensions(node, primitivetype()));
	}

	public ASTType primitivearraytype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::primitivearraytype);
	}

	/** booleantype | numerictype */
	public ASTPrimitiveType primitivetype() throws RecognitionException, TokenStreamException {
		// Any token other than boolean goes to numerictype, which reports it as a syntax error.
		return LA(1) == LITERAL_boolean ? booleantype() : numerictype();
	}

	public ASTPrimitiveType primitivetype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::primitivetype);
	}

	/** "boolean" */
	public ASTPrimitiveType booleantype() throws RecognitionException, TokenStreamException {
		ASTPrimitiveType node = TypesNodeFactory.createASTPrimitiveType();
		return rule(node, PART_END, () -> {
			match(LITERAL_boolean);
			node.setPrimitive(ASTPrimitiveType.BOOLEAN);
		});
	}

	public ASTPrimitiveType booleantype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::booleantype);
	}

	/** "byte" | "short" | "int" | "long" | "char" | "float" | "double" */
	public ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
		ASTPrimitiveType node = TypesNodeFactory.createASTPrimitiveType();
		return rule(node, PART_END, () -> {
			switch (LA(1)) {
			case LITERAL_byte:
				node.setPrimitive(ASTPrimitiveType.BYTE);
				break;
			case LITERAL_short:
				node.setPrimitive(ASTPrimitiveType.SHORT);
				break;
			case LITERAL_int:
				node.setPrimitive(ASTPrimitiveType.INT);
				break;
			case LITERAL_long:
				node.setPrimitive(ASTPrimitiveType.LONG);
				break;
			case LITERAL_char:
				node.setPrimitive(ASTPrimitiveType.CHAR);
				break;
			case LITERAL_float:
				node.setPrimitive(ASTPrimitiveType.FLOAT);
				break;
			case LITERAL_double:
				node.setPrimitive(ASTPrimitiveType.DOUBLE);
				break;
			default:
				throw noViableAlt();
			}
			consume();
		});
	}

	public ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::numerictype);
	}

	/** Name ("." Name)* typearguments? */
	public ASTReferenceType referencetype() throws RecognitionException, TokenStreamException {
		ASTSimpleReferenceType node = TypesNodeFactory.createASTSimpleReferenceType();
		return rule(node, PART_END, () -> {
			node.setName(names());
			if (LA(1) == LT) {
				node.setTypeArguments(typearguments());
			}
		});
	}

	public ASTReferenceType referencetype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::referencetype);
	}

	/** voidtype | type */
	public ASTReturnType returntype() throws RecognitionException, TokenStreamException {
		return LA(1) == LITERAL_void ? voidtype() : type();
	}

	public ASTReturnType returntype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::returntype);
	}

	/** "void" */
	public ASTVoidType voidtype() throws RecognitionException, TokenStreamException {
		ASTVoidType node = TypesNodeFactory.createASTVoidType();
		return rule(node, PART_END, () -> {
			match(LITERAL_void);
		});
	}

	public ASTVoidType voidtype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::voidtype);
	}

	/** "<" (wildcardtype | type) ("," (wildcardtype | type))* ">" */
	public ASTTypeArguments typearguments() throws RecognitionException, TokenStreamException {
		ASTTypeArguments node = TypesNodeFactory.createASTTypeArguments();
		return rule(node, PART_END, () -> {
			match(LT);
			// A "?" starts a wildcard, and anything else is a type. In "A<B<C>>" the inner list
			// matches the first GT and the outer list the second.
			node.getTypeArguments().add(LA(1) == QUESTION ? wildcardtype() : type());
			while (LA(1) == COMMA) {
				match(COMMA);
				node.getTypeArguments().add(LA(1) == QUESTION ? wildcardtype() : type());
			}
			match(GT);
		});
	}

	public ASTTypeArguments typearguments_eof() throws RecognitionException, TokenStreamException {
		return eof(this::typearguments);
	}

	/** "?" (("extends" | "super") referencetype)? */
	public ASTWildcardType wildcardtype() throws RecognitionException, TokenStreamException {
		ASTWildcardType node = TypesNodeFactory.createASTWildcardType();
		return rule(node, PART_END, () -> {
			match(QUESTION);
			// A bare "?" sets neither bound, and at most one of the two is set.
			if (LA(1) == LITERAL_extends) {
				match(LITERAL_extends);
				node.setUpperBound(referencetype());
			}
			else if (LA(1) == LITERAL_super) {
				match(LITERAL_super);
				node.setLowerBound(referencetype());
			}
		});
	}

	public ASTWildcardType wildcardtype_eof() throws RecognitionException, TokenStreamException {
		return eof(this::wildcardtype);
	}

	/** "<" typevariabledeclaration ("," typevariabledeclaration)* ">" */
	public ASTTypeParameters typeparameters() throws RecognitionException, TokenStreamException {
		ASTTypeParameters node = TypesNodeFactory.createASTTypeParameters();
		return rule(node, PART_END, () -> {
			match(LT);
			node.getTypeVariableDeclarations().add(typevariabledeclaration());
			while (LA(1) == COMMA) {
				match(COMMA);
				node.getTypeVariableDeclarations().add(typevariabledeclaration());
			}
			match(GT);
		});
	}

	public ASTTypeParameters typeparameters_eof() throws RecognitionException, TokenStreamException {
		return eof(this::typeparameters);
	}

	/** Name ("extends" type ("&" type)*)? */
	public ASTTypeVariableDeclaration typevariabledeclaration() throws RecognitionException, TokenStreamException {
		ASTTypeVariableDeclaration node = TypesNodeFactory.createASTTypeVariableDeclaration();
		return rule(node, PART_END, () -> {
			node.setName(name());
			if (LA(1) == LITERAL_extends) {
				match(LITERAL_extends);
				node.getUpperBounds().add(type());
				// Extra bounds are joined by "&" and added in order.
				while (LA(1) == AND) {
					match(AND);
					node.getUpperBounds().add(type());
				}
			}
		});
	}

	public ASTTypeVariableDeclaration typevariabledeclaration_eof() throws RecognitionException, TokenStreamException {
		return eof(this::typevariabledeclaration);
	}

	// ---------------------------------------------------------------- literals

	/** nullliteral | booleanliteral | Char | String | "-"? numericliteral, as a value */
	private ASTLiteral literal() throws RecognitionException, TokenStreamException {
		ASTLiteral node;
		// null and booleans use their own rules, Char and String are built here, and numbers go
		// through signednumericliteral even without a sign. So attribute defaults and enum
		// arguments always get the signed number node classes.
		switch (LA(1)) {
		case LITERAL_null:
			return nullliteral();
		case LITERAL_true: case LITERAL_false:
			return booleanliteral();
		case Char:
			node = begin(new ASTCharLiteral());
			break;
		case String:
			node = begin(new ASTStringLiteral());
			break;
		case MINUS: case Num_Int: case Num_Long: case Num_Float: case Num_Double:
			return signednumericliteral();
		default:
			throw noViableAlt();
		}
		// The source is the token text exactly as lexed.
		node.setSource(LT(1).getText());
		consume();
		return end(node);
	}

	/** "null" */
	public ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
		ASTNullLiteral node = new ASTNullLiteral();
		return rule(node, PART_END, () -> {
			match(LITERAL_null);
		});
	}

	public ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
		return eof(this::nullliteral);
	}

	/** "true" | "false" */
	public ASTBooleanLiteral booleanliteral() throws RecognitionException, TokenStreamException {
		ASTBooleanLiteral node = new ASTBooleanLiteral();
		return rule(node, PART_END, () -> {
			if (LA(1) != LITERAL_true && LA(1) != LITERAL_false) {
				throw noViableAlt();
			}
			node.setSource(LT(1).getText());
			consume();
		});
	}

	public ASTBooleanLiteral booleanliteral_eof() throws RecognitionException, TokenStreamException {
		return eof(this::booleanliteral);
	}

	/** Num_Int | Num_Long | Num_Float | Num_Double */
	public ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
		// The node class is picked from LA(1) before the rule runs. A non-number token gets
		// ASTIntLiteral, and matchNumber then throws inside rule(), which recovers with PART_END.
		// "2.5", which the lexer makes Num_Double, gives ASTDoubleLiteral.
		ASTNumericLiteral node = LA(1) == Num_Long ? new ASTLongLiteral() : LA(1) == Num_Float ? new ASTFloatLiteral()
				: LA(1) == Num_Double ? new ASTDoubleLiteral() : new ASTIntLiteral();
		return rule(node, PART_END, () -> {
			// The text is read before matchNumber consumes the token.
			String text = LT(1).getText();
			matchNumber();
			node.setSource(text);
		});
	}

	private void matchNumber() throws RecognitionException, TokenStreamException {
		if (LA(1) != Num_Int && LA(1) != Num_Long && LA(1) != Num_Float && LA(1) != Num_Double) {
			throw noViableAlt();
		}
		consume();
	}

	public ASTNumericLiteral numericliteral_eof() throws RecognitionException, TokenStreamException {
		return eof(this::numericliteral);
	}

	/** "-"? (Num_Int | Num_Long | Num_Float | Num_Double); the source keeps the sign */
	private ASTNumericLiteral signednumericliteral() throws RecognitionException, TokenStreamException {
		// The node class is known only after the optional "-", so begin() is not used. The start
		// position comes from this saved token, which is the "-" when there is one, and the node
		// is not made the compiler's active node.
		Token start = LT(1);
		boolean negative = LA(1) == MINUS;
		if (negative) {
			match(MINUS);
		}
		ASTNumericLiteral node;
		switch (LA(1)) {
		case Num_Int:
			node = new ASTSignedIntLiteral();
			((ASTSignedIntLiteral) node).setNegative(negative);
			break;
		case Num_Long:
			node = new ASTSignedLongLiteral();
			((ASTSignedLongLiteral) node).setNegative(negative);
			break;
		case Num_Float:
			node = new ASTSignedFloatLiteral();
			((ASTSignedFloatLiteral) node).setNegative(negative);
			break;
		case Num_Double:
			node = new ASTSignedDoubleLiteral();
			((ASTSignedDoubleLiteral) node).setNegative(negative);
			break;
		default:
			throw noViableAlt();
		}
		if (inputState.guessing == 0) {
			node.setLanguageComponent(LANGUAGE_COMPONENT);
			node.set_SourcePositionStart(new SourcePosition(start.getLine(), start.getColumn()));
		}
		// The "-" and the number are separate tokens, so "- 5" and "-5" both give negative true
		// and the source "-5".
		node.setSource((negative ? "-" : "") + LT(1).getText());
		consume();
		return end(node);
	}
}
