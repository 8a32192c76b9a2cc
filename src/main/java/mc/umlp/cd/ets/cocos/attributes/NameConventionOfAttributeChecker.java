/*
 * Reports an attribute whose name begins with an upper-case letter, under the shared
 * name-convention error code.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;

/**
 *	@ErrorCoord	0xU0454
 */
public class NameConventionOfAttributeChecker extends ContextCondition implements ICDAttributeChecker {
	public NameConventionOfAttributeChecker() {
		super(CDContextConditionConstants.NameConventionOfAttribute_Property);
	}
	@Override
	public IErrorCode getErrorCode() {
		return TypesStandardErrorCodes.NameConventionBroken;
	}
	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) {
		// Only the first character is tested, so "Count" is reported while "count" and "_Count"
		// pass. The name must be non-empty, because charAt(0) is read.
		if (Character.isUpperCase(attribute.getName().charAt(0)))
			addReport("0xU0454 The parameter " + attribute.getName() + " should start with an lower-case character", cdAttribute.get_SourcePositionStart());

	}

}
