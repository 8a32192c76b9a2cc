/*
 * Checks naming style on an association: neither the association name nor the role may begin with
 * an upper-case letter. The two tests are independent, so one association can receive both
 * reports, 0xU0440 and 0xU0441.
 */
package mc.umlp.cd.ets.cocos.associations;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;

/**
 *	@ErrorCoord	0xU0440/0xU0441
 */
public class NameConventionOfAssociationChecker extends ContextCondition implements ICDAssociationChecker {
	public NameConventionOfAssociationChecker() {
		super(CDContextConditionConstants.NameConventionOfAssociation_Property);
	}
	@Override
	public IErrorCode getErrorCode() {
		return TypesStandardErrorCodes.NameConventionBroken;
	}
	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry) {
		// Runs only when an association name is present, and tests the first character of
		// getName(). For example, "Owns" is reported and "owns" is not; the name must be non-empty
		// because charAt(0) is read.
		if (assocEntry.getAssocName()!=null && Character.isUpperCase(assocEntry.getName().charAt(0)))
			addReport("0xU0440 The association " + assocEntry.getAssocName() + " should start with an lower-case character", cdAssoc.get_SourcePositionStart());
		// An absent role is skipped; a present role must be non-empty, because its first character
		// is read.
		if (assocEntry.getRole()!=null && Character.isUpperCase(assocEntry.getRole().charAt(0)))
			addReport("0xU0441 The role " + assocEntry.getRole() + " should start with an lower-case character", cdAssoc.get_SourcePositionStart());

	}

}
