/*
 * Stand-in for the language framework's knowledge of the types of the Java library (the framework
 * is not part of this component).
 */
package interfaces2.loaders;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.StringJoiner;

/**
 * Writes the interface of a class of the running JVM, read by reflection, as a model's interface
 * would declare it: one section of the symbol table kind with the type's description (qualified
 * name, interface, enum as a model's enum (not final), abstract, final, superclass, interfaces,
 * type parameters with their bounds), without members or enum constants.
 */
class JavaTypeInterface {

  /**
   * The interface text of the class with the dotted name, or null when the JVM has no such class.
   * A nested class is found by its dotted name as Java writes it (java.util.Map.Entry).
   *
   * @param kind the entry kind of the type, e.g. "CDType"
   */
  static String write(String name, String symtabKind, String kind) {
    Class<?> type = null;
    for (String binary = name; type == null && binary.indexOf('.') >= 0;) {
      try {
        type = Class.forName(binary, false, JavaTypeInterface.class.getClassLoader());
      }
      catch (ClassNotFoundException e) {
        binary = binary.substring(0, binary.lastIndexOf('.')) + "$" + binary.substring(binary.lastIndexOf('.') + 1);
      }
    }
    if (type == null) {
      return null;
    }
    StringBuilder text = new StringBuilder("symtab " + symtabKind + "{\nkind " + kind + "{\ndescription{\n");
    text.append("@name: " + dottedName(type) + ";\n");
    if (type.isInterface()) {
      text.append("interface\n");
    }
    else if (type.isEnum()) {
      text.append("enum\n");
    }
    else if (Modifier.isAbstract(type.getModifiers())) {
      text.append("abstract\n");
    }
    if (Modifier.isFinal(type.getModifiers()) && !type.isEnum()) {
      text.append("final\n");
    }
    if (type.getGenericSuperclass() != null) {
      text.append("@superclasses: " + typeText(type.getGenericSuperclass(), kind) + ";\n");
    }
    StringJoiner interfaces = new StringJoiner(", ", "@interfaces: ", ";\n").setEmptyValue("");
    for (Type anInterface : type.getGenericInterfaces()) {
      interfaces.add(typeText(anInterface, kind));
    }
    StringJoiner parameters = new StringJoiner(", ", "@typeparameters: ", ";\n").setEmptyValue("");
    for (TypeVariable<?> parameter : type.getTypeParameters()) {
      StringJoiner bounds = new StringJoiner(", ", ":", "").setEmptyValue("");
      for (Type bound : parameter.getBounds()) {
        if (bound != Object.class) {
          bounds.add(typeText(bound, kind));
        }
      }
      parameters.add("<" + parameter.getName() + bounds + ">");
    }
    return text.append(interfaces).append(parameters).append("}\n}\n}\n").toString();
  }

  /**
   * A class, type variable or parameterized type as a qualified type, e.g.
   * "java.util.Collection(CDType)<E(CDType)>"; null for other types (arrays).
   */
  private static String typeText(Type type, String kind) {
    if (type instanceof ParameterizedType) {
      StringJoiner arguments = new StringJoiner(",", "<", ">");
      for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
        arguments.add(argumentText(argument, kind));
      }
      return typeText(((ParameterizedType) type).getRawType(), kind) + arguments;
    }
    if (type instanceof TypeVariable) {
      return ((TypeVariable<?>) type).getName() + "(" + kind + ")";
    }
    if (type instanceof Class && !((Class<?>) type).isArray()) {
      return dottedName((Class<?>) type) + "(" + kind + ")";
    }
    return null;
  }

  /**
   * The name as Java writes it, with a dot before a nested class's name.
   */
  private static String dottedName(Class<?> type) {
    return type.getName().replace('$', '.');
  }

  /**
   * A type argument: "+" before an upper and "-" before a lower bound, "?" for a wildcard without
   * bound and for what a qualified type cannot express.
   */
  private static String argumentText(Type argument, String kind) {
    String prefix = "";
    if (argument instanceof WildcardType) {
      WildcardType wildcard = (WildcardType) argument;
      boolean lower = wildcard.getLowerBounds().length > 0;
      prefix = lower ? "-" : "+";
      argument = lower ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
      if (argument == Object.class && !lower) {
        return "?";
      }
    }
    String text = typeText(argument, kind);
    return text == null ? "?" : prefix + text;
  }
}
