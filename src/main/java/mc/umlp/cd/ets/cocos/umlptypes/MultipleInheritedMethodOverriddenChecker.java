/*
 * Requires a concrete class to override a method it inherits in more than one concrete form.
 * Abstract classes, interfaces and classes without supertypes are exempt. For the rest, visible
 * methods are paired, and a report is raised when two distinct methods with the same signature are
 * both non-abstract and neither is defined in an interface.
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

public class MultipleInheritedMethodOverriddenChecker extends ContextCondition
		implements ICDClassChecker {

	public MultipleInheritedMethodOverriddenChecker() {
		super(CDContextConditionConstants.MultipleInheritedMethodOverridden_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.OverrideMethod;
	}

	@Override
	public void check(ASTCDClass cdType, CDTypeEntry typeEntry)
			throws EntryLoadingErrorException {
		if (typeEntry.isAbstract() || typeEntry.isInterface()) {
			return;
		}

		if (typeEntry.getSuperTypes().isEmpty())
			return;

		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(
				SymbolLoadingProvider.initFromContextCondition(this));
		Set<CDMethodEntry> allVisibleMethodsOfSupertype = helper
				.getAllVisibleMethods(typeEntry);

		for (CDMethodEntry method1 : allVisibleMethodsOfSupertype) {

			// A method declared by the checked class itself is skipped when it is the first
			// element of a pair; the second element is not filtered this way.
			if (method1.getDefiningType().equals(typeEntry)) {
				continue;
			}
			for (CDMethodEntry method2 : allVisibleMethodsOfSupertype) {
				if (method1 != method2
						&& helper.haveSameSignature(typeEntry, method1, method2)) {
					// A pair qualifies only when both methods are concrete and both come from
					// non-interface types. A concrete m() paired with an abstract m() or an
					// interface m() is not reported.
					if (!method1.isAbstract()
							&& !method1.getDefiningType().isInterface()
							&& !method2.isAbstract()
							&& !method2.getDefiningType().isInterface()) {
						addReport(
								"0xU0528 Class "
										+ typeEntry.getName()
										+ " inherited the method "
										+ method1.getName()
										+ " multiple times and has to override it.",
								cdType.get_SourcePositionStart());
					}
				}
			}
		}

	}
}
