package mc.umlp.cd.ets.entries;

import mc.types.ets._ast.ASTCardinalityValue;
import mc.umlp.common._ast.ASTCardinality;

/**
 * The cardinality min..max of an association end.
 */
public class Cardinality {

  /**
   * The max of a cardinality without upper limit, printed as "*".
   */
  public static final int STAR = Integer.MAX_VALUE;

  protected int min;
  protected int max;

  public Cardinality(int min, int max) {
    this.min = min;
    this.max = max;
  }

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }

  public String printMin() {
    return print(min);
  }

  public String printMax() {
    return print(max);
  }

  private static String print(int value) {
    return value == STAR ? "*" : String.valueOf(value);
  }

  /**
   * No cardinality written (null) gives 1..1, "*" gives 0..*, "n..*" gives n..*, anything else
   * lower..upper.
   */
  public static Cardinality convertCardinality(ASTCardinality cardinality) {
    if (cardinality == null) {
      return new Cardinality(1, 1);
    }
    if (cardinality.isMany()) {
      return new Cardinality(0, STAR);
    }
    if (cardinality.isNoUpperLimit()) {
      return new Cardinality(cardinality.getLowerBound(), STAR);
    }
    return new Cardinality(cardinality.getLowerBound(), cardinality.getUpperBound());
  }

  /**
   * "*" gives STAR, a number its value.
   */
  public static int convertCardinalityValue(ASTCardinalityValue value) {
    return value.isMany() ? STAR : Integer.parseInt(value.getNUMBER());
  }
}
