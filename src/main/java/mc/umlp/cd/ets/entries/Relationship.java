package mc.umlp.cd.ets.entries;

import java.util.Locale;

/**
 * The kind of an association as seen from its source. PART is the side of the parts of a
 * composition or aggregation.
 */
public enum Relationship {
  ASSOCIATION, COMPOSITE, AGGREGATE, PART;

  /**
   * The keyword of the interface syntax, e.g. "composite".
   */
  @Override
  public String toString() {
    return name().toLowerCase(Locale.ROOT);
  }
}
