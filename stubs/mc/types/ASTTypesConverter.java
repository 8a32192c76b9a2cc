/*
 * Stand-in for the language framework's converter of type language nodes (the framework is not
 * part of this component).
 */
package mc.types;

import mc.helper.NameHelper;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.types.ets.ReferenceParameter;
import mc.types.ets.entries.ITypeEntryCreator;
import mc.types.ets.entries.TypeEntry;
import mc.types.ets.entries.TypeEntryCreator;
import mc.types.helper.TypesPrinter;

public class ASTTypesConverter {

  /**
   * The name's parts joined by dots.
   */
  public static String astQualifiedNameToString(ASTQualifiedName name) {
    return name.toString();
  }

  /**
   * The entry for a type made by the language's creator: primitives as the creator's shared
   * entries, references by their dotted name with entries for their type arguments, arrays over
   * their component. Null for a wildcard outside type arguments or a part that is not convertible.
   */
  public static <T extends TypeEntry> T astTypeToTypeEntry(ITypeEntryCreator<T> creator, ASTType type) {
    if (type instanceof ASTPrimitiveType) {
      return creator.create(TypesPrinter.printType(type));
    }
    if (type instanceof ASTArrayType) {
      ASTArrayType array = (ASTArrayType) type;
      T component = astTypeToTypeEntry(creator, array.getComponentType());
      return component == null ? null : creator.create(component, array.getDimensions());
    }
    if (!(type instanceof ASTSimpleReferenceType)) {
      return null;
    }
    ASTSimpleReferenceType reference = (ASTSimpleReferenceType) type;
    T entry = creator.create(NameHelper.dotSeparatedStringFromList(reference.getName()));
    if (reference.getTypeArguments() != null) {
      for (ASTType argument : reference.getTypeArguments().getTypeArguments()) {
        ReferenceParameter<T> parameter;
        if (argument instanceof ASTWildcardType) {
          ASTWildcardType wildcard = (ASTWildcardType) argument;
          if (wildcard.getUpperBound() != null) {
            parameter = new ReferenceParameter<T>(astTypeToTypeEntry(creator, wildcard.getUpperBound()), true, false, false);
          }
          else if (wildcard.getLowerBound() != null) {
            parameter = new ReferenceParameter<T>(astTypeToTypeEntry(creator, wildcard.getLowerBound()), false, true, false);
          }
          else {
            parameter = new ReferenceParameter<T>(creator.getPrimitiveType(TypeEntryCreator.getWildCardType()), false, false, true);
          }
        }
        else {
          parameter = new ReferenceParameter<T>(astTypeToTypeEntry(creator, argument), false, false, false);
        }
        if (parameter.getType() == null) {
          return null;
        }
        entry.getReferenceParameters().add(parameter);
      }
    }
    return entry;
  }

  /**
   * As astTypeToTypeEntry; void gives the creator's void entry.
   */
  public static <T extends TypeEntry> T astReturnTypeToTypeEntry(ITypeEntryCreator<T> creator, ASTReturnType type) {
    if (type instanceof ASTVoidType) {
      return creator.getPrimitiveType(TypeEntryCreator.getVoidType());
    }
    return type instanceof ASTType ? astTypeToTypeEntry(creator, (ASTType) type) : null;
  }

  public static String astReturnTypeToString(ASTReturnType type) {
    return TypesPrinter.printReturnType(type);
  }
}
