/*
 * Reports a class whose super classes include an enum or an interface. For each super class entry
 * it first ensures the entry is fully loaded, using the loader and deserializers inherited from
 * ContextCondition, and then queries its kind. The two kind tests are independent, so one super
 * class can produce two reports.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * UMLP Rule: A class can only extend a class.
 * 
 */
public class ClassesCanOnlyExtendClassesChecker extends ContextCondition implements ICDClassChecker {
  
  public ClassesCanOnlyExtendClassesChecker() {
    super(CDContextConditionConstants.ClassesExtendClasses_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.InvalidExtension;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDClassChecker#check(mc.umlp.cd._ast.ASTCDClass,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDClass cdClass, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
    for (CDTypeEntry superType : typeEntry.getSuperClasses()) {
      
      // Partially loaded entries are upgraded before isEnum and isInterface are asked, so the kind
      // is read from the full entry. A loading failure aborts the check with
      // EntryLoadingErrorException.
      if (superType.getEntryState() != STEntryState.FULL) {
        superType.loadFullVersion(loader, deserializers);
      }
      
      if (superType.isEnum()) {
        addReport("0xU0496 Class " + cdClass.getName() + " cannot extend an enum ("
                + superType.getName() + ").", cdClass.get_SourcePositionStart());
      }
      // All reports point at the start of the class declaration rather than at the extends clause.
      if (superType.isInterface()) {
        addReport("0xU0497 Class " + cdClass.getName() + " cannot extend an interface ("
                + superType.getName() + ") - it has to implement it.", cdClass
                .get_SourcePositionStart());
      }
    }
  }
  
}
