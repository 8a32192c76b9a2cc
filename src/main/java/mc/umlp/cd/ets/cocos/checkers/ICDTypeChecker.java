/*
 * Contract for checks on any type, given its syntax node and type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDTypeChecker {
    public void check(ASTCDType cdType, CDTypeEntry type) throws EntryLoadingErrorException;
}
