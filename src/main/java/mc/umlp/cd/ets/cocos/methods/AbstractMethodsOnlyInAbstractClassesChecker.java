/*
 * Reports an abstract method declared in an enum, or in a class that is neither abstract nor an
 * interface. The method's modifier is read from its syntax node. The kind of the surrounding type
 * comes from the method entry's defining type, which is loaded fully first.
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

/**
 * Abstract methods must only appear in abstract classes or interfaces (abstract implicitly), not in enums.
 *
 */
public class AbstractMethodsOnlyInAbstractClassesChecker extends ContextCondition implements ICDMethodChecker {

    public AbstractMethodsOnlyInAbstractClassesChecker() {
        super(CDContextConditionConstants.AbstractMethodsOnlyInAbstractClasses_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.AbstractMethodInNoAbstractClass;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                      Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) throws EntryLoadingErrorException {
        // A missing modifier counts as not abstract, so such methods pass without a report.
        if (cdMethod.getModifier() == null || !cdMethod.getModifier().isAbstract()) return;

        CDTypeEntry surroundType = methodEntry.getDefiningType();
        // The enum, interface and abstract flags are read from the full entry, so a lighter entry
        // is first loaded with the inherited loader and deserializers. This load may throw
        // EntryLoadingErrorException.
        if (surroundType.getEntryState() != STEntryState.FULL) surroundType.loadFullVersion(loader, deserializers);

        // The enum case is tested first and gets its own message. Interfaces and abstract classes
        // pass.
        if (surroundType.isEnum()) {
            addReport("0xU0460 Enum "+surroundType.getName()+" has an abstract method "+cdMethod.getName()+" ",
            		cdMethod.get_SourcePositionStart());
        }
        else if (!surroundType.isInterface() && !surroundType.isAbstract()) {
            addReport("0xU0461 Non abstract class " + surroundType.getName() + " has an abstract method " + cdMethod.getName() + " ",
            		cdMethod.get_SourcePositionStart());
        }
    }

}
