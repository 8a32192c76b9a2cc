/*
 * Reports repeated constant names in an enum by tracking the names already seen in a set while
 * walking the constants in declaration order. A name that appears n times yields n-1 reports; for
 * example, three constants named A give two. Every report is placed at the start of the enum, not
 * at the duplicate constant.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Rule: Two constants for the enum may not have the same name.
 * 
 */
public class EnumConstantsHaveDifferentNamesChecker extends ContextCondition implements
    ICDEnumChecker {
  
  public EnumConstantsHaveDifferentNamesChecker() {
    super(CDContextConditionConstants.NoDuplicateEnumConstants_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.DuplicateEnumConstants;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker#check(mc.umlp.cd._ast.ASTCDEnum,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDEnum cdEnum, CDTypeEntry typeEntry) {
    
    Set<String> visited = new HashSet<String>();
    for (ASTCDEnumConstant enumConstant : cdEnum.getCDEnumConstants()) {
      if (visited.contains(enumConstant.getName())) {
        addReport("0xU0504 Duplicate enum constant: " + enumConstant.getName(),
            cdEnum.get_SourcePositionStart());
      }
      // Adding after the test means the first occurrence of a name is never reported.
      visited.add(enumConstant.getName());
    }
    
  }
  
}
