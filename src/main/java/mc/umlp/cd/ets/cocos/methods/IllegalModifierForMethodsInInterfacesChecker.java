/*
 * Rejects final, static, private and protected on methods declared in an interface. The method
 * entry's defining type is first brought to its full state, because whether it is an interface is
 * read from it; methods of other types leave without a report. For interface methods, each illegal
 * flag found on the AST modifier gives its own report at the method's start position.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.Set;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 * Checks whether a interface method has an illegal modifier.
 */
public class IllegalModifierForMethodsInInterfacesChecker extends ContextCondition implements ICDMethodChecker {
	public IllegalModifierForMethodsInInterfacesChecker() {
		super(CDContextConditionConstants.CorrectModifierForMethodsInInterfaces_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
	public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
											 Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) throws EntryLoadingErrorException {
		CDTypeEntry surroundType = methodEntry.getDefiningType();
		// An entry not yet in the FULL state is completed with the inherited loader and
		// deserializers before isInterface is asked; a loading failure leaves check as the
		// declared EntryLoadingErrorException.
		if(surroundType.getEntryState() != STEntryState.FULL)
			surroundType.loadFullVersion(loader, deserializers);
		// A defining type that is not an interface ends the check here, so class methods may keep
		// final, static, private or protected.
		if(!surroundType.isInterface())
			return;
		ASTModifier modifier = cdMethod.getModifier();
		if(modifier==null)
			return;
	    // Error if 'final'
	    if(modifier.isFinal())
	    	addReport("0xU0479 Illegal modifier final for interface method " + cdMethod.getName() + " - only public and abstract are permitted!",
	    			cdMethod.get_SourcePositionStart());
	    // Error if 'static'
	    if(modifier.isStatic())
	    	addReport("0xU0480 Illegal modifier static for interface method " + cdMethod.getName() + " - only public and abstract are permitted!",
	    			cdMethod.get_SourcePositionStart());
	    // Error if 'private'
	    if(modifier.isPrivate())
	    	addReport("0xU0481 Illegal modifier private for interface method " + cdMethod.getName() + " - only public and abstract are permitted!",
	    			cdMethod.get_SourcePositionStart());
	    // Error if 'protected'
	    if(modifier.isProtected())
	    	addReport("0xU0482 Illegal modifier protected for interface method " + cdMethod.getName() + " - only public and abstract are permitted!",
	    			cdMethod.get_SourcePositionStart());
    }
}
