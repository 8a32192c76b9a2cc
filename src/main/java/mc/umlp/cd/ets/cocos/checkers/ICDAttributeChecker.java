/*
 * Contract for checks on one attribute, given its syntax node and its field entry.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd.ets.entries.CDFieldEntry;

public interface ICDAttributeChecker {
    public void check(ASTCDAttribute cdAttribute, CDFieldEntry attribute) throws EntryLoadingErrorException;
}
