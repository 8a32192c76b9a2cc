package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;

/**
 * Checks whether the ellipsis parameter in a method is legally used. <br/>
 * The ellipsis parameter of a method must be the last parameter in the parameter list and must only occur once.
 */
public class MethodEllipsisParameterChecker extends ContextCondition implements ICDMethodChecker {

    public MethodEllipsisParameterChecker(){
        super(CDContextConditionConstants.MethodEllipsisParameter_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.IllegalEllipsisParameter;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                                 Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
        // Once an ellipsis parameter is seen, any later parameter, ellipsis or not, triggers the
        // report. For (int a, String... b, int c) the report fires at c. For (int a, String... b)
        // nothing is reported.
        boolean hasEllipsisParam = false;
        for(ASTCDParameter param : cdMethod.getCDParameters()){
            if(hasEllipsisParam){
                addReport("0xU0483 The ellipsis parameter of method "+cdMethod.getName()+" must be the last parameter in the parameter list and must only occur once.", 
                        cdMethod.get_SourcePositionStart());
                // Stop after the first violation so a method gets at most one report.
                break;
            }
            if(param.isEllipsis())
                hasEllipsisParam = true;
        }
    }
}
