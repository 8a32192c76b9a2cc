package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks whether the exceptions of a method are compatible to the exceptions of the overridden and realized methods.
 */
public class ExceptionsOfInheritedMethodsChecker extends ContextCondition implements ICDMethodChecker {
	public ExceptionsOfInheritedMethodsChecker() {
		super(CDContextConditionConstants.ExceptionsOfInheritedMethodsChecker);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IncompatibleException;
	}

	@Override
    public void check(ASTCDMethod astMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                             Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods)
			throws EntryLoadingErrorException {
		// The helper is built on every call from this condition's own symbol loading, so type
		// lookups use the same loader as the rest of the check.
		final CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		
		// Case 1: Overriden methods:
		for(CDMethodEntry overriddenMethod : overridenMethods) {
			// Each exception the method declares must be assignable to at least one exception of
			// the overridden method. A method that declares none always passes. If the overridden
			// method declares none, every declared exception is reported.
			for(CDTypeEntry ex1 : methodEntry.getExceptions()) {
				boolean found = false;
				for(CDTypeEntry ex2 : overriddenMethod.getExceptions()) {
					// Either the exception is identical to (or extends) the one overridden, or it is assignable to the overridden exception:
					if(helper.isAssignmentCompatible(ex1, ex2)) {
						found=true;
					}
				}
				// There is one report per unmatched exception and per overridden method, so the
				// same exception can be reported several times.
				if(!found)
					addReport("0xU0469 Exceptions are incompatible with exceptions of " +
							overriddenMethod.getDefiningType().getName() + "." + overriddenMethod.getName() + " in " + overriddenMethod.getDefiningType().getName(),
							astMethod.get_SourcePositionStart());
			}
		}
		
		// Case 2: Realized methods
		for(CDMethodEntry realizedMethod : realizedMethods) {
			// The same rule applies to realized methods, reported under its own code.
			for(CDTypeEntry ex1 : methodEntry.getExceptions()) {
				boolean found = false;
				for(CDTypeEntry ex2 : realizedMethod.getExceptions()) {
					// Either the exception is identical to (or extends) the one realized, or it is assignable to the realized exception:
					if(helper.isAssignmentCompatible(ex1, ex2)) {
						found=true;
					}
				}
				if(!found)
					addReport("0xU0471 Exceptions are incompatible with exceptions of " +
							realizedMethod.getDefiningType().getName() + "." + realizedMethod.getName() + " in " + realizedMethod.getDefiningType().getName(),
							astMethod.get_SourcePositionStart());
			}
		}
    }
}
