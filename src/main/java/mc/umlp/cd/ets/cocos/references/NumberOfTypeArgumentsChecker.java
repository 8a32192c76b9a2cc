package mc.umlp.cd.ets.cocos.references;

import mc.types._ast.ASTReturnType;
import mc.umlp.cd.ets.cocos.checkers.ICDReferenceChecker;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Checks the number of type arguments of references in class diagrams.
 * 
 */
public class NumberOfTypeArgumentsChecker extends mc.types.ets.cocos.NumberOfTypeArgumentsChecker implements
    ICDReferenceChecker {
  
  /**
   * @see mc.umlp.cd.ets.cocos.checkers.ICDReferenceChecker#check(mc.types._ast.ASTReturnType,
   *      mc.umlp.cd.ets.entries.CDTypeEntry)
   */
  @Override
  public void check(ASTReturnType node, CDTypeEntry typeEntry) {
    // This only adapts the generic check to the class-diagram reference interface. The CDTypeEntry
    // is passed on unchanged as the type entry.
    super.check(node, typeEntry);
  }
}
