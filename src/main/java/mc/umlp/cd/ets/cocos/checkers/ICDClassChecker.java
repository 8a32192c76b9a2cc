/*
 * Contract for checks on one class, given its syntax node and type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDClassChecker {
    public void check(ASTCDClass cdClass, CDTypeEntry type) throws EntryLoadingErrorException;
}
