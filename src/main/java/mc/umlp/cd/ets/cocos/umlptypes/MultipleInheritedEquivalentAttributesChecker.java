/*
 * Reports same-named attributes, visible in a class through its supertypes, whose types are not
 * cast-compatible. The type compatibility helper both collects the attributes and compares their
 * types. A class without supertypes returns before any symbols are loaded.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Collection;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class MultipleInheritedEquivalentAttributesChecker extends
		ContextCondition implements ICDClassChecker {
	
	public MultipleInheritedEquivalentAttributesChecker() {
		super(CDContextConditionConstants.DistinctSignatureOfInheritedAttributes_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.DuplicateAttributes;
	}
	
	@Override
	public void check(ASTCDClass cdType, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		if (typeEntry.getSuperTypes().isEmpty())
			return;
		
		// The helper is built from this condition's symbol loading provider, and a loading failure
		// leaves check as EntryLoadingErrorException.
		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		Collection<CDFieldEntry> allVisibleAttributesOfSupertype = helper.getAllVisibleAttributes(typeEntry);
		
		// Every ordered pair is visited, and the identity test keeps an attribute from being
		// paired with itself. If x:A and x:B are not cast-compatible, the pair is compared as (A,
		// B) and again as (B, A), so a report can appear once for each order.
		for (CDFieldEntry field1 : allVisibleAttributesOfSupertype) {
			for (CDFieldEntry field2 : allVisibleAttributesOfSupertype) {
				if (field1.getName().equals(field2.getName()) && field1 != field2) {
					
					boolean multiplyInherited = helper.isCastCompatible(field1.getType(), field2.getType());
					if (!multiplyInherited) {
						addReport("0xU0519 Class " + typeEntry.getName() + " has castincompatible inherited attributes with the name " + field1.getName(), cdType.get_SourcePositionStart());
					}
				}
			}
		}
	}
}
