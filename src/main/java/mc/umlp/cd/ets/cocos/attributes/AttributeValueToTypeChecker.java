/*
 * Abstract base that checks an attribute's initial value against its declared type. check first
 * loads the full version of the type through the inherited loader and deserializers, then leaves
 * the compatibility judgement to the subclass's isAssignmentCompatible. It issues at most one
 * report.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 *	@ErrorCoord	0xU0447
 */
public abstract class AttributeValueToTypeChecker extends ContextCondition implements ICDAttributeChecker {

	public AttributeValueToTypeChecker() {
		super(CDContextConditionConstants.AttributeValueToType_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IncompatibleType;
	}

	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute)
			throws EntryLoadingErrorException {
		// An attribute without an initial value is accepted, and its type is never loaded.
		if (cdAttribute.getValue() != null) {
			// we need the resolved and not the serialized version
			attribute.getType().loadFullVersion(loader, deserializers);

			// The full load must come first, because the subclass receives the same type object
			// and may need its resolved contents.
			if (!isAssignmentCompatible(cdAttribute.getValue(), attribute.getType())) {
				addReport("0xU0447  The value of the attribute " + attribute.getName()
						+ " is not compatible to " + attribute.getType().getName(), cdAttribute.get_SourcePositionStart());
			}
		}
	}

	/**
	 * Subclasses decide whether the value expression fits the type. Loading failures may surface
	 * as EntryLoadingErrorException and propagate out of check.
	 */
	protected abstract boolean isAssignmentCompatible(ASTNode value, CDTypeEntry type)
			throws EntryLoadingErrorException;
}
