/*
 * Reports when a class-diagram method is less visible than any method it realizes. check reads the
 * method's own visibility once and compares it with the visibility of each realized method,
 * reporting once for every realized method that ranks higher. The other two method sets that check
 * receives are not read here. getErrorCode supplies the error code tied to these reports.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.ets.Visibility;

/**
 * Checks that a method does not reduce the visibility of the methods it realizes.
 * 
 */
public class VisibilityOfRealizedMethodsChecker extends ContextCondition implements ICDMethodChecker {
  
  public VisibilityOfRealizedMethodsChecker() {
    // Registers the condition under its property constant so the framework can identify and switch
    // this check.
    super(CDContextConditionConstants.VisibilityOfRealizedMethods_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.VisibilityOfRealizedMethodReduced;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker#check(mc.umlp.cd._ast.ASTCDMethod,
   *      mc.umlp.cd.ets.entries.CDMethodEntry, java.util.Set, java.util.Set, java.util.Set)
   */
  @Override
  public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry,
      Set<CDMethodEntry> overridenMethods, Set<CDMethodEntry> overriddenIgnoringVisibility,
      Set<CDMethodEntry> realizedMethods) {
    Visibility methodVisibility = methodEntry.getVisibility();
    
    for (CDMethodEntry realizedMethod : realizedMethods) {
      Visibility visibilityOfRealized = realizedMethod.getVisibility();
      // A larger ordinal is treated as wider visibility, so a realized method whose ordinal is
      // larger than the realizing method's counts as reduced; equal ordinals pass. An empty
      // realized set yields no report.
      if (visibilityOfRealized.ordinal() > methodVisibility.ordinal()) {
        addReport("0xU0495 Cannot reduce the visibility of the realized method " + methodEntry.getName()
            + " from " + visibilityOfRealized.toString() + " to " + methodVisibility.toString(), cdMethod
            .get_SourcePositionStart());
      }
    }
  }
}
