/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

/**
 * A primitive type, given by one of the constants below.
 */
public class ASTPrimitiveType extends ASTType {

  public static final int BOOLEAN = 1;

  public static final int BYTE = 2;

  public static final int CHAR = 3;

  public static final int SHORT = 4;

  public static final int INT = 5;

  public static final int LONG = 6;

  public static final int FLOAT = 7;

  public static final int DOUBLE = 8;

  protected int primitive;

  protected ASTPrimitiveType() {
  }

  public int getPrimitive() {
    return primitive;
  }

  public void setPrimitive(int primitive) {
    this.primitive = primitive;
  }

  public boolean isBoolean() {
    return primitive == BOOLEAN;
  }
}
