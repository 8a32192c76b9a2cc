/*
 * Abstract base enforcing how a derived attribute gets its value: it must have an initial value or
 * a derivation rule, but not both. Subclasses supply the rule test through hasRule, and
 * non-derived attributes are never examined.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;

/**
 *	@ErrorCoord	0xU0450
 */
public abstract class InitializationOfDerivedAttributesChecker extends ContextCondition implements
		ICDAttributeChecker {

	public InitializationOfDerivedAttributesChecker() {
		super(CDContextConditionConstants.InitializationOfDerivedAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.InitializationByRule;
	}

	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) {
		if (attribute.isDerived()) {
			if (cdAttribute.getValue() != null) {
				// Having both a value and a rule is reported with code 0xU0983. An example is a
				// derived attribute written with "= 0" that also carries a rule.
				if (hasRule(cdAttribute)) {
					addReport("0xU0983 The derived attribute "
							+ attribute.getName()
							+ " has a derivation rule; must not be initialized.", cdAttribute.get_SourcePositionStart());
				}
				// This return keeps an initialized attribute from reaching the missing-rule test
				// below, so an initial value on its own is accepted.
				return;
			}

			// Having neither a value nor a rule is reported with 0xU0450.
			if (!hasRule(cdAttribute)) {
				addReport("0xU0450 Derived attribute " + attribute.getName() + " is neither initialized nor has a derivation rule.", cdAttribute.get_SourcePositionStart());
			}
		}
	}

	/**
	 * Called at most twice per check: once in the initialized branch, or once in the uninitialized
	 * branch.
	 */
	protected abstract boolean hasRule(ASTCDAttribute cdAttribute);

}
