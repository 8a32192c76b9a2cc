/*
 * Reports each of the modifiers derived, readonly, private, protected and static that appears on a
 * class. Each flag is tested independently, so a class can get several reports, and a class
 * without a modifier gets none.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 * Reports modifiers that are not permitted for classes.
 * 
 */
public class IllegalModifierForClassesChecker extends ContextCondition implements ICDClassChecker {
  
  public IllegalModifierForClassesChecker() {
    super(CDContextConditionConstants.CorrectModifierForClasses_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.IllegalModifier;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDClassChecker#check(mc.umlp.cd._ast.ASTCDClass,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDClass cdClass, CDTypeEntry typeEntry) {
    
    ASTModifier modifier = cdClass.getModifier();
    // No modifier means no flags are set, so there is nothing to report.
    if (modifier == null) {
      return;
    }
    
    if (modifier.isDerived()) {
      addReport("0xU0508 Illegal modifier  \"derived\" for class " + cdClass.getName(),
          cdClass.get_SourcePositionStart());
    }
    if (modifier.isReadonly()) {
      addReport("0xU0509 Illegal modifier  \"readonly\" for class " + cdClass.getName(),
          cdClass.get_SourcePositionStart());
    }
    if (modifier.isPrivate()) {
      addReport("0xU0510 Illegal modifier  \"private\" for class  " + cdClass.getName(),
          cdClass.get_SourcePositionStart());
    }
    if (modifier.isProtected()) {
      addReport("0xU0511 Illegal modifier \"protected\" for class " + cdClass.getName(),
          cdClass.get_SourcePositionStart());
    }
    // Every report uses its own code and points at the start of the class declaration.
    if (modifier.isStatic()) {
      addReport("0xU0512 Illegal modifier \"static\" for class " + cdClass.getName(),
          cdClass.get_SourcePositionStart());
    }
    
  }
  
}
