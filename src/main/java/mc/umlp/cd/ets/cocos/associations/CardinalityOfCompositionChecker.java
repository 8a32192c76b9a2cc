/*
 * Rejects a composition unless its source cardinality is exactly [1,1] or [0,1]; every other
 * relationship kind passes untouched.
 */
package mc.umlp.cd.ets.cocos.associations;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.Cardinality;
import mc.umlp.cd.ets.entries.Relationship;

/**
 *	@ErrorCoord	0xU0438
 */
public class CardinalityOfCompositionChecker extends ContextCondition implements ICDAssociationChecker {

	public CardinalityOfCompositionChecker() {
		super(CDContextConditionConstants.CardinalityOfComposition_Property);
	}

	@Override
	public IErrorCode getErrorCode() {
		return CDStandardErrorCodes.IllegalCardinality;
	}

	@Override
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry) {
		// getRelationship() must not be null here, since equals is called on it.
		if (!assocEntry.getRelationship().equals(Relationship.COMPOSITE))
			// Wir können zunaechst direkt beenden wenn die Assoziation keine Komposition ist
			return;
		// Only the source end's cardinality is examined; the target end is never read.
		Cardinality card = assocEntry.getSourceCardinality();
		// Max must be 1 and min 0 or 1. For example, [1,1] and [0,1] pass, while [1,5] fails on
		// max and [0,*] fails unless its max is stored as 1.
		if (card.getMax() == 1 && (card.getMin() == 0 || card.getMin() == 1)) {
			// Das ist OK
		} else {
			addReport("0xU0438 The cardinality of composition "+assocEntry.getName()+" has to be 1 or [0,1]", cdAssoc.get_SourcePositionStart());
		}
	}

}
