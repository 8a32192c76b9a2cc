/*
 * Reports repeated parameter names of a constructor. It reads the parameters from the method entry
 * and remembers the names already seen in a set.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import java.util.HashSet;
import java.util.Set;

import mc.IErrorCode;
import mc.types.ets.Parameter;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class DuplicateConstructorParameterChecker extends ContextCondition implements ICDConstructorChecker {

    public DuplicateConstructorParameterChecker() {
        super(CDContextConditionConstants.NoDuplicateConstructorParameter_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.DuplicateParameters;
    }

    @Override
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry methodEntry) {
        Set<String> checked = new HashSet<String>();
        for(Parameter<CDTypeEntry> parameter:methodEntry.getParameters())
        {
            // Every repeat is reported, not only the first, and names are compared with String
            // equality. Names a, b, a, a give two reports, both at the constructor's start
            // position.
            if(checked.contains(parameter.getName()))
                addReport("0xU0467 Duplicate parameter: " + parameter.getName(), cdConstructor.get_SourcePositionStart());
            else
                checked.add(parameter.getName());

        }
    }

}
