/*
 * Reports an attribute that gives no value of its own while it overrides more than one inherited
 * attribute, at least one of which is initialized. The attribute's symbol entry is passed to
 * CDTypeCompatibilityHelper to find the overridden attributes. Their initialization flags are
 * OR-ed together, and at most one report is added at the attribute's start position.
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

/**
 * If there exist different inherited attribute definitions then override
 * must be specified since otherwise value of inherited attribute would be
 * ambiguous.
 *
 */
public class ValueOfOverriddenAttributesChecker extends ContextCondition implements ICDAttributeChecker {

    public ValueOfOverriddenAttributesChecker() {
        super(CDContextConditionConstants.ValueOfOverriddenAttributes_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.OverrideAttribute;
    }

    @Override
    public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) throws EntryLoadingErrorException {
    	
    	// An attribute with its own value settles the inherited value, so no overridden attributes
    	// are looked up.
    	if (cdAttribute.getValue() != null) {
    		// value is overridden -- no need to check
    		return;
    	}
    	
    	CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(
    			SymbolLoadingProvider.initFromContextCondition(this));
    	
    	Collection<CDFieldEntry> overriddenAttributes = helper.getOverriddenAttributes(attribute);
        
        boolean isInitialized = false;
        
        for (CDFieldEntry overriddenAttribute:overriddenAttributes) {
        	isInitialized |= overriddenAttribute.isInitialized();
        }
        
        // Both conditions are needed. Two overridden attributes with one initialized give size 2
        // and true, so a report is added. A single initialized overridden attribute gives size 1
        // and no report, and so do several uninitialized ones.
        if (overriddenAttributes.size() > 1 && isInitialized) {
            addReport("0xU0566 Inherited Attribute " + attribute.getName() +
            	" has to be overridden since there exist different inherited initializations.", cdAttribute.get_SourcePositionStart());
        }
    }
}
