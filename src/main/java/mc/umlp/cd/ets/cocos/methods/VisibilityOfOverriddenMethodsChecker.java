/*
 * Reports an overriding method whose visibility is narrower than that of a method it overrides.
 * The overridden methods come from the set that ignores visibility, so methods that would
 * otherwise be excluded by their own visibility are still compared. Visibilities are ranked by
 * enum ordinal, and each overridden method ranked above the overriding one gives its own report.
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
import mc.umlp.ets.Visibility;

/**
 * Checks whether the visibility of the overriding method is not more restrictive than the visibility of the overriden method.
 */
public class VisibilityOfOverriddenMethodsChecker extends ContextCondition implements ICDMethodChecker {

	public VisibilityOfOverriddenMethodsChecker() {
		super(CDContextConditionConstants.VisibilityOfOverriddenMethods_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.VisibilityOfOverriddenMethodReduced;
	}

	@Override
	public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
								   Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
		Visibility methodVisibility = methodEntry.getVisibility();
		for(CDMethodEntry overridenMethod : overriddenIgnoringVisibility){
			Visibility visibilityOfOverridden = overridenMethod.getVisibility();
			// A larger ordinal counts as the wider visibility, so the result depends on the
			// declaration order of the Visibility constants; equal ordinals pass without a report.
			if(visibilityOfOverridden.ordinal()>methodVisibility.ordinal())
				addReport("0xU0494 Cannot reduce the visibility of the overridden method " + methodEntry.getName() + " from " +
						visibilityOfOverridden.toString() + " to " + methodVisibility.toString(), cdMethod.get_SourcePositionStart());
		}
    }
}
