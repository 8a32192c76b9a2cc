/*
 * Contract for checks on one association, given both its syntax node and its symbol entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd.ets.entries.CDAssociationEntry;

public interface ICDAssociationChecker {
    public void check(ASTCDAssociation cdAssociation, CDAssociationEntry association) throws EntryLoadingErrorException;
}
