/*
 * Adapts the generic type-bound check to class-diagram references. The single override forwards
 * the node and type entry to the inherited three-argument check, together with a class-diagram
 * compatibility helper.
 */
package mc.umlp.cd.ets.cocos.references;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import mc.types._ast.ASTReturnType;
import mc.types.ets.cocos.TypeBoundChecker;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDReferenceChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks the type bounds of references in class diagrams.
 * 
 */
public class TypeBoundOfReferencesChecker extends TypeBoundChecker implements ICDReferenceChecker {
  
  /**
   * 
   * @see mc.umlp.cd.ets.cocos.checkers.ICDReferenceChecker#check(mc.types._ast.ASTReturnType,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTReturnType node, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
    // A fresh helper is built on each call from this condition's symbol loading state; any
    // EntryLoadingErrorException from the inherited check propagates to the caller.
    check(node, typeEntry,
        new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this)));
  }
}
