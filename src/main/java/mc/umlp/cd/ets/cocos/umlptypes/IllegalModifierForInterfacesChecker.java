/*
 * Rejects modifiers that an interface in a class diagram may not carry. It emits one report for
 * each offending flag, with codes 0xU0513 to 0xU0518, at the interface's start position. Unlike
 * the enum check, abstract is not among the tested flags, so an abstract interface passes. Only
 * the AST modifier is read; the type entry is unused.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDInterfaceChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;

public class IllegalModifierForInterfacesChecker extends ContextCondition
		implements ICDInterfaceChecker {

	public IllegalModifierForInterfacesChecker() {
		super(CDContextConditionConstants.CorrectModifierForInterfaces_Property);
	}
	
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalModifier;
	}

	@Override
	public void check(ASTCDInterface cdInterface, CDTypeEntry typeEntry) {
		ASTModifier modifier = cdInterface.getModifier();
		
		// A missing modifier means nothing was declared, so there is nothing to report and the
		// null is never dereferenced.
		if (modifier == null) {
			return;
		}
		
		// The tests are independent ifs rather than an else chain, so an interface marked final,
		// static and private gets three reports.
		if (modifier.isFinal()) {
			addReport("0xU0513 Illegal modifier  \"final\" for interface "
					+ cdInterface.getName(), cdInterface.get_SourcePositionStart());
		}
		if (modifier.isStatic()) {
			addReport("0xU0514 Illegal modifier  \"static\" for interface "
					+ cdInterface.getName(), cdInterface.get_SourcePositionStart());
		}
		if (modifier.isPrivate()) {
			addReport("0xU0515 Illegal modifier  \"private\" for interface  " + cdInterface.getName(),
					cdInterface.get_SourcePositionStart());
		}
		if (modifier.isProtected()) {
			addReport("0xU0516 Illegal modifier \"protected\" for interface " + cdInterface.getName(),
					cdInterface.get_SourcePositionStart());
		}
		if (modifier.isDerived()) {
			addReport("0xU0517 Illegal modifier \"derived\" for interface " + cdInterface.getName(),
					cdInterface.get_SourcePositionStart());
		}
		if (modifier.isReadonly()) {
			addReport("0xU0518 Illegal modifier \"readonly\" for interface " + cdInterface.getName(),
					cdInterface.get_SourcePositionStart());
		}
	}

}
