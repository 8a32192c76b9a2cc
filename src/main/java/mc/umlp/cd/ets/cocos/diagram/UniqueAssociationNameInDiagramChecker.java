/*
 * Reports association names that occur more than once in one diagram. It walks the diagram's
 * associations in order and remembers each name in a set.
 */
package mc.umlp.cd.ets.cocos.diagram;

import interfaces2.coco.ContextCondition;

import java.util.Collection;
import java.util.HashSet;

import mc.IErrorCode;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd.ets.check.CDContextConditionConstants;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.cocos.checkers.ICDDiagramChecker;

public class UniqueAssociationNameInDiagramChecker extends ContextCondition implements ICDDiagramChecker {

    public UniqueAssociationNameInDiagramChecker() {
        super(CDContextConditionConstants.Optional_UniqueAssociationNameInDiagram_Property);
    }

    public IErrorCode getErrorCode() {
        return CDStandardErrorCodes.DuplicateAssociations;
    }

    @Override
    public void check(ASTCDDefinition cdDef) {
        Collection<String> assocNames = new HashSet<String>();

        for(ASTCDAssociation cdAssoc : cdDef.getCDAssociations()){
            String name = cdAssoc.getName();

            //Checks for association names (if available)
            if ( name != null) {
                // Unnamed associations are skipped. The first occurrence of a name is stored, and
                // every later one is reported at its own position, so names A, B, A, A give two
                // reports, on the third and fourth associations.
                if (assocNames.contains(name)) {
                    addReport("0xU0446 Association with name "+name+" isn't unique in the diagram", cdAssoc.get_SourcePositionStart());
                } else {
                    assocNames.add(name);
                }
            }

        }


    }

}
