/*
 * Contract for checks on a whole diagram, given only its definition node.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDDefinition;

public interface ICDDiagramChecker {
    public void check(ASTCDDefinition cdDefinition) throws EntryLoadingErrorException;
}
