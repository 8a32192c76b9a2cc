/*
 * Reports a class that inherits two override-equivalent methods whose return types are not
 * cast-compatible. A class without supertypes returns at once. Otherwise the helper gathers all
 * visible methods, and every ordered pair of distinct methods is tested, with signature equality
 * judged in the context of the checked class.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class MultipleInheritedEquivalentMethodReturnTypeChecker extends
		ContextCondition implements ICDClassChecker {
	
	public MultipleInheritedEquivalentMethodReturnTypeChecker() {
		super(CDContextConditionConstants.MultipleInheritedEquivalentMethods_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IncompatibleReturnType;
	}

	@Override
	public void check(ASTCDClass cdType, CDTypeEntry typeEntry)
			throws EntryLoadingErrorException {
		if (typeEntry.getSuperTypes().isEmpty())
			return;
		
		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		Set<CDMethodEntry> allVisibleMethodsOfSupertype = helper.getAllVisibleMethods(typeEntry);
		
		for (CDMethodEntry method1 : allVisibleMethodsOfSupertype) {
			for (CDMethodEntry method2 : allVisibleMethodsOfSupertype) {
				
				// The identity comparison skips pairing a method with itself. Pairs with the same
				// signature are tested in both orders, so one pair with return types A and B is
				// compared as (A, B) and (B, A) and can be reported once for each order.
				if (method1 != method2 && helper.haveSameSignature(typeEntry, method1, method2)) {				
					if (!helper.isCastCompatible(method1.getReturnType(), method2.getReturnType())) {
						addReport("0xU0525 Class " + typeEntry.getName() + " inherited two override-equivalent methods (" + method1.getName() + ") with incompatible return type", cdType.get_SourcePositionStart());
					}
				}
				
			}
		}
	}

}
