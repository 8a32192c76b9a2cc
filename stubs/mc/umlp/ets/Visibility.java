/*
 * Stand-in for the language framework's visibilities (the framework is not part of this
 * component).
 */
package mc.umlp.ets;

import java.util.Locale;

/**
 * Declared from narrowest to widest, so ordinal() orders visibilities.
 */
public enum Visibility {
  LOCAL, PRIVATE, DEFAULT, PROTECTED, PUBLIC;

  /**
   * The keyword, e.g. "public"; DEFAULT has none and gives "".
   */
  @Override
  public String toString() {
    return this == DEFAULT ? "" : name().toLowerCase(Locale.ROOT);
  }
}
