/*
 * In a class diagram marked complete or left-complete, reports any type whose own completeness
 * marker is present but not complete. The diagram's marker is taken from the main parent of the
 * type's AST node.
 */
package mc.umlp.cd.ets.cocos.umlptypes;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTCompleteness;

public class TypesInCompleteDiagramsChecker extends ContextCondition implements ICDTypeChecker {

	public TypesInCompleteDiagramsChecker() {
		super(CDContextConditionConstants.CompletenessOfDiagram_Property);
	}

	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalUncompleteType;
	}

	@Override
	public void check(ASTCDType cdType, CDTypeEntry typeEntry) {
		// Get Parent classdiagram
		ASTCompleteness diagramCompleteness = cdType.getMainParent().getCompleteness();
		
		// A diagram without a completeness marker sets no rule for its types, so the check ends
		// here.
		if (diagramCompleteness == null) {
			return;
		}

		// If the top level classdiagram is completely defined find violations
		if (diagramCompleteness.isComplete()
				|| diagramCompleteness.isLeftComplete()) {

			// The type has a completeness marker (==/++)
			ASTCompleteness typeCompleteness = cdType.getCompleteness();
			// A type with no marker passes. Only an explicit marker that is not complete triggers
			// the report, which is attached to the type's start position.
			if (typeCompleteness != null && !typeCompleteness.isComplete()) {
				addReport(
						"0xU0535 The classdiagram " + cdType.getName()
								+ " contains incomplete types.",
						cdType.get_SourcePositionStart());
			}
		}

	}

}
