/*
 * Reports a constructor whose name differs from the simple name that NameHelper derives from the
 * defining type's name.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class ConstructorNameChecker extends ContextCondition implements ICDConstructorChecker {

    public ConstructorNameChecker() {
        super(CDContextConditionConstants.ConstructorNames_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.ConstructorHasWrongName;
    }

    @Override
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry methodEntry) {
        CDTypeEntry surroundType = methodEntry.getDefiningType();
        // String.equals makes the comparison case-sensitive, so a constructor named foo in type
        // Foo is reported. The message shows the defining type's full name and the constructor's
        // entry name, at the constructor's start position.
        if (!methodEntry.getName().equals(NameHelper.getSimplenameFromComplexname(surroundType.getName())))
            addReport("0xU0464 Constructor name for type " + surroundType.getName() + " is wrong: " + methodEntry.getName(),
            		cdConstructor.get_SourcePositionStart());
    }

}
