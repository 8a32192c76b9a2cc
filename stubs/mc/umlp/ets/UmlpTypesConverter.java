/*
 * Stand-in for the language framework's converter of UML/P common language nodes (the framework is
 * not part of this component).
 */
package mc.umlp.ets;

import java.util.ArrayList;
import java.util.List;

import mc.helper.NameHelper;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTModifier;

public class UmlpTypesConverter {

  /**
   * The set keywords separated by blanks, in the order public, protected, private, local,
   * abstract, static, final, readonly, derived; interned, so "" for none is the literal "".
   */
  public static String astModifierToString(ASTModifier modifier) {
    List<String> keywords = new ArrayList<String>();
    boolean[] set = {modifier.isPublic(), modifier.isProtected(), modifier.isPrivate(),
        modifier.isLocal(), modifier.isAbstract(), modifier.isStatic(), modifier.isFinal(),
        modifier.isReadonly(), modifier.isDerived()};
    String[] names = {"public", "protected", "private", "local", "abstract", "static", "final",
        "readonly", "derived"};
    for (int i = 0; i < set.length; i++) {
      if (set[i]) {
        keywords.add(names[i]);
      }
    }
    return NameHelper.separatedStringFromList(keywords, " ");
  }

  /**
   * The visibility and locality of the modifier; no flag for null.
   */
  public static UmlpModifier astModifierToUmlpModifier(ASTModifier modifier) {
    if (modifier == null) {
      return new UmlpModifier(0);
    }
    return new UmlpModifier((modifier.isPublic() ? UmlpModifier.PUBLIC : 0)
        | (modifier.isProtected() ? UmlpModifier.PROTECTED : 0)
        | (modifier.isPrivate() ? UmlpModifier.PRIVATE : 0)
        | (modifier.isLocal() ? UmlpModifier.LOCAL : 0));
  }

  /**
   * E.g. "[1]", "[0..1]", "[*]", "[1..*]", "[2..5]"; "" for null.
   */
  public static String astCardinalityToString(ASTCardinality cardinality) {
    if (cardinality == null) {
      return "";
    }
    if (cardinality.isMany()) {
      return "[*]";
    }
    String lower = String.valueOf(cardinality.getLowerBound());
    if (cardinality.isNoUpperLimit()) {
      return "[" + lower + "..*]";
    }
    if (cardinality.getLowerBound() == cardinality.getUpperBound()) {
      return "[" + lower + "]";
    }
    return "[" + lower + ".." + cardinality.getUpperBound() + "]";
  }
}
