/*
 * Stand-in for the language framework's check of the upper bounds of type variables (the framework
 * is not part of this component).
 */
package mc.types.ets.cocos;

import interfaces2.ISTEntry;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.resolvers.AmbigousException;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.types.ets.entries.TypeEntry;
import mc.types.helper.TypesPrinter;

public class UpperBoundOfTypeVariableChecker extends ContextCondition {

  public UpperBoundOfTypeVariableChecker() {
    super("Checks whether the upper bounds of type variables can be extended");
  }

  @Override
  public IErrorCode getErrorCode() {
    return TypesStandardErrorCodes.IllegalUpperBound;
  }

  /**
   * No upper bound of the type variable, resolved as kind, may be an enum, which nothing extends;
   * a bound that cannot be resolved or loaded is not checked.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void check(ASTTypeVariableDeclaration variable, String kind, TypeCompatibilityHelper helper) {
    if (variable.getUpperBounds() == null) {
      return;
    }
    for (ASTType bound : variable.getUpperBounds()) {
      String name = NameHelper.removeGenericQualifier(TypesPrinter.printType(bound));
      try {
        ISTEntry entry = resolver.resolve(name, kind, getNameSpaceFor(variable));
        if (entry instanceof TypeEntry) {
          entry.loadFullVersion(loader, deserializers);
          if (helper.isEnum((TypeEntry) entry)) {
            addReport("The enum " + name + " cannot be an upper bound of type variable " + variable.getName() + ".",
                bound.get_SourcePositionStart());
          }
        }
      }
      catch (AmbigousException | EntryLoadingErrorException e) {
        continue;
      }
    }
  }
}
