/*
 * Checks that an attribute overriding attributes of supertypes keeps a compatible type.
 * CDTypeCompatibilityHelper, backed by a loader from this condition, both finds the overridden
 * attributes and judges assignment compatibility from the new type to each overridden type. Every
 * incompatible pair yields its own report.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Collection;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 *	@ErrorCoord	0xU0455
 */
public class TypeOfOverriddenAttributeChecker  extends ContextCondition implements ICDAttributeChecker {
	public TypeOfOverriddenAttributeChecker() {
		super(CDContextConditionConstants.TypesOfOverriddenAttributes_Property);
	}
	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) throws EntryLoadingErrorException {
		CDTypeEntry type = attribute.getType();
		// One helper serves both the lookup and the compatibility tests, so both use the same
		// symbol loading.
		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		// An empty collection means nothing is overridden, and the loop then produces no report.
		Collection<CDFieldEntry> overridenAttributes = helper.getOverriddenAttributes(attribute);

		for (CDFieldEntry overridenAttribute : overridenAttributes) {
			CDTypeEntry typeOfOverriden = overridenAttribute.getType();

			// Argument order matters: the overriding attribute's type is passed first and the
			// overridden attribute's type second.
			if (!helper.isAssignmentCompatible(type, typeOfOverriden)) {
				addReport("0xU0455" + overridenAttribute.getName() + "was overriden with an attribute with cast" +
						  "incompatible type.", cdAttribute.get_SourcePositionStart());
			}
		}
	}
	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.TypesOfOverriddenAttributesIncompatible;
	}

}
