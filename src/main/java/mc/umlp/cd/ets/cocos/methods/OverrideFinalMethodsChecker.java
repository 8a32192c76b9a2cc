package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;

/**
 * Checks whether a methods overrides a final method. This is only allowed if there is no matching method in a super class
 * with a final modifier.
 */
public class OverrideFinalMethodsChecker extends ContextCondition implements ICDMethodChecker {
	public OverrideFinalMethodsChecker() {
		super(CDContextConditionConstants.OverrideFinalMethods_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.OverrideFinalMethod;
	}

	@Override
	public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
								   Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
		// Every final method in the overridden set yields its own report. The message names the
		// overriding method's entry. No overridden methods means no report.
		for (CDMethodEntry overridenMethod : overridenMethods) {
            if (overridenMethod.isFinal()) {
                addReport("0xU0489 The final method " + methodEntry.getName() + " must not be overridden", cdMethod.get_SourcePositionStart());
            }
        }
    }
}
