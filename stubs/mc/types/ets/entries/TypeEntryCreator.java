/*
 * Stand-in for the language framework's shared primitive types (the framework is not part of
 * this component).
 */
package mc.types.ets.entries;

import java.util.Collection;
import java.util.List;

/**
 * The primitive types, named by their Java keywords, and the wildcard "?".
 */
public class TypeEntryCreator {

  private static final BasicTypeEntry BOOLEAN = new BasicTypeEntry("boolean");
  private static final BasicTypeEntry BYTE = new BasicTypeEntry("byte");
  private static final BasicTypeEntry SHORT = new BasicTypeEntry("short");
  private static final BasicTypeEntry INT = new BasicTypeEntry("int");
  private static final BasicTypeEntry LONG = new BasicTypeEntry("long");
  private static final BasicTypeEntry CHAR = new BasicTypeEntry("char");
  private static final BasicTypeEntry FLOAT = new BasicTypeEntry("float");
  private static final BasicTypeEntry DOUBLE = new BasicTypeEntry("double");
  private static final BasicTypeEntry VOID = new BasicTypeEntry("void");
  private static final BasicTypeEntry WILDCARD = new BasicTypeEntry("?");

  /**
   * void is included, so a return type void is a primitive too; the wildcard is not.
   */
  private static final List<BasicTypeEntry> PRIMITIVES = List.of(BOOLEAN, BYTE, SHORT, INT, LONG, CHAR, FLOAT, DOUBLE, VOID);

  /**
   * The numeric types of Java, char included.
   */
  private static final List<BasicTypeEntry> NUMERICS = List.of(BYTE, SHORT, INT, LONG, CHAR, FLOAT, DOUBLE);

  public static Collection<BasicTypeEntry> getAllPrimitiveTypes() {
    return PRIMITIVES;
  }

  public static Collection<BasicTypeEntry> getAllPrimitiveNumericTypes() {
    return NUMERICS;
  }

  public static BasicTypeEntry getIntType() {
    return INT;
  }

  public static BasicTypeEntry getLongType() {
    return LONG;
  }

  public static BasicTypeEntry getShortType() {
    return SHORT;
  }

  public static BasicTypeEntry getByteType() {
    return BYTE;
  }

  public static BasicTypeEntry getCharType() {
    return CHAR;
  }

  public static BasicTypeEntry getFloatType() {
    return FLOAT;
  }

  public static BasicTypeEntry getDoubleType() {
    return DOUBLE;
  }

  public static BasicTypeEntry getBooleanType() {
    return BOOLEAN;
  }

  public static BasicTypeEntry getVoidType() {
    return VOID;
  }

  public static BasicTypeEntry getWildCardType() {
    return WILDCARD;
  }
}
