/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

/**
 * An array type: the number of dimensions as written and the element type.
 */
public class ASTArrayType extends ASTComplexType {

  protected String dimension;

  protected ASTQualifiedType qualifiedType;

  protected ASTArrayType() {
  }

  public String getDimension() {
    return dimension;
  }

  public void setDimension(String dimension) {
    this.dimension = dimension;
  }

  public ASTQualifiedType getQualifiedType() {
    return qualifiedType;
  }

  public void setQualifiedType(ASTQualifiedType qualifiedType) {
    this.qualifiedType = adopt(this.qualifiedType, qualifiedType);
  }
}
