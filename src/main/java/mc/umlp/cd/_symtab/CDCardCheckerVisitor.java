/*
 * Checks multiplicity rules on class-diagram, type and literal syntax-tree nodes. Each visit
 * overload takes one node, passes selected child values to CardHelper.detsize and compares the
 * returned count against 1. A count below 1 on a checked lower bound, or above 1 on a checked
 * upper bound, adds a text message through the error delegator given to the constructor; nothing
 * is thrown and nothing is returned. The delegator is the only shared state, and the nodes are
 * only read through their getters. The class walks no children itself, so whatever drives it must
 * call visit once for each node it wants checked.
 */
package mc.umlp.cd._symtab;

import mc.IRootErrorDelegator;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.CardHelper;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDCallable;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDElement;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd._ast.ASTCDEnumParameter;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDQualifier;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Java picks among the visit overloads by the argument's static type at compile time. A caller
 * holding a node under a more general declared type therefore reaches that type's overload, not
 * the one for the node's runtime class.
 */
public class CDCardCheckerVisitor {
	
	/**
	 * Receives every message the checks produce. It is dereferenced only inside an error branch,
	 * so a null delegator goes unnoticed until the first failed check, which then throws
	 * NullPointerException.
	 */
	protected IRootErrorDelegator errorDelegator ;
	
	/**
	 * Stores the delegator without validating it. All later messages go to this same object unless
	 * a subclass reassigns the protected field.
	 */
	public CDCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
		this.errorDelegator = errorDelegator;
	}

	/**
	 * Float literals must carry exactly one source value, because the two checks below together
	 * pass only a detsize count of 1. For example, a count of 0 fails only the first test and adds
	 * one minimum message, while a count of 2 fails only the second and adds one maximum message.
	 */
	public void visit(ASTFloatLiteral node) {
	 
	  // The returned count is put into the message text, so the report shows the actual number
	  // found.
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in FloatLiteral is " + min + " but should be at least 1!");
	   }
	  // Calls detsize again on the same getter instead of reusing the first result. The two
	  // if-blocks are independent, so one call can report both messages only if the two calls
	  // return different counts.
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in FloatLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Modifier nodes have no cardinality checks, so this overload never reports anything.
	 */
	public void visit(ASTModifier node) {
	}
	/**
	 * Only upper bounds are checked for the two flags, so a count of 0 passes. Each flag is tested
	 * separately, so one node can add zero, one or two messages, in the order many and then
	 * noUpperLimit.
	 */
	public void visit(ASTCardinality node) {
	 
	  int _maxMany = CardHelper.detsize(node.isMany());
	   if (_maxMany > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for many in Cardinality is " + _maxMany + " but should be at least 1!");
	   }
	  int _maxNoUpperLimit = CardHelper.detsize(node.isNoUpperLimit());
	   if (_maxNoUpperLimit > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for noUpperLimit in Cardinality is " + _maxNoUpperLimit + " but should be at least 1!");
	   }
	}
	/**
	 * Only a lower bound applies to the parts of a qualified name. A name with three parts is
	 * accepted, while a count of 0 adds one message.
	 */
	public void visit(ASTQualifiedName node) {
	 
	  int min = CardHelper.detsize(node.getParts());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + min + " but should be at least 1!");
	   }
	}
	/**
	 * The paired minimum and maximum checks hold an attribute's name to a count of exactly 1.
	 */
	public void visit(ASTCDAttribute node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDAttribute is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDAttribute is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Mixes two rules. The import list needs at least one entry and has no upper bound, while the
	 * star flag has only an upper bound of 1. A statement whose list count is 0 and whose star
	 * count is 1 therefore gets just the minimum message.
	 */
	public void visit(ASTMCImportStatement node) {
	 
	  int min = CardHelper.detsize(node.getImportList());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for ImportList in MCImportStatement is " + min + " but should be at least 1!");
	   }
	  // This max belongs to the star flag, not to the import list checked above, so a long import
	  // list never triggers the maximum message.
	  int max = CardHelper.detsize(node.isStar());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Star in MCImportStatement is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Runs eleven independent upper-bound checks, one for each flag, role or name value, and none
	 * has a lower bound. An association with every count at 0 therefore passes silently. Any
	 * failed checks add their messages in the order they appear below, from Aggregation through
	 * simple.
	 */
	public void visit(ASTCDAssociation node) {
	 
	  int _maxAggregation = CardHelper.detsize(node.isAggregation());
	   if (_maxAggregation > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Aggregation in CDAssociation is " + _maxAggregation + " but should be at least 1!");
	   }
	  int _maxAssociation = CardHelper.detsize(node.isAssociation());
	   if (_maxAssociation > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Association in CDAssociation is " + _maxAssociation + " but should be at least 1!");
	   }
	  int _maxComposition = CardHelper.detsize(node.isComposition());
	   if (_maxComposition > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Composition in CDAssociation is " + _maxComposition + " but should be at least 1!");
	   }
	  int _maxDerived = CardHelper.detsize(node.isDerived());
	   if (_maxDerived > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Derived in CDAssociation is " + _maxDerived + " but should be at least 1!");
	   }
	  int _maxBidirectional = CardHelper.detsize(node.isBidirectional());
	   if (_maxBidirectional > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for bidirectional in CDAssociation is " + _maxBidirectional + " but should be at least 1!");
	   }
	  // Roles and the name are checked only for being at most one, so an unnamed association with
	  // no roles is accepted.
	  int _maxLeftRole = CardHelper.detsize(node.getLeftRole());
	   if (_maxLeftRole > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for leftRole in CDAssociation is " + _maxLeftRole + " but should be at least 1!");
	   }
	  int _maxLeftToRight = CardHelper.detsize(node.isLeftToRight());
	   if (_maxLeftToRight > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for leftToRight in CDAssociation is " + _maxLeftToRight + " but should be at least 1!");
	   }
	  int _maxName = CardHelper.detsize(node.getName());
	   if (_maxName > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDAssociation is " + _maxName + " but should be at least 1!");
	   }
	  int _maxRightRole = CardHelper.detsize(node.getRightRole());
	   if (_maxRightRole > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for rightRole in CDAssociation is " + _maxRightRole + " but should be at least 1!");
	   }
	  int _maxRightToLeft = CardHelper.detsize(node.isRightToLeft());
	   if (_maxRightToLeft > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for rightToLeft in CDAssociation is " + _maxRightToLeft + " but should be at least 1!");
	   }
	  int _maxSimple = CardHelper.detsize(node.isSimple());
	   if (_maxSimple > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for simple in CDAssociation is " + _maxSimple + " but should be at least 1!");
	   }
	}
	/**
	 * Char literals follow the same exactly-one rule for source as the float, double, int, long
	 * and string literal overloads.
	 */
	public void visit(ASTCharLiteral node) {
	 
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in CharLiteral is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in CharLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * No constraint is checked for callables.
	 */
	public void visit(ASTCDCallable node) {
	}
	public void visit(ASTWildcardType node) {
	}
	/**
	 * The name of a diagram definition must count exactly 1. A count of 0 or 2 adds exactly one
	 * message, from the minimum or the maximum check respectively.
	 */
	public void visit(ASTCDDefinition node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDDefinition is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDDefinition is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * The ellipsis flag has only an upper bound, while the name must count exactly 1. Checks run
	 * in the order ellipsis, name minimum, name maximum, which is also the order of any messages.
	 */
	public void visit(ASTCDParameter node) {
	 
	  int _maxEllipsis = CardHelper.detsize(node.isEllipsis());
	   if (_maxEllipsis > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Ellipsis in CDParameter is " + _maxEllipsis + " but should be at least 1!");
	   }
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDParameter is " + min + " but should be at least 1!");
	   }
	  int _maxName = CardHelper.detsize(node.getName());
	   if (_maxName > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDParameter is " + _maxName + " but should be at least 1!");
	   }
	}
	public void visit(ASTStereotype node) {
	}
	/**
	 * Only an upper bound on primitive is checked, so a count of 0 passes.
	 */
	public void visit(ASTPrimitiveType node) {
	 
	  int max = CardHelper.detsize(node.getPrimitive());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Signed literals add an upper-bound check on the negative flag before the exactly-one check
	 * on source. A count of 2 for negative and 0 for source adds two messages, negative first.
	 */
	public void visit(ASTSignedLongLiteral node) {
	 
	  int _maxNegative = CardHelper.detsize(node.isNegative());
	   if (_maxNegative > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is " + _maxNegative + " but should be at least 1!");
	   }
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is " + min + " but should be at least 1!");
	   }
	  int _maxSource = CardHelper.detsize(node.getSource());
	   if (_maxSource > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is " + _maxSource + " but should be at least 1!");
	   }
	}
	/**
	 * Array types are accepted without any check.
	 */
	public void visit(ASTArrayType node) {
	}
	public void visit(ASTVoidType node) {
	}
	/**
	 * A method's name must count exactly 1.
	 */
	public void visit(ASTCDMethod node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDMethod is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDMethod is " + max + " but should be at least 1!");
	   }
	}
	public void visit(ASTDoubleLiteral node) {
	 
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in DoubleLiteral is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in DoubleLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Unlike the other unsigned literal overloads, boolean literals have no lower bound on source.
	 * A count of 0 is accepted, and only a count above 1 is reported.
	 */
	public void visit(ASTBooleanLiteral node) {
	 
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in BooleanLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Follows the same pattern as the signed long overload: negative may count at most one, and
	 * source must count exactly one.
	 */
	public void visit(ASTSignedFloatLiteral node) {
	 
	  int _maxNegative = CardHelper.detsize(node.isNegative());
	   if (_maxNegative > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is " + _maxNegative + " but should be at least 1!");
	   }
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is " + min + " but should be at least 1!");
	   }
	  int _maxSource = CardHelper.detsize(node.getSource());
	   if (_maxSource > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is " + _maxSource + " but should be at least 1!");
	   }
	}
	/**
	 * Null literals have no source check, so visiting one never reports.
	 */
	public void visit(ASTNullLiteral node) {
	}
	/**
	 * An enum constant's name must count exactly 1.
	 */
	public void visit(ASTCDEnumConstant node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDEnumConstant is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDEnumConstant is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Signed int literals use the same negative-then-source checks as the other signed literal
	 * overloads.
	 */
	public void visit(ASTSignedIntLiteral node) {
	 
	  int _maxNegative = CardHelper.detsize(node.isNegative());
	   if (_maxNegative > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is " + _maxNegative + " but should be at least 1!");
	   }
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is " + min + " but should be at least 1!");
	   }
	  int _maxSource = CardHelper.detsize(node.getSource());
	   if (_maxSource > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is " + _maxSource + " but should be at least 1!");
	   }
	}
	/**
	 * Complex types pass unchecked.
	 */
	public void visit(ASTComplexType node) {
	}
	/**
	 * A node passed with static type ASTCDType lands here and is not checked, whatever its runtime
	 * class.
	 */
	public void visit(ASTCDType node) {
	}
	/**
	 * Signed double literals use the same negative-then-source checks as the other signed literal
	 * overloads.
	 */
	public void visit(ASTSignedDoubleLiteral node) {
	 
	  int _maxNegative = CardHelper.detsize(node.isNegative());
	   if (_maxNegative > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is " + _maxNegative + " but should be at least 1!");
	   }
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is " + min + " but should be at least 1!");
	   }
	  int _maxSource = CardHelper.detsize(node.getSource());
	   if (_maxSource > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is " + _maxSource + " but should be at least 1!");
	   }
	}
	/**
	 * Type argument lists pass unchecked.
	 */
	public void visit(ASTTypeArguments node) {
	}
	/**
	 * A qualified type's name must count exactly 1, unlike the simple reference type overload,
	 * which has no upper bound.
	 */
	public void visit(ASTQualifiedType node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in QualifiedType is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in QualifiedType is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * An enum's name must count exactly 1.
	 */
	public void visit(ASTCDEnum node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDEnum is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDEnum is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * The name must count exactly 1 and the source at most 1, so a stereo value with no source
	 * passes. One with a name count of 0 and a source count of 2 adds two messages, name first.
	 */
	public void visit(ASTStereoValue node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in StereoValue is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in StereoValue is " + max + " but should be at least 1!");
	   }
	  int _maxSource = CardHelper.detsize(node.getSource());
	   if (_maxSource > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in StereoValue is " + _maxSource + " but should be at least 1!");
	   }
	}
	/**
	 * Only the kind value is limited, to at most one.
	 */
	public void visit(ASTInvariant node) {
	 
	  int max = CardHelper.detsize(node.getKind());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for kind in Invariant is " + max + " but should be at least 1!");
	   }	}
	/**
	 * Long literals must carry exactly one source value.
	 */
	public void visit(ASTLongLiteral node) {
	 
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in LongLiteral is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in LongLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Runs four separate upper-bound checks with no lower bounds, so a completeness node whose
	 * four flags all count 0 passes. Nothing here relates the flags to each other.
	 */
	public void visit(ASTCompleteness node) {
	 
	  int _maxComplete = CardHelper.detsize(node.isComplete());
	   if (_maxComplete > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for complete in Completeness is " + _maxComplete + " but should be at least 1!");
	   }
	  int _maxIncomplete = CardHelper.detsize(node.isIncomplete());
	   if (_maxIncomplete > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for incomplete in Completeness is " + _maxIncomplete + " but should be at least 1!");
	   }
	  int _maxLeftComplete = CardHelper.detsize(node.isLeftComplete());
	   if (_maxLeftComplete > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for leftComplete in Completeness is " + _maxLeftComplete + " but should be at least 1!");
	   }
	  int _maxRightComplete = CardHelper.detsize(node.isRightComplete());
	   if (_maxRightComplete > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for rightComplete in Completeness is " + _maxRightComplete + " but should be at least 1!");
	   }
	}
	/**
	 * Int literals must carry exactly one source value.
	 */
	public void visit(ASTIntLiteral node) {
	 
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in IntLiteral is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in IntLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Enum parameters pass unchecked.
	 */
	public void visit(ASTCDEnumParameter node) {
	}
	/**
	 * Only a minimum applies to the name of a simple reference type, so a count above 1 is
	 * accepted. The qualified type overload, by contrast, also caps its name at 1.
	 */
	public void visit(ASTSimpleReferenceType node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is " + min + " but should be at least 1!");
	   }
	}
	/**
	 * A type variable declaration's name must count exactly 1.
	 */
	public void visit(ASTTypeVariableDeclaration node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * String literals must carry exactly one source value. A count of 0 reports the minimum
	 * message and a count of 2 the maximum message.
	 */
	public void visit(ASTStringLiteral node) {
	 
	  int min = CardHelper.detsize(node.getSource());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for source in StringLiteral is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getSource());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for source in StringLiteral is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Diagram elements pass unchecked.
	 */
	public void visit(ASTCDElement node) {
	}
	public void visit(ASTTypeParameters node) {
	}
	/**
	 * A constructor's name must count exactly 1.
	 */
	public void visit(ASTCDConstructor node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDConstructor is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDConstructor is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * A class's name must count exactly 1. This check is reached only when the node is passed with
	 * static type ASTCDClass.
	 */
	public void visit(ASTCDClass node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDClass is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDClass is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * An interface's name must count exactly 1. This check is reached only when the node is passed
	 * with static type ASTCDInterface.
	 */
	public void visit(ASTCDInterface node) {
	 
	  int min = CardHelper.detsize(node.getName());
	   if (min < 1){
	     errorDelegator.addErrorToCurrentResource("Minimum for name in CDInterface is " + min + " but should be at least 1!");
	   }
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDInterface is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * A qualifier's name has only an upper bound, so a qualifier without a name passes.
	 */
	public void visit(ASTCDQualifier node) {
	 
	  int max = CardHelper.detsize(node.getName());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for name in CDQualifier is " + max + " but should be at least 1!");
	   }
	}
	/**
	 * Only the version value is limited, to at most one, and no lower bound is checked for a
	 * compilation unit.
	 */
	public void visit(ASTMCCompilationUnit node) {
	 
	  int max = CardHelper.detsize(node.getVersion());
	   if (max > 1){
	     errorDelegator.addErrorToCurrentResource("Maximum for Version in MCCompilationUnit is " + max + " but should be at least 1!");
	   }
	}

}
