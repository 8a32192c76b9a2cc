package mc.umlp.cd.ets.cocos.diagram;

import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd.ets.cocos.checkers.ICDDiagramChecker;

/**
 * class diagram: First character of a class diagram name must be uppercase.
 *
 */
public class NameConventionOfDiagramChecker extends mc.types.ets.cocos.NameConventionOfDiagramChecker implements ICDDiagramChecker {
    @Override
    public void check(ASTCDDefinition cdDefinition) {
        // Hands the diagram's own name to the inherited naming check.
        check(cdDefinition, cdDefinition.getName());
    }
}
