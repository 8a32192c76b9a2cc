/*
 * Verifies, for each method that a declaration realizes, that the declaration's return type can
 * stand in for the realized method's return type. A compatibility helper built from this
 * condition's symbol loading setup is created on every check call and asked once per realized
 * method. Each failing pair adds a report naming the realized method's defining type, its name and
 * its return type. With an empty realized set nothing is reported.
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
 * Checks whether return type is substitutable to return type of realized methods.
 */
public class ReturnTypeOfRealizedMethodsChecker extends ContextCondition implements ICDMethodChecker {
    public ReturnTypeOfRealizedMethodsChecker() {
        super(CDContextConditionConstants.ReturnTypesOfRealizedMethods_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.ReturnTypesOfRealizedMethodsIncompatible;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                             Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods)
			throws EntryLoadingErrorException {
		CDTypeEntry returnType = methodEntry.getReturnType();
		// The helper is built from this condition's loading setup, and the declared
		// EntryLoadingErrorException lets loading failures pass to the caller.
		final CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this));
		for(CDMethodEntry realizedMethod : realizedMethods) {
			CDTypeEntry returnTypeOfRealized = realizedMethod.getReturnType();
			// Unlike the overridden-method check, which asks isAssignmentCompatible, realized
			// methods are compared with isReturnTypeSubstitutable.
			if(!helper.isReturnTypeSubstitutable(returnType, returnTypeOfRealized))
				addReport("0xU0490 Return type " + returnType + " is incompatible with return type of " +
						realizedMethod.getDefiningType().getName() + "." + realizedMethod.getName() + " which is " + returnTypeOfRealized.getName(),
						cdMethod.get_SourcePositionStart());
		}
    }
}
