/*
 * Contract for checks on a type reference held as a return-type node, paired with a type entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.types._ast.ASTReturnType;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public interface ICDReferenceChecker {
    public void check(ASTReturnType cdTypeReference, CDTypeEntry type) throws EntryLoadingErrorException;

}
