/*
 * Verifies that every type listed as implemented is an interface, and reports enums and classes
 * separately, with codes 0xU0533 and 0xU0534.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class TypeCanOnlyImplementInterfacesChecker extends ContextCondition
		implements ICDTypeChecker {

	public TypeCanOnlyImplementInterfacesChecker() {
		super(CDContextConditionConstants.TypesImplementInterfaces_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.InvalidImplementation;
	}

	@Override
	public void check(ASTCDType cdType, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		
		for (CDTypeEntry superType : typeEntry.getInterfaces()) {
			// An entry not yet in FULL state is loaded fully, using the inherited loader and
			// deserializers, before its kind is queried. A load failure leaves check as
			// EntryLoadingErrorException.
			if (superType.getEntryState() != STEntryState.FULL) {
				superType.loadFullVersion(loader, deserializers);
			}
			
			// Enum is tested first, so an enum gets the enum message, and any entry that is
			// neither an enum nor an interface is reported as a class.
			if (superType.isEnum()) {
				addReport("0xU0533 Type " + cdType.getName() + " cannot implement an enum (" + superType.getName() + ")."
					+ " Only Interfaces may be implemented.", cdType.get_SourcePositionStart());
			}
			else if (!superType.isInterface()) {
				addReport("0xU0534 Type " + cdType.getName() + " cannot implement a class (" + superType.getName() + ")."
					+ " Only Interfaces may be implemented.", cdType.get_SourcePositionStart());
			}
		}

	}

}
