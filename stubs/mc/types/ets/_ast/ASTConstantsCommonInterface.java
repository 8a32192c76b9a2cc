/*
 * Stand-in for the language framework's constants of the types of interface files (the framework
 * is not part of this component).
 */
package mc.types.ets._ast;

import java.util.Collection;
import java.util.HashSet;

public class ASTConstantsCommonInterface {

  public static final String LANGUAGE = "mc.types.ets.CommonInterface";

  /**
   * This grammar's language and those of its super grammars, of which the stand-in has none.
   */
  public static Collection<String> getAllLanguages() {
    Collection<String> allLanguages = new HashSet<String>();
    allLanguages.add(LANGUAGE);
    return allLanguages;
  }
}
