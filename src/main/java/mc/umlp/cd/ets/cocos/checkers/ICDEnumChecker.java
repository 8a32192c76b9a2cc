/*
 * Contract for checks on one enum, given its syntax node and type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDEnumChecker {
    public void check(ASTCDEnum cdEnum, CDTypeEntry typeEntry) throws EntryLoadingErrorException;
}
