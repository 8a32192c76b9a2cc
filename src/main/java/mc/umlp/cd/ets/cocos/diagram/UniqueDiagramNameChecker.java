/*
 * Hands the file name from the diagram's AST root, together with the diagram's own name, to the
 * inherited check for unique diagram names.
 */
package mc.umlp.cd.ets.cocos.diagram;

import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd.ets.cocos.checkers.ICDDiagramChecker;

public class UniqueDiagramNameChecker extends mc.types.ets.cocos.UniqueDiagramNameChecker implements ICDDiagramChecker {

    @Override
    public void check(ASTCDDefinition cdDefinition) {
        String fileName = cdDefinition.get_root().getFilename();
        check(cdDefinition, fileName, cdDefinition.getName());
    }
}
