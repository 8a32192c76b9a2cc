/*
 * Applies the lower-case-initial naming rule to a method's own name and to each of its parameter
 * names, both read from the method entry. The name test and each parameter test report
 * independently, so a method Compute with a parameter X gets two reports, both placed at the
 * method's start position. The overridden and realized method sets are not consulted.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.Set;

import mc.IErrorCode;
import mc.types.ets.Parameter;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks if the names of methods and parameters are compliant regarding the naming conventions.
 */
public class NameConventionOfMethodChecker extends ContextCondition implements ICDMethodChecker {

    public NameConventionOfMethodChecker() {
        super(CDContextConditionConstants.NameConventionOfMethod_Property);
    }

    public IErrorCode getErrorCode() {
        return TypesStandardErrorCodes.NameConventionBroken;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                            Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
        // Only the first character is examined: "getX" passes and "GetX" is reported, while a
        // leading digit or underscore is not upper case and passes too.
        if(Character.isUpperCase(methodEntry.getName().charAt(0))){
            addReport("0xU0485 The method "+ methodEntry.getName()+" should start with a lower-case character",
                    cdMethod.get_SourcePositionStart());
        }
        for(Parameter<CDTypeEntry> param : methodEntry.getParameters()){
            if(Character.isUpperCase(param.getName().charAt(0))){
                addReport("0xU0486 The parameter "+ param.getName()+" should start with a lower-case character",
                        cdMethod.get_SourcePositionStart());
            }
        }
    }
}
