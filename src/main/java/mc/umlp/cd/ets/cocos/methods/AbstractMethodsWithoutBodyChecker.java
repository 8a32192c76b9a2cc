/*
 * Reports a method that has a body although it is abstract. Every method of an interface counts as
 * abstract, whether or not it carries the modifier. The defining type's entry is loaded fully
 * before its interface flag is read.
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

public class AbstractMethodsWithoutBodyChecker extends ContextCondition implements ICDMethodChecker {

    public AbstractMethodsWithoutBodyChecker() {
        super(CDContextConditionConstants.AbstractMethodsWithoutBody_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.AbstractMethodHasBody;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods, Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) throws EntryLoadingErrorException {
        //Check if surrounding type is abstract or we are in an interface...
        CDTypeEntry surroundType = methodEntry.getDefiningType();
        // The full load may throw EntryLoadingErrorException, and it runs even when the method
        // later turns out to need no checking.
        if (surroundType.getEntryState() != STEntryState.FULL) surroundType.loadFullVersion(loader, deserializers);

        //Shortcut (no abstract method anyway)
        if (!surroundType.isInterface() && ( cdMethod.getModifier() == null || !cdMethod.getModifier().isAbstract())) return;

        //If abstract check for a body
        if (cdMethod.getBody() != null) {

            addReport("0xU0462 Abstract method "+methodEntry.getName()+" has a body",
            		cdMethod.get_SourcePositionStart());
        }
    }

}
