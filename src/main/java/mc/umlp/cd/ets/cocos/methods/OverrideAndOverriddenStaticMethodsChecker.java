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
 * Checks whether an instance method is overriding a static method or a static method is overriding an instance method.
 */
public class OverrideAndOverriddenStaticMethodsChecker extends ContextCondition implements ICDMethodChecker {
	public OverrideAndOverriddenStaticMethodsChecker() {
		super(CDContextConditionConstants.OverrideAndOverridenMethodsNotStatic_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.StaticOverrideOrOverridenMethods;
	}

	@Override
	public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
								   Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
        // a static method must not override an instance method:
        if (methodEntry.isStatic()) {
            // Only overridenMethods is examined. Realized methods and the visibility-ignoring set
            // play no part in this rule.
            for (CDMethodEntry overridenMethod : overridenMethods) {
                if (!overridenMethod.isStatic()) {
                    // There is one report per instance method overridden, so several offending
                    // super methods give several reports.
                    addReport("0xU0487 A static method must not override an instance method " + methodEntry.getName(), cdMethod.get_SourcePositionStart());
                }
            }
        } else {
            // an instance method must not override a static method.
            for (CDMethodEntry overridenMethod : overridenMethods) {
                // The mirror case reports once for every static method this instance method
                // overrides. An empty set gives no report.
                if (overridenMethod.isStatic()) {
                    addReport("0xU0488 An instance method must not override a static method " + methodEntry.getName(), cdMethod.get_SourcePositionStart());
                }
            }
        }
    }
}
