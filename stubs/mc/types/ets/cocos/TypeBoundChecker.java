/*
 * Stand-in for the language framework's check of type arguments against the bounds of type
 * parameters (the framework is not part of this component).
 */
package mc.types.ets.cocos;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.IErrorCode;
import mc.types._ast.ASTReturnType;
import mc.types.ets.ReferenceParameter;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.types.ets.entries.TypeEntry;

public class TypeBoundChecker extends ContextCondition {

  public TypeBoundChecker() {
    super("Checks whether type arguments lie within the bounds of their type parameters");
  }

  @Override
  public IErrorCode getErrorCode() {
    return TypesStandardErrorCodes.TypeArgumentOutOfBounds;
  }

  /**
   * The referenced type is loaded in full; each type argument of the reference must fit its type
   * parameter, as the language's helper decides with the type parameters bound to the arguments.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void check(ASTReturnType reference, TypeEntry type, TypeCompatibilityHelper helper)
      throws EntryLoadingErrorException {
    type.loadFullVersion(helper.getLoader(), helper.getDeserializers());
    List<ReferenceParameter<? extends TypeEntry>> arguments = type.getReferenceParameters();
    if (arguments.isEmpty()) {
      return;
    }
    List<? extends TypeEntry> parameters = type.getTypeParameters();
    if (arguments.size() != parameters.size()) {
      return;
    }
    Map<String, TypeEntry> replacements = new HashMap<String, TypeEntry>();
    for (int i = 0; i < arguments.size(); i++) {
      replacements.put(parameters.get(i).getName(), arguments.get(i).getType());
    }
    for (int i = 0; i < arguments.size(); i++) {
      if (!helper.referencesGenericType(arguments.get(i).getType(), parameters.get(i), replacements)) {
        addReport("The type argument " + arguments.get(i).getType().getName() + " of " + type.getName()
            + " is not within the bounds of its type parameter " + parameters.get(i).getName() + ".",
            reference.get_SourcePositionStart());
      }
    }
  }
}
