/*
 * Enforces that a type's simple name starts with an upper-case letter, reporting a violation at
 * the type's start position under the name-convention error code.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class NameConventionOfTypeChecker extends ContextCondition implements ICDTypeChecker {
	
	public NameConventionOfTypeChecker() {
		super(CDContextConditionConstants.NameConventionOfType_Property);
	}

	@Override
	public void check(ASTCDType ast, CDTypeEntry typeEntry) {
		String simpleNameOfType = NameHelper.getSimpleGenericNameFromComplexname(typeEntry.getName());		// Do not care about complex generic type names
		
		// Character.isUpperCase is false for digits, underscores and lower-case letters alike, so
		// names such as _Foo or myType are reported. An empty simple name would make charAt(0)
		// throw.
		if (!Character.isUpperCase(simpleNameOfType.charAt(0))) {
			String typeKind = "class ";
			
			// Enum is tested before interface, and class is the fallback, so only the wording of
			// the message depends on the kind.
			if (typeEntry.isEnum()) {
				typeKind = "enum ";
			}
			else if (typeEntry.isInterface()) {
				typeKind = "interface ";
			}
			
			addReport("0xU0530  The " + typeKind +
					simpleNameOfType + " should start with an upper-case character", ast.get_SourcePositionStart());
		}
	}

	public IErrorCode getErrorCode() {
		return TypesStandardErrorCodes.NameConventionBroken;
	}
}
