/*
 * Stand-in for the language framework's named method parameter (the framework is not part of
 * this component).
 */
package mc.types.ets;

public class Parameter<T> {

  private final String name;

  private final T type;

  public Parameter(String name, T type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public T getType() {
    return type;
  }
}
