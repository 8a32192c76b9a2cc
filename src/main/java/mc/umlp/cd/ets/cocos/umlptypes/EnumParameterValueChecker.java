/*
 * Reports enum constants whose argument values match no constructor of the enum. For each constant
 * with arguments, check turns the argument values into type names through the abstract getTypeName
 * and asks the inherited resolver for a method named like the enum that accepts those types. A
 * null result adds an error report, and an ambiguous resolution adds only a warning. Subclasses
 * supply getTypeName and thus decide how argument expressions are typed.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.ISTEntry;
import interfaces2.coco.ContextCondition;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd._ast.ASTCDEnumParameter;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * The values of enumeration parameters have to be assign compatible to their constructors.
 * 
 */
public abstract class EnumParameterValueChecker extends ContextCondition implements
    ICDEnumChecker {
  
  public EnumParameterValueChecker() {
    super(CDContextConditionConstants.EnumParameterValue_Property);
  }
  
  public IErrorCode getErrorCode() {
    return CDStandardErrorCodes.IncompatibleType;
  }
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker#check(mc.umlp.cd._ast.ASTCDEnum,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTCDEnum cdEnum, CDTypeEntry typeEntry) {
    for (ASTCDEnumConstant enumConstant : cdEnum.getCDEnumConstants()) {
      
      // No need to check if an enum constant has no parameters.
      if (enumConstant.getCDEnumParameters().size() == 0)
        continue;
      
      // The array has one slot per parameter; slots are filled in order only for parameters that
      // carry a value.
      String[] parameters = new String[enumConstant.getCDEnumParameters().size()];
      int i = 0;
      for (ASTCDEnumParameter enumParameter : enumConstant.getCDEnumParameters()) {
        if (enumParameter.getValue() != null) {
          parameters[i] = getTypeName(enumParameter.getValue());
          i++;
        }
        
      }
      
      // look for the constructor which has compatible types for all params
      try {
        // Resolves a method named like the enum itself within the enum's namespace, using the
        // collected type names as the argument signature.
        ISTEntry entry = resolver.resolve(cdEnum.getName(), "CDMethod", getNameSpaceFor(cdEnum),
            parameters);
        if (entry == null) {
          addReport(
              "0xU0505 The values of enumeration parameter " + enumConstant.getName()
                  + " have to be assign compatible to their constructors "
                  + enumConstant.getName(), cdEnum.get_SourcePositionStart());
        }
        
      } catch (AmbigousException e) {
        // Ambiguity is only warned about through the inherited delegator and does not count as an
        // error for this constant.
        delegator.addWarning("0xU0506 Cannot resolve " + e.getEntries());
      }
      
    }
    
  }
  
  /**
   * Must return the type name of a parameter value node in the form the resolver expects for
   * argument types.
   */
  public abstract String getTypeName(ASTNode node);
  
}
