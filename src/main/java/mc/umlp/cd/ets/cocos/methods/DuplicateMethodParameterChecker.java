/*
 * Reports repeated parameter names of a method. It reads them from the method entry and remembers
 * the names already seen in a set. It shares its error code with the constructor variant and
 * differs only in its message code.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.types.ets.Parameter;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class DuplicateMethodParameterChecker extends ContextCondition implements ICDMethodChecker {

    public DuplicateMethodParameterChecker() {
        super(CDContextConditionConstants.NoDuplicateMethodParameter_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.DuplicateParameters;
    }

    @Override
    public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry, Set<CDMethodEntry> overridenMethods,
                      Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) {
        
    	Set<String> checked = new HashSet<String>();
        for(Parameter<CDTypeEntry> parameter:methodEntry.getParameters())
        {
            // Each repeat adds a report at the method's start, so names x, y, x, y give two
            // reports. A method without parameters gives none.
            if(checked.contains(parameter.getName()))
                addReport("0xU0468 Duplicate parameter: " + parameter.getName(), cdMethod.get_SourcePositionStart());
            else
                checked.add(parameter.getName());

        }
    }

}
