/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

/**
 * A stereotype <<name1, name2="value", ...>>: a list of stereo values.
 */
public class ASTStereotype extends ASTStubNode {

  protected ASTStereoValueList values = adopt(null, new ASTStereoValueList());

  protected ASTStereotype() {
  }

  public ASTStereoValueList getValues() {
    return values;
  }

  public void setValues(ASTStereoValueList values) {
    this.values = adopt(this.values, values);
  }

  @Override
  public ASTStereotype deepClone() {
    return (ASTStereotype) super.deepClone();
  }

  public boolean containsStereoValue(String name) {
    return getStereoValue(name) != null;
  }

  /**
   * Whether a stereo value with this name has this value.
   */
  public boolean containsStereoValue(String name, String value) {
    for (ASTStereoValue v : values) {
      if (v.getName().equals(name) && v.getValue().equals(value)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The first stereo value with this name, or null.
   */
  public ASTStereoValue getStereoValue(String name) {
    for (ASTStereoValue v : values) {
      if (v.getName().equals(name)) {
        return v;
      }
    }
    return null;
  }
}
