/*
 * For each association that is not marked derived, looks up every attribute visible in the
 * association's target type and reports each one whose name equals the association name. The
 * attributes come from CDTypeCompatibilityHelper, built with a symbol loader derived from this
 * condition. The constructor registers the check under its property constant, and getErrorCode
 * supplies the code attached to its reports.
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
 *	@ErrorCoord	0xU0436
 */
public class AssociationNameAsAttributeNameChecker extends ContextCondition implements ICDAssociationChecker {

	public AssociationNameAsAttributeNameChecker() {
		super(CDContextConditionConstants.AssociationNameAsAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.WrongAssociationName;
	}

	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry)
			throws EntryLoadingErrorException {

		String assocName = assocEntry.getName();
		CDTypeEntry cdType = assocEntry.getTargetType();

		// Derived associations skip the lookup completely, so their names may coincide with
		// attribute names.
		if (!cdAssoc.isDerived()) {
			// Loading the visible attributes may need further symbols, so an
			// EntryLoadingErrorException from the helper propagates out of check.
			Collection<CDFieldEntry> attributes = new CDTypeCompatibilityHelper(
					SymbolLoadingProvider.initFromContextCondition(this))
					.getAllVisibleAttributes(cdType);

			// There is no break, so each matching entry in the collection produces its own report
			// at the association's start position.
			for (CDFieldEntry attributeEntry : attributes) {
				if (assocName.equals(attributeEntry.getName())) {
					addReport(
						"0xU0436: The name of an association that hasn't been derived mustn't appear as the name of an attribute "+
						"in any of the referenced types or their supertypes. This restriction exists independently of "+
						"the navigation direction. Referenced object " + cdType.getName() +
						" violated this constraint with the association name " + assocName,
						cdAssoc.get_SourcePositionStart());
				}
			}
		}

	}

}
