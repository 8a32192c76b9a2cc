/*
 * For a non-derived association with an explicit role that differs from the association name,
 * reports every attribute visible in the association's source type whose name equals that role.
 * Visible attributes are gathered by CDTypeCompatibilityHelper with a loader built from this
 * condition. Unlike the association-name check, this one inspects the source type rather than the
 * target.
 */
package mc.umlp.cd.ets.cocos.associations;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Collection;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 *	@ErrorCoord	0xU0444
 */
public class RoleNameAsAttributeNameChecker extends ContextCondition implements ICDAssociationChecker {

	public RoleNameAsAttributeNameChecker() {
		super(CDContextConditionConstants.RoleNameAsAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.WrongRoleName;
	}

	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry)
			throws EntryLoadingErrorException {

		String roleName = assocEntry.getRole();
		CDTypeEntry cdType = assocEntry.getSourceType();

		// Three guards apply: derived associations are exempt, a missing role has nothing to
		// compare, and a role equal to the association name is skipped. For example, association
		// "owner" with role "owner" is not checked here.
		if (!cdAssoc.isDerived() && roleName != null && !roleName.equals(assocEntry.getName())) {
			Collection<CDFieldEntry> attributes = new CDTypeCompatibilityHelper(
					SymbolLoadingProvider.initFromContextCondition(this))
					.getAllVisibleAttributes(cdType);
			// Each matching attribute yields a separate report; there is no early exit.
			for (CDFieldEntry attributeEntry : attributes) {
				if (roleName.equals(attributeEntry.getName())) {
					addReport("0xU0444 Referenced Object " + cdType.getName()
							+ " contains attribute with role name " + roleName, cdAssoc.get_SourcePositionStart());
				}
			}
		}

	}

}
