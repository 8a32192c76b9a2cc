/*
 * Checks that a method's return type is assignment compatible with the return type of each method
 * it overrides. The return type is read once from the method entry and a fresh compatibility
 * helper is built from this condition's loading setup. Each overridden method whose return type
 * does not accept it adds a report naming its defining type, its name and its return type. Only
 * the visibility-respecting overridden set is examined; the set ignoring visibility is left
 * unused.
 */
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
 * Checks whether return type is compatible to the return types of overriden methods.
 */
public class ReturnTypesOfOverriddenMethodsChecker extends ContextCondition implements ICDMethodChecker {
	public ReturnTypesOfOverriddenMethodsChecker() {
		super(CDContextConditionConstants.ReturnTypeOfOverriddenMethods_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.ReturnTypesOfOverriddenMethodsIncompatible;
	}

	@Override
	public void check(ASTCDMethod astMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
											 Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) throws EntryLoadingErrorException {
		CDTypeEntry returnType = methodEntry.getReturnType();
		final CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		for(CDMethodEntry overridenMethod : overridenMethods){
			CDTypeEntry returnTypeOfOverriden = overridenMethod.getReturnType();
			// The overriding return type is passed first and the overridden one second, the same
			// argument order the exception check uses.
			if(!helper.isAssignmentCompatible(returnType, returnTypeOfOverriden))
				addReport("0xU0492 Return type " + returnType + " is incompatible with return type of " +
						overridenMethod.getDefiningType().getName() + "." + overridenMethod.getName() + " which is " + returnTypeOfOverriden.getName(),
						astMethod.get_SourcePositionStart());
		}
    }
}
