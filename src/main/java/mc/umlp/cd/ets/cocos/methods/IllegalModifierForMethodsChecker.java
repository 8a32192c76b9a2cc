/*
 * Flags methods whose modifier carries derived or readonly, with a separate report for each flag
 * at the method's start position. Only the AST node's modifier is consulted; the method entry and
 * the overridden and realized sets supplied by the method-checker interface are not used here.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 * Checks whether a method has an illegal modifier.
 */
public class IllegalModifierForMethodsChecker extends ContextCondition implements ICDMethodChecker {
	public IllegalModifierForMethodsChecker() {
		super(CDContextConditionConstants.CorrectModifierForMethods_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                             Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
		ASTModifier modifier = cdMethod.getModifier();
		// Without a modifier node no flag can be set, so the early return avoids reading from
		// null.
		if(modifier==null)
			return;
	    // Error if 'derived'
	    if(modifier.isDerived())
	    	addReport("0xU0477 Illegal modifier derived for method " + cdMethod.getName(), cdMethod.get_SourcePositionStart());
	    // Error if 'readonly'
	    if(modifier.isReadonly())
	    	addReport("0xU0478 Illegal modifier readonly for method " + cdMethod.getName(), cdMethod.get_SourcePositionStart());
    }
}
