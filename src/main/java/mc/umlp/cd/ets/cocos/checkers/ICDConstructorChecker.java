/*
 * Contract for checks on one constructor, given its syntax node and method entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd.ets.entries.CDMethodEntry;

public interface ICDConstructorChecker {
    public void check(ASTCDConstructor cdConstructor, CDMethodEntry constructor) throws EntryLoadingErrorException;
}
