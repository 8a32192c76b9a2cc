/*
 * Reports type parameters whose super types refer to a type parameter at the same or a later
 * position. check walks the type parameters by index and asks isDefinedBehind for each of their
 * super types; each hit yields one report at the start of the type.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import java.util.List;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks whether the super types of type parameters contain illegal forward references.
 * 
 */
public class IllegalForwardReferencesInTypeGenericsChecker extends ContextCondition implements
    ICDTypeChecker {
  
  public IllegalForwardReferencesInTypeGenericsChecker() {
    super(CDContextConditionConstants.CorrectForwardReferences_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.IllegalForwardReference;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker#check(mc.umlp.cd._ast.ASTCDType,mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDType cdType, CDTypeEntry typeEntry) {
    
    for (int i = 0; i < typeEntry.getTypeParameters().size(); i++) {
      CDTypeEntry currentParam = typeEntry.getTypeParameters().get(i);
      for (CDTypeEntry superType : currentParam.getSuperTypes()) {
        // Passing the current index lets isDefinedBehind also search from the parameter itself.
        // Example: for <T extends U, U>, T at index 0 has super type U, found at index 1, so a
        // report is added; <U, T extends U> passes.
        if (isDefinedBehind(superType, i, typeEntry.getTypeParameters())) {
          addReport("0xU0507 Illegal forward reference to " + superType.getName(),
                  cdType.get_SourcePositionStart());
        }
      }
    }
    
  }
  
  protected final boolean isDefinedBehind(CDTypeEntry superType, int position,
      List<CDTypeEntry> otherTypeParameters) {
    // The search starts at the given position, inclusive, so a parameter bounded by itself also
    // counts as a forward reference. Matching uses equals on the type entries.
    for (int i = position; i < otherTypeParameters.size(); i++) {
      if (otherTypeParameters.get(i).equals(superType)) {
        return true;
      }
    }
    return false;
    
  }
  
}
