/*
 * Stand-in for the language framework's printer of the type language (the framework is not part of
 * this component). It prints types in Java syntax; every result is interned, as callers compare
 * printed strings with == "".
 */
package mc.types.helper;

import java.util.ArrayList;
import java.util.List;

import mc.helper.NameHelper;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;

public class TypesPrinter {

  /**
   * The keywords of the primitive types, indexed by the ASTPrimitiveType constants.
   */
  private static final String[] PRIMITIVES =
      {"", "boolean", "byte", "char", "short", "int", "long", "float", "double"};

  public static String printType(ASTType type) {
    return printReturnType(type);
  }

  public static String printReferenceType(ASTReferenceType type) {
    return printReturnType(type);
  }

  public static String printReturnType(ASTReturnType type) {
    return print(type).intern();
  }

  /**
   * E.g. "<T extends Number & Comparable<T>, U>"; "" when no type variable is declared.
   */
  public static String printTypeParameters(ASTTypeParameters parameters) {
    List<String> variables = new ArrayList<String>();
    for (ASTTypeVariableDeclaration v : parameters.getTypeVariableDeclarations()) {
      String bounds = printTypes(v.getUpperBounds(), " & ");
      variables.add(bounds.isEmpty() ? v.getName() : v.getName() + " extends " + bounds);
    }
    if (variables.isEmpty()) {
      return "";
    }
    return ("<" + NameHelper.separatedStringFromList(variables, ", ") + ">").intern();
  }

  private static String print(ASTReturnType type) {
    if (type instanceof ASTVoidType) {
      return "void";
    }
    if (type instanceof ASTPrimitiveType) {
      return PRIMITIVES[((ASTPrimitiveType) type).getPrimitive()];
    }
    if (type instanceof ASTArrayType) {
      ASTArrayType array = (ASTArrayType) type;
      return print(array.getComponentType()) + "[]".repeat(array.getDimensions());
    }
    if (type instanceof ASTQualifiedType) {
      return ((ASTQualifiedType) type).getName();
    }
    if (type instanceof ASTSimpleReferenceType) {
      ASTSimpleReferenceType reference = (ASTSimpleReferenceType) type;
      ASTTypeArguments arguments = reference.getTypeArguments();
      return NameHelper.dotSeparatedStringFromList(reference.getName())
          + (arguments == null ? "" : "<" + printTypes(arguments.getTypeArguments(), ", ") + ">");
    }
    ASTWildcardType wildcard = (ASTWildcardType) type;
    if (wildcard.getUpperBound() != null) {
      return "? extends " + print(wildcard.getUpperBound());
    }
    return wildcard.getLowerBound() == null ? "?" : "? super " + print(wildcard.getLowerBound());
  }

  private static String printTypes(List<ASTType> types, String separator) {
    List<String> printed = new ArrayList<String>();
    for (ASTType t : types) {
      printed.add(print(t));
    }
    return NameHelper.separatedStringFromList(printed, separator);
  }
}
