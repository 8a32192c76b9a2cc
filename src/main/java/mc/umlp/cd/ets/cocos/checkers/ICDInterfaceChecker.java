/*
 * Contract for checks on one interface, given its syntax node and its type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDInterfaceChecker {
    public void check(ASTCDInterface cdInterface, CDTypeEntry type) throws EntryLoadingErrorException;

}
