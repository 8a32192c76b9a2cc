/*
 * Rejects constructor modifiers that have no meaning for a constructor. When the constructor's AST
 * node carries a modifier, each of abstract, final, static, derived and readonly is tested on its
 * own, and each one found yields a separate report at the constructor's start position. Because
 * the tests are independent, a constructor marked both final and static gets two reports. The
 * checker is registered under a constructor-modifier property and reports under the
 * illegal-modifier error code.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.common._ast.ASTModifier;

/**
 * Checks whether a constructor has an illegal modifier.
 */
public class IllegalModifierForConstructorsChecker extends ContextCondition implements ICDConstructorChecker {
	public IllegalModifierForConstructorsChecker() {
		super(CDContextConditionConstants.CorrectModifierForConstructors_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry methodEntry) {
		ASTModifier modifier = cdConstructor.getModifier();
		// A constructor without a modifier node has no flag to reject, so the method returns
		// before any flag is read from null.
		if(modifier==null)
			return;
	    // Error if 'abstract'
	    if(modifier.isAbstract())
	    	addReport("0xU0472 Illegal modifier abstract for constructor " + cdConstructor.getName(), cdConstructor.get_SourcePositionStart());
	    // Error if 'final'
	    if(modifier.isFinal())
	    	addReport("0xU0473 Illegal modifier final for constructor " + cdConstructor.getName(), cdConstructor.get_SourcePositionStart());
	    // Error if 'static'
	    if(modifier.isStatic())
	    	addReport("0xU0474 Illegal modifier static for constructor " + cdConstructor.getName(), cdConstructor.get_SourcePositionStart());
	    // Error if 'derived'
	    if(modifier.isDerived())
	    	addReport("0xU0475 Illegal modifier derived for constructor " + cdConstructor.getName(), cdConstructor.get_SourcePositionStart());
	    // Error if 'readonly'
	    if(modifier.isReadonly())
	    	addReport("0xU0476 Illegal modifier readonly for constructor " + cdConstructor.getName(), cdConstructor.get_SourcePositionStart());
    }
}
