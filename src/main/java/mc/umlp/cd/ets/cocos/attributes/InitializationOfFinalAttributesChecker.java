/*
 * Abstract base ensuring that every uninitialized final attribute of a class gets a value. With no
 * constructors it reports once. Otherwise it asks the subclass's isAttributeSet whether each
 * constructor body assigns the attribute and reports for every constructor that does not. A parent
 * that is not an ASTCDClass is left unchecked.
 */
package mc.umlp.cd.ets.cocos.attributes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.entries.CDFieldEntry;

/**
 *	@ErrorCoord	0xU0451/0xU0452
 */
public abstract class InitializationOfFinalAttributesChecker extends ContextCondition implements ICDAttributeChecker {

	public InitializationOfFinalAttributesChecker() {
		super(CDContextConditionConstants.InitializationOfFinalAttribute_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.MissingInitialization;
	}

	@Override
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) {
		if (attribute.isFinal()) {
			//Final attributes with initialization are no problem
			if (cdAttribute.getValue() != null)
				return;
			ASTCDType parent = cdAttribute.getMainParent();
			// Any parent type that is not an ASTCDClass returns without a report.
			if (parent instanceof ASTCDClass) {
				ASTCDClass cdClass = (ASTCDClass)parent;
				//Without constructors an uninitialized final attribute is never set
				if (cdClass.getCDConstructors().size() == 0) {
					addReport("0xU0451 Final attribute " + attribute.getName() + " has to be initialized", cdAttribute.get_SourcePositionStart());
				}
				else {
					// One report is issued per constructor that misses the assignment. For
					// example, with three constructors of which only one sets the field, two
					// 0xU0452 reports appear, all at the attribute's position.
					for (ASTCDConstructor constructor : cdClass.getCDConstructors()) {
						boolean hasValue = false;
						// A constructor without a body counts as not setting the attribute.
						if (constructor.getBody() != null)
							hasValue = isAttributeSet(constructor.getBody(), attribute.getName());
						if (hasValue == false)
							addReport("0xU0452 Final attribute " + attribute.getName() + " has to be initialized", cdAttribute.get_SourcePositionStart());
					}
				}
			}
		}

	}

	/**
	 * Subclasses inspect a constructor body for an assignment to the named attribute.
	 */
	protected abstract boolean isAttributeSet(ASTNode body, String name);
}
