/*
 * Finds out whether a type is its own ancestor. It walks the supertype graph level by level,
 * breadth first, and reports once the checked type turns up among its own ancestors.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import java.util.ArrayList;
import java.util.List;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class NoInheritanceCyclesChecker extends ContextCondition implements
		ICDTypeChecker {

	public NoInheritanceCyclesChecker() {
		super(CDContextConditionConstants.NoInheritanceCycles_Property);
	}
	
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.InheritanceCycles;
	}

	@Override
	public void check(ASTCDType cdType, CDTypeEntry typeEntry) {
		List<CDTypeEntry> allSuperTypes = new ArrayList<>();
		List<CDTypeEntry> superTypes = new ArrayList<>();
		List<CDTypeEntry> nextLevelSuperTypes = new ArrayList<>();

		superTypes.addAll(typeEntry.getSuperTypes());

		while (!superTypes.isEmpty()) {
			for (CDTypeEntry superType : superTypes) {
				// The visited list lets each type be expanded only once, which ends the walk even
				// inside a cycle and means the report fires at most once. For A extends B and B
				// extends A, level one holds B and level two holds A, which equals the checked
				// type and is reported.
				if (!allSuperTypes.contains(superType)) {
					allSuperTypes.add(superType);

					nextLevelSuperTypes.addAll(superType.getSuperTypes());

					if (superType.equals(typeEntry)) {
						addReport(
								"0xU0531 Type "
										+ typeEntry.getName()
										+ " has an inheritance cycle.",
								cdType.get_SourcePositionStart());
					}
				}
			}
			superTypes.clear();
			superTypes.addAll(nextLevelSuperTypes);
			nextLevelSuperTypes.clear();
		}

	}

}
