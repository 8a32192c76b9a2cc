/*
 * Stand-in for the language framework's constants of the UML/P common language (the framework is
 * not part of this component).
 */
package mc.umlp.common._ast;

import java.util.Collection;
import java.util.HashSet;

public class ASTConstantsCommon {

  public static final String LANGUAGE = "mc.umlp.common.Common";

  /**
   * This grammar's language and those of its super grammars, of which the stand-in has none.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
