/*
 * Stand-in for the language framework's check of the number of type arguments (the framework is
 * not part of this component).
 */
package mc.types.ets.cocos;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import mc.IErrorCode;
import mc.types._ast.ASTReturnType;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.types.ets.entries.TypeEntry;

public class NumberOfTypeArgumentsChecker extends ContextCondition {

  public NumberOfTypeArgumentsChecker() {
    super("Checks whether a type gets as many type arguments as it has type parameters");
  }

  @Override
  public IErrorCode getErrorCode() {
    return TypesStandardErrorCodes.WrongNumberOfTypeArguments;
  }

  /**
   * A reference with type arguments gives one per type parameter of the referenced type; a type
   * that cannot be loaded is not checked.
   */
  protected void check(ASTReturnType reference, TypeEntry type) {
    if (type.getReferenceParameters().isEmpty()) {
      return;
    }
    try {
      type.loadFullVersion(loader, deserializers);
    }
    catch (EntryLoadingErrorException e) {
      return;
    }
    int arguments = type.getReferenceParameters().size();
    int parameters = type.getTypeParameters().size();
    if (arguments != parameters) {
      addReport("The type " + type.getName() + " has " + parameters + " type parameters but gets " + arguments
          + " type arguments.", reference.get_SourcePositionStart());
    }
  }
}
