/*
 * Reports an attribute whose modifier is abstract; an attribute without a modifier node passes.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 *	@ErrorCoord	0xU0449
 */
public class IllegalModifierForAttributesChecker extends ContextCondition implements ICDAttributeChecker {

	public IllegalModifierForAttributesChecker() {
		super(CDContextConditionConstants.CorrectModifierForAttributes_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
	public void check(ASTCDAttribute cdField, CDFieldEntry fieldEntry) {
		ASTModifier modifier = cdField.getModifier();

		if (modifier == null)
			return;

		// Abstract is the only modifier refused; every other modifier combination is accepted by
		// this condition.
		if (modifier.isAbstract()) {
			addReport("0xU0449 Illegal modifier abstract for attribute " + cdField.getName(), cdField.get_SourcePositionStart());
		}
	}
}
