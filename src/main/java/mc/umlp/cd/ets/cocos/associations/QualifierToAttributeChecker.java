/*
 * Validates a qualified association: the qualifier must equal either the name or the simple type
 * name of some attribute visible in the target type. Attributes come from
 * CDTypeCompatibilityHelper with a loader built from this condition. At most one report is issued,
 * and only when no attribute matches.
 */
package mc.umlp.cd.ets.cocos.associations;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 *	@ErrorCoord	0xU0442
 */
public class QualifierToAttributeChecker extends ContextCondition implements ICDAssociationChecker {

	public QualifierToAttributeChecker() {
		super(CDContextConditionConstants.QualifierToAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.MissingAttributeForQualifer;
	}

	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry)
			throws EntryLoadingErrorException {

		String qualifierName = assocEntry.getQualifier();
		// An unqualified association has nothing to verify.
		if (qualifierName == null)
			return;
		CDTypeEntry cdType = assocEntry.getTargetType();
		// Starts false and can only flip to true, so any single match anywhere in the scan
		// suffices.
		boolean found = false;

		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(
				SymbolLoadingProvider.initFromContextCondition(this));
		// The loop keeps scanning after a match; the outcome is the same as stopping early, only
		// slower.
		for (CDFieldEntry attributeEntry : helper
				.getAllVisibleAttributes(cdType)) {
			if (qualifierName.equals(attributeEntry.getName()))
				found = true;
			else {
				// Reached only when the attribute name differs. The qualifier is also accepted
				// when it equals the simple name NameHelper derives from the attribute's type
				// name.
				String typeName = NameHelper
						.getSimplenameFromComplexname(attributeEntry.getType()
								.getName());
				if (qualifierName.equals(typeName))
					found = true;
			}
		}

		// One report per association, naming the target type and the qualifier that found no
		// match.
		if (!found) {
			addReport("0xU0442 Referenced Object " + cdType.getName()
					+ " contains no attribute with type or name "
					+ qualifierName, cdAssoc.get_SourcePositionStart());
		}

	}
}
