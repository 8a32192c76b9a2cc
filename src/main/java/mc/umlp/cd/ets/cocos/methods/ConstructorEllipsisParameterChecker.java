/*
 * Reports a constructor whose ellipsis parameter is not the single, last parameter. It scans the
 * parameters of the constructor's syntax node in order.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;

public class ConstructorEllipsisParameterChecker extends ContextCondition implements ICDConstructorChecker {

    public ConstructorEllipsisParameterChecker() {
        super(CDContextConditionConstants.ConstructorEllipsisParameter_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.IllegalEllipsisParameter;
    }

    @Override
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry methodEntry) {
        boolean hasEllipsisParam = false;
        for (ASTCDParameter param : cdConstructor.getCDParameters()) {
        	// The flag is tested before the current parameter is examined, so any parameter after
        	// an ellipsis one triggers the report. For example, (int a, String... b, int c) is
        	// caught at c, two ellipsis parameters are caught at the second one, and a trailing
        	// ellipsis passes.
        	if (hasEllipsisParam) {
        		// two ellipsis parameters or further parameters after ellipsis parameter
        		addReport("0xU0463 The ellipsis parameter of constructor "+cdConstructor.getName()+
        			" must be the last parameter in the parameter list and must only occur once.",
        			cdConstructor.get_SourcePositionStart());
        		// The loop stops here, so each constructor gets at most one report.
        		break;
        	}
        	
        	if (param.isEllipsis()) {
        		hasEllipsisParam = true;
        	}
        }
    }

}
