/*
 * Stand-in for the language framework's helper of the generated cardinality checks (the framework
 * is not part of this component).
 */
package mc.helper;

import java.util.Collection;

public class CardHelper {

  /**
   * How often an attribute occurs: 0 for null or false, the size for a collection, else 1.
   */
  public static int detsize(Object value) {
    if (value == null || Boolean.FALSE.equals(value)) {
      return 0;
    }
    return value instanceof Collection ? ((Collection<?>) value).size() : 1;
  }
}
