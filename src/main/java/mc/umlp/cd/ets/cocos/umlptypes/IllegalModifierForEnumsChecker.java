/*
 * Checks the modifier of an enum in a class diagram and reports each rejected flag separately, so
 * an enum declared both abstract and static gets two reports. Only the AST modifier is read; the
 * type entry passed in is not used. The rejected flags are abstract, final, static, private,
 * protected, derived and readonly, and any other flag passes without a report.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;

public class IllegalModifierForEnumsChecker extends ContextCondition implements ICDEnumChecker {
	
	public IllegalModifierForEnumsChecker(){
		super(CDContextConditionConstants.CorrectModifierForEnums_Property);
	}
	
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
	public void check(ASTCDEnum cdEnum, CDTypeEntry typeEntry) {
		ASTModifier modifier = cdEnum.getModifier();
		
		// An enum with no modifier declares nothing to reject, and returning here also keeps the
		// flag queries below from running on null.
		if (modifier == null) {
			return;
		}
		
		if (modifier.isAbstract()) {
			// Each report has its own code, from 0xU0540 to 0xU0546, but all of them point to the
			// same source position at the start of the enum, so two violations are told apart only
			// by code and text.
			addReport("0xU0540 Illegal modifier \"abstract\" for enum "
					+ cdEnum.getName() + " - only public and local are permitted!",	cdEnum.get_SourcePositionStart());			
		}
		if (modifier.isFinal()) {
			addReport("0xU0541 Illegal modifier  \"final\" for enum " + 
					cdEnum.getName() + " - only public and local are permitted!", cdEnum.get_SourcePositionStart());
		}
		if (modifier.isStatic()) {
			addReport("0xU0542 Illegal modifier  \"static\" for enum "
					+ cdEnum.getName() + " - only public and local are permitted!",	cdEnum.get_SourcePositionStart());
		}
		if (modifier.isPrivate()) {
			addReport("0xU0543 Illegal modifier  \"private\" for enum  " + 
					cdEnum.getName() + " - only public and local are permitted!", cdEnum.get_SourcePositionStart());
		}
		if (modifier.isProtected()) {
			addReport("0xU0544 Illegal modifier \"protected\" for enum " + 
					cdEnum.getName() + " - only public and local are permitted!", cdEnum.get_SourcePositionStart());
		}
		if (modifier.isDerived()) {
			addReport("0xU0545 Illegal modifier \"derived\" for enum " + 
					cdEnum.getName() + " - only public and local are permitted!", cdEnum.get_SourcePositionStart());
		}
		if (modifier.isReadonly()) {
			addReport("0xU0546 Illegal modifier \"readonly\" for enum " + 
					cdEnum.getName() + " - only public and local are permitted!", cdEnum.get_SourcePositionStart());			
		}
	}

}
