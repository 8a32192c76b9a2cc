/*
 * Requires each attribute whose defining type is an interface to be static, and reports any that
 * is not.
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
 *	@ErrorCoord	0xU0700
 */
public class InterfaceAttributesChecker extends ContextCondition implements ICDAttributeChecker {

	public InterfaceAttributesChecker() {
		super(CDContextConditionConstants.InterfaceAttributes_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.NotStaticAttributeInInterface;
	}

	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) {

		// Attributes of non-interface types are skipped regardless of static, and finality plays
		// no part in this test.
		if (attribute.getDefiningType().isInterface() && !attribute.isStatic())
		{
			addReport("0xU0700 Interface attribute " + attribute.getName() + " must be static", cdAttribute.get_SourcePositionStart());
		}
	}

}
