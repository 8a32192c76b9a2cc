/*
 * Reports a class that extends a final class. Each super class entry is loaded in full through the
 * inherited loader and deserializers before its final flag is read, and one report is added for
 * each final super class.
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
 * Check that a class only extends a non-final class.
 * 
 */
public class ClassesCanOnlyExtendNonFinalClassesChecker extends ContextCondition implements
    ICDClassChecker {
  
  public ClassesCanOnlyExtendNonFinalClassesChecker() {
    super(CDContextConditionConstants.ClassesExtendNonFinalClasses_Property);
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
      
      // The final flag is only read after loading, so a partially loaded entry is upgraded first.
      // Loading errors propagate out of check.
      if (superType.getEntryState() != STEntryState.FULL) {
        superType.loadFullVersion(loader, deserializers);
      }
      
      if (superType.isFinal()) {
        addReport(
            "0xU0499 Class " + cdClass.getName() + " extends the final class " + superType
                + ". Only non-final classes can be extended.", cdClass.get_SourcePositionStart());
      }
      
    }
  }
  
}
