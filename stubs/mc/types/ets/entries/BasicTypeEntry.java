/*
 * Stand-in for the language framework's primitive type (the framework is not part of this
 * component).
 */
package mc.types.ets.entries;

/**
 * A primitive type (or the wildcard), known by its name.
 */
public class BasicTypeEntry {

  private final String name;

  BasicTypeEntry(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
