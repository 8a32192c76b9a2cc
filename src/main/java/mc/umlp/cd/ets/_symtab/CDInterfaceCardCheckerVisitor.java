/*
 * Checks how often each attribute of several AST node kinds occurs, with one visit overload per
 * node kind, and reports each count that breaks its bound as an error message. Every check passes
 * one getter result to CardHelper.detsize and compares the returned int with a minimum of 1, a
 * maximum of 1, or both. The only shared state is the error delegator given to the constructor;
 * each visit call reads its node, writes messages through that delegator and returns nothing. No
 * visit method descends into child nodes, so checking a whole tree depends on the caller reaching
 * each node.
 */
package mc.umlp.cd.ets._symtab;

import mc.IRootErrorDelegator;
import mc.helper.CardHelper;
import mc.types.ets._ast.ASTAdaptorChain;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTCardinality;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets._ast.ASTVarDescription;

/**
 * Holds no state besides the delegator, so one instance can check many nodes in a row, and the
 * checks for one node do not depend on nodes seen earlier.
 */
public class CDInterfaceCardCheckerVisitor {
  /**
   * Receives every message the visit methods produce; if it is null, a visit throws
   * NullPointerException only when some check fails, since passing checks never touch it.
   */
  protected IRootErrorDelegator errorDelegator;
  
  
  /**
   * Stores the delegator as given; nothing is checked or reported at construction.
   */
  public CDInterfaceCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
    this.errorDelegator = errorDelegator;
  }
  
  
  /**
   * Runs twelve independent checks on a variable description: eleven cap a count at 1 and one
   * requires name to reach at least 1. Each failing check adds its own message, so one node can
   * yield several errors, in the order the checks appear.
   */
  public void visit(ASTVarDescription topNode) {
     int max = CardHelper.detsize(topNode.isDerived());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for derived in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isEnum());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for enum in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isFinal());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for final in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isInitialized());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for initialized in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isLocal());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for local in VarDescription is "+max+" but should be at least 1!");
     }

     // The name is measured twice, once against a minimum and once against a maximum, so together
     // the two checks accept only a detsize result of exactly 1: 0 reports only the minimum
     // message, 2 reports only the maximum message, and 1 reports nothing.
     int min = CardHelper.detsize(topNode.getName());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for name in VarDescription is "+min+" but should be at least 1!");
     }

     // Overwrites max from the flag checks above; each check uses only its own fresh result, so
     // reordering checks changes only the order of messages.
     max = CardHelper.detsize(topNode.getName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for name in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isPrivate());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for private in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isProtected());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for protected in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isPublic());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for public in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isReadonly());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for readonly in VarDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isStatic());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for static in VarDescription is "+max+" but should be at least 1!");
     }
  }
  
  
  /**
   * Applies the same exact-one rule to name as the variable check: a detsize result below 1
   * reports the minimum message, and one above 1 reports the maximum message.
   */
  public void visit(ASTTypeParameter topNode) {
     int min = CardHelper.detsize(topNode.getName());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for name in TypeParameter is "+min+" but should be at least 1!");
     }

     int max = CardHelper.detsize(topNode.getName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for name in TypeParameter is "+max+" but should be at least 1!");
     }
  }
  
  
  /**
   * Accepts any cardinality node without a check or a message.
   */
  public void visit(ASTCardinality topNode) {
  }
  
  
  /**
   * Only a lower bound applies to parts, so any count from 1 upward passes, and a result of 0
   * produces the single minimum message.
   */
  public void visit(ASTQualifiedName topNode) {
     int min = CardHelper.detsize(topNode.getParts());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for parts in QualifiedName is "+min+" but should be at least 1!");
     }

  }
  
  
  /**
   * Eight caps at 1 and no minimum, so an association description whose attributes all measure 0
   * passes without messages; associationName, qualifier and role are optional here, unlike name in
   * the other node kinds that check it.
   */
  public void visit(ASTAssociationDescription topNode) {
     int max = CardHelper.detsize(topNode.isAggregate());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for aggregate in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isAssociation());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for association in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.getAssociationName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for associationName in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isBidirectional());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for bidirectional in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isComposite());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for composite in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isPart());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for part in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.getQualifier());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for qualifier in AssociationDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.getRole());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for role in AssociationDescription is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Performs no checks and reports nothing for this node kind, like the Cardinality overload.
   */
  public void visit(ASTQualifiedNameWithAdaptorChain topNode) {
  }
  
  
  /**
   * Also performs no checks and reports nothing.
   */
  public void visit(ASTQualifiedType topNode) {
  }
  
  
  /**
   * Both attributes are capped at 1 with no minimum, so a value with neither many nor nUMBER set
   * reports nothing.
   */
  public void visit(ASTCardinalityValue topNode) {
     int max = CardHelper.detsize(topNode.isMany());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for many in CardinalityValue is "+max+" but should be at least 1!");
     }

     // The label nUMBER is part of the reported text, so changing it changes the message users
     // see.
     max = CardHelper.detsize(topNode.getNUMBER());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for nUMBER in CardinalityValue is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Three caps at 1 and no minimum; the labels Lower and Upper keep a capital first letter in the
   * message text, unlike the other attribute labels.
   */
  public void visit(ASTReferenceType topNode) {
     int max = CardHelper.detsize(topNode.isLower());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for Lower in ReferenceType is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isUpper());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for Upper in ReferenceType is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isWildCardType());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for wildCardType in ReferenceType is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Name must measure exactly 1 through the paired checks, while value has only the cap, so a
   * stereotype without a value passes.
   */
  public void visit(ASTStereotype topNode) {
     int min = CardHelper.detsize(topNode.getName());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for name in Stereotype is "+min+" but should be at least 1!");
     }

     int max = CardHelper.detsize(topNode.getName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for name in Stereotype is "+max+" but should be at least 1!");
     }

     // Reuses max from the name check; value is checked whether or not the name checks failed, so
     // a stereotype can report up to two messages.
     max = CardHelper.detsize(topNode.getValue());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for value in Stereotype is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Ten checks: nine caps at 1 plus one minimum on name. If every detsize result is 0, only the
   * name minimum fails, giving exactly one message.
   */
  public void visit(ASTMethodDescription topNode) {
     int max = CardHelper.detsize(topNode.isAbstract());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for abstract in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isConstructor());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for constructor in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isEllipsisParameterMethod());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for ellipsisParameterMethod in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isFinal());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for final in MethodDescription is "+max+" but should be at least 1!");
     }

     // The minimum and the maximum on name are checked separately, so a detsize result of 0 gives
     // the minimum message and a result of 3 gives the maximum message, never both.
     int min = CardHelper.detsize(topNode.getName());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for name in MethodDescription is "+min+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.getName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for name in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isPrivate());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for private in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isProtected());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for protected in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isPublic());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for public in MethodDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isStatic());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for static in MethodDescription is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * One lower bound: an adaptors count of 0 reports a message, and any larger count passes since
   * no maximum is checked.
   */
  public void visit(ASTAdaptorChain topNode) {
     int min = CardHelper.detsize(topNode.getAdaptors());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for adaptors in AdaptorChain is "+min+" but should be at least 1!");
     }

  }
  
  
  /**
   * Applies the same exact-one rule to name as for type parameters and stereotypes.
   */
  public void visit(ASTParameter topNode) {
     int min = CardHelper.detsize(topNode.getName());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for name in Parameter is "+min+" but should be at least 1!");
     }

     int max = CardHelper.detsize(topNode.getName());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for name in Parameter is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Dimension goes through the paired minimum and maximum checks, so exactly 1 is the only detsize
   * result that reports nothing; for example 2 yields one maximum message and 0 yields one minimum
   * message.
   */
  public void visit(ASTArrayType topNode) {
     int min = CardHelper.detsize(topNode.getDimension());
     if(min<1){
       errorDelegator.addErrorToCurrentResource("Minimum for dimension in ArrayType is "+min+" but should be at least 1!");
     }

     int max = CardHelper.detsize(topNode.getDimension());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for dimension in ArrayType is "+max+" but should be at least 1!");
     }

  }
  
  
  /**
   * Five caps at 1 and no minimum, so a type description is never reported for an attribute that
   * measures 0.
   */
  public void visit(ASTTypeDescription topNode) {
     int max = CardHelper.detsize(topNode.isAbstract());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for abstract in TypeDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isEnum());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for enum in TypeDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isFinal());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for final in TypeDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isInterface());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for interface in TypeDescription is "+max+" but should be at least 1!");
     }

     max = CardHelper.detsize(topNode.isLocal());
     if(max>1){
       errorDelegator.addErrorToCurrentResource("Maximum for local in TypeDescription is "+max+" but should be at least 1!");
     }

  }
  

}
