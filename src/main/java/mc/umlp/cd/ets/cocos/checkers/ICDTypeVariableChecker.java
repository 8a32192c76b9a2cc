/*
 * Contract for checks on a type variable declaration, paired with a type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDTypeVariableChecker {
    public void check(ASTTypeVariableDeclaration cdClass, CDTypeEntry type) throws EntryLoadingErrorException;
}
