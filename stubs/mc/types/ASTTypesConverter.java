/*
 * Stand-in for the language framework's converter of type language nodes (the framework is not
 * part of this component).
 */
package mc.types;

import mc.types._ast.ASTQualifiedName;

public class ASTTypesConverter {

  /**
   * The name's parts joined by dots.
   */
  public static String astQualifiedNameToString(ASTQualifiedName name) {
    return name.toString();
  }
}
