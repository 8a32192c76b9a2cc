/*
 * Reports enum constructors declared public or protected. It goes through the constructors listed
 * in the enum's type entry rather than in its syntax node.
 */
package mc.umlp.cd.ets.cocos.methods;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.ets.Visibility;

public class ConstructorsOfEnumsVisibilityChecker extends ContextCondition implements ICDEnumChecker {

    public ConstructorsOfEnumsVisibilityChecker() {
        super(CDContextConditionConstants.EnumConstructorsVisibility_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.EnumConstructorNotPrivate;
    }

    @Override
    public void check(ASTCDEnum cdEnum, CDTypeEntry typeEntry) {
        for (CDMethodEntry constructor : typeEntry.getConstructors()) {
        	
        	// Public and protected get separate messages, and any other visibility passes. Every
        	// report names the enum and points at the enum's start, so two public constructors
        	// give two identical reports.
        	if (constructor.getVisibility() == Visibility.PUBLIC) {
        		addReport("0xU0465 Illegal modifier for enum-constructor "+cdEnum.getName()+
        			" : public. Only private is permitted.", cdEnum.get_SourcePositionStart());
        	} else if (constructor.getVisibility() == Visibility.PROTECTED) {
        		addReport("0xU0466 Illegal modifier for enum-constructor "+cdEnum.getName()+
        			" : protected. Only private is permitted.", cdEnum.get_SourcePositionStart());
        	}
        }
    }

}
