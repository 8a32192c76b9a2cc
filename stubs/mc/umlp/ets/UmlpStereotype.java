/*
 * Stand-in for the language framework's stereotype value (the framework is not part of this
 * component).
 */
package mc.umlp.ets;

/**
 * A stereotype with a name and an optional value (null when none is given).
 */
public class UmlpStereotype {

  private final String name;

  private final String value;

  public UmlpStereotype(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  /**
   * True for the same name and, unless value is null, the same value.
   */
  public boolean compare(String name, String value) {
    return this.name.equals(name) && (value == null || value.equals(this.value));
  }

  /**
   * The interface syntax: Name or Name "value".
   */
  @Override
  public String toString() {
    return value == null ? name : name + " \"" + value + "\"";
  }
}
