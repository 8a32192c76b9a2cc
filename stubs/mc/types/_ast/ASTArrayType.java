/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

/**
 * An array type: the component type and the number of dimensions (2 for int[][]).
 */
public class ASTArrayType extends ASTType {

  protected ASTType componentType;

  protected int dimensions;

  protected ASTArrayType() {
  }

  public ASTType getComponentType() {
    return componentType;
  }

  public void setComponentType(ASTType componentType) {
    this.componentType = adopt(this.componentType, componentType);
  }

  public int getDimensions() {
    return dimensions;
  }

  public void setDimensions(int dimensions) {
    this.dimensions = dimensions;
  }
}
