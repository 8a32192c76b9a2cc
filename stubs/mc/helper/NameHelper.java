/*
 * Stand-in for the language framework's name helpers (the framework is not part of this
 * component).
 */
package mc.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.common._ast.ASTMCImportStatement;

public class NameHelper {

  /**
   * The parts joined by sep; interned, so an empty list gives the literal "".
   */
  public static String separatedStringFromList(List<String> parts, String sep) {
    return String.join(sep, parts).intern();
  }

  public static String dotSeparatedStringFromList(List<String> parts) {
    return separatedStringFromList(parts, ".");
  }

  /**
   * The parts between the dots, e.g. [a, b, C] for "a.b.C".
   */
  public static List<String> createListFromDotSeparatedString(String name) {
    return new ArrayList<String>(Arrays.asList(name.split("\\.")));
  }

  public static String firstToLower(String s) {
    return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
  }

  public static String firstToUpper(String s) {
    return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

  /**
   * The part after the last dot, e.g. "C" for "a.b.C".
   */
  public static String getSimplenameFromComplexname(String name) {
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * The simple name without its type arguments, e.g. "C" for "a.b.C<X>".
   */
  public static String getSimpleGenericNameFromComplexname(String name) {
    return getSimplenameFromComplexname(removeGenericQualifier(name));
  }

  /**
   * The imported name, dotted, with ".*" for a star import.
   */
  public static String importStatementToString(ASTMCImportStatement importStatement) {
    return dotSeparatedStringFromList(importStatement.getImportList())
        + (importStatement.isStar() ? ".*" : "");
  }

  /**
   * The name without its type arguments, e.g. "A" for "A<B>".
   */
  public static String removeGenericQualifier(String name) {
    int start = name.indexOf('<');
    return start < 0 ? name : name.substring(0, start);
  }
}
