/*
 * Forbids initializing a non-final attribute declared in an interface. Final or uninitialized
 * interface attributes pass, and so does every attribute of a non-interface type.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;

/**
 *	@ErrorCoord	0xU0453
 */
public class InitializationOfInterfaceAttributesChecker extends ContextCondition implements
		ICDAttributeChecker {

	public InitializationOfInterfaceAttributesChecker() {
		super(CDContextConditionConstants.InitializationOfInterfaceAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.ForbiddenInitialization;
	}

	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) {
		// A report needs all three conditions: the defining type is an interface, the attribute is
		// not final, and a value is given. For example, "int x = 1" in an interface is reported,
		// while "final int x = 1" is not.
		if (attribute.getDefiningType().isInterface() && !attribute.isFinal()
				&& cdAttribute.getValue() != null) {
			addReport("0xU0453 Attribute " + attribute.getName() + " must be declared final or left uninitialized.", cdAttribute.get_SourcePositionStart());
		}
	}

}
