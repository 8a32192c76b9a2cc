/*
 * Reports an association whose target-side modifier is abstract. The modifier is read from the AST
 * node's "targetModifier" annotation rather than from a typed getter, so nothing is checked unless
 * that annotation has been attached before this condition runs.
 */
package mc.umlp.cd.ets.cocos.associations;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 *	@ErrorCoord	0xU0439
 */
public class IllegalModifierForAssociationsChecker extends ContextCondition implements ICDAssociationChecker {

	public IllegalModifierForAssociationsChecker() {
		super(CDContextConditionConstants.CorrectModifierForAssociations_Property);
	}
	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}
	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry) {
		ASTModifier modifier = null;
		if (cdAssoc.contains_AnnotationKey("targetModifier")) {
			Object annot = cdAssoc.get_Annotation("targetModifier");
			// An annotation of any other type is ignored; modifier stays null and the check ends
			// silently.
			if (annot instanceof ASTModifier) {
				modifier = (ASTModifier)annot;
			}
		}

		if (modifier == null)
			return;

		// Abstract is the only modifier flag rejected here; all others pass.
		if (modifier.isAbstract()) {
			addReport("0xU0439 Illegal modifier " + " \"abstract\""+" for association " + assocEntry.getName(), cdAssoc.get_SourcePositionStart());
		}

	}
}
