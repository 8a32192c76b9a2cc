/*
 * Reports a class that inherits two override-equivalent methods whose declared exceptions do not
 * match. For every ordered pair of distinct visible methods with the same signature relative to
 * the checked class, each exception of the first must be cast-compatible with at least one
 * exception of the second. Each exception with no such partner produces its own report.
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

public class MultipleInheritedEquivalentMethodExceptionsChecker extends
		ContextCondition implements ICDClassChecker {

	public MultipleInheritedEquivalentMethodExceptionsChecker() {
		super(CDContextConditionConstants.MultipleInheritedEquivalentMethodExceptions_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IncompatibleException;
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
				// Because both orders are checked, the match is required in both directions. If m1
				// throws E and m2 throws nothing, the pass (m1, m2) finds no partner for E and
				// reports it, while the pass (m2, m1) has no exceptions to test.
				if (method1 != method2 && helper.haveSameSignature(typeEntry, method1, method2)) {
					for (CDTypeEntry ex1 : method1.getExceptions()) {
						boolean found = false;
						for (CDTypeEntry ex2 : method2.getExceptions()) {
							if (helper.isCastCompatible(ex1, ex2)) {
								found = true;
							}
						}
						if (!found) {
							addReport("0xU0523 Class " + typeEntry.getName() + " inherited two override-equivalent methods (" + method1.getName() + ") with incompatible exceptions", cdType.get_SourcePositionStart());
						}
					}
				}
			}
		}
	}

}
