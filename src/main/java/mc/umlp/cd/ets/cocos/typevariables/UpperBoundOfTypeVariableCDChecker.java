/*
 * Adapts the generic upper-bound check for type variables to class diagrams by calling the
 * inherited check with the owning type's kind and a class-diagram compatibility helper.
 */
package mc.umlp.cd.ets.cocos.typevariables;

import interfaces2.helper.SymbolLoadingProvider;

import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.ets.cocos.UpperBoundOfTypeVariableChecker;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeVariableChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks the upper bounds of type variables in class diagrams.
 * 
 */
public class UpperBoundOfTypeVariableCDChecker extends UpperBoundOfTypeVariableChecker implements
    ICDTypeVariableChecker {
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDTypeVariableChecker#check(mc.types._ast.ASTTypeVariableDeclaration,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTTypeVariableDeclaration varDecl, CDTypeEntry typeEntry) {
    // Only the kind of the owning type is passed on, not the entry itself. The helper is rebuilt
    // on every call from this condition's symbol loading state.
    check(varDecl, typeEntry.getKind(),
        new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromContextCondition(this)));
  }
}
