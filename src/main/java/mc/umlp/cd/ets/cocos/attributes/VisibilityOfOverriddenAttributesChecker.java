/*
 * Reports each inherited attribute whose visibility the overriding attribute lowers. The
 * overridden attributes come from CDTypeCompatibilityHelper, built from this condition's symbol
 * loading. Each one is compared by Visibility ordinal with the attribute's own visibility, and
 * each offending attribute adds one report at the attribute's start position.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.ets.Visibility;

/**
 * Inherited visibilities must not be reduced!
 *
 */
public class VisibilityOfOverriddenAttributesChecker extends ContextCondition implements ICDAttributeChecker {

    public VisibilityOfOverriddenAttributesChecker() {
        super(CDContextConditionConstants.VisibilityOfOverriddenAttributes_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.VisibilityOfOverriddenAttributeReduced;
    }

    @Override
    public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) throws EntryLoadingErrorException {
        Visibility attributeVisibility = attribute.getVisibility();

        CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(
                SymbolLoadingProvider.initFromContextCondition(this));

        Set<CDFieldEntry> overriddenAttributes =
                helper.getOverriddenAttributes(attribute);

        for (CDFieldEntry overridenAttribute : overriddenAttributes) {
            Visibility visibilityOfOverridden = overridenAttribute.getVisibility();
            // A larger ordinal on the overridden side counts as a reduction, so the rule depends
            // on the declaration order of the Visibility constants, and equal ordinals pass. With
            // several overridden attributes, one attribute can receive several reports.
            if (visibilityOfOverridden.ordinal() > attributeVisibility.ordinal()) {
                addReport("0xU0458 Cannot reduce the visibility of the overridden attribute " +
                		attribute.getName() + " from " + visibilityOfOverridden.toString() + " to " + attributeVisibility.toString(),
                		cdAttribute.get_SourcePositionStart());
            }
        }
    }
}
