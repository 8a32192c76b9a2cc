/*
 * Stand-in for the language framework's type argument of a type reference (the framework is not
 * part of this component).
 */
package mc.types.ets;

/**
 * A type argument: a type, "+type" (upper bound, "? extends type"), "-type" (lower bound,
 * "? super type") or the wildcard "?", whose type is the wildcard type.
 */
public class ReferenceParameter<T> {

  private final T type;

  private final boolean upperBound;

  private final boolean lowerBound;

  private final boolean wildCard;

  public ReferenceParameter(T type, boolean upperBound, boolean lowerBound, boolean wildCard) {
    this.type = type;
    this.upperBound = upperBound;
    this.lowerBound = lowerBound;
    this.wildCard = wildCard;
  }

  public T getType() {
    return type;
  }

  public boolean isUpperBound() {
    return upperBound;
  }

  public boolean isLowerBound() {
    return lowerBound;
  }

  public boolean isWildCard() {
    return wildCard;
  }
}
