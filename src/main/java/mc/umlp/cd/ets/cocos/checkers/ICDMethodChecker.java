/*
 * Contract for method checks, given the syntax node, the method's entry and three sets of related
 * method entries passed in by the caller.
 */
package mc.umlp.cd.ets.cocos.checkers;

import interfaces2.helper.EntryLoadingErrorException;

import java.util.Set;

import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.entries.CDMethodEntry;

public interface ICDMethodChecker {
    public void check(ASTCDMethod cdMethod, CDMethodEntry method, Set<CDMethodEntry> overridenMethods,
                      Set<CDMethodEntry> overriddenIgnoringVisibility, Set<CDMethodEntry> realizedMethods) throws EntryLoadingErrorException;
}
