/*
 * Warns when a constructor parameter name begins with an upper-case letter. Parameters are read
 * from the method entry rather than the AST, and each offending parameter yields its own report,
 * all placed at the constructor's start position rather than at the parameter. The constructor's
 * own name is not tested.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.types.ets.Parameter;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks whether the parameters of a constructor follow the name conventions for parameters.
 */
public class NameConventionOfConstructorChecker extends ContextCondition implements ICDConstructorChecker {

    public NameConventionOfConstructorChecker() {
        super(CDContextConditionConstants.NameConventionOfConstructor_Property);
    }

    public IErrorCode getErrorCode() {
        return TypesStandardErrorCodes.NameConventionBroken;
    }

    @Override
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry methodEntry) {
        for(Parameter<CDTypeEntry> param : methodEntry.getParameters()){
            // Only the first character is tested, so "Value" is reported while "vALUE" and
            // "_Value" pass.
            if(Character.isUpperCase(param.getName().charAt(0))){
                addReport("0xU0484 The parameter "+ param.getName()+" should start with a lower-case character",
                        cdConstructor.get_SourcePositionStart());
            }
        }
    }
}
