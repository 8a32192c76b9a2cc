/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTStubNode;
import mc.helper.NameHelper;

/**
 * A dotted name, kept as its parts.
 */
public class ASTQualifiedName extends ASTStubNode {

  protected List<String> parts = new ArrayList<String>();

  protected ASTQualifiedName() {
  }

  protected ASTQualifiedName(List<String> parts) {
    this.parts = parts;
  }

  public List<String> getParts() {
    return parts;
  }

  public void setParts(List<String> parts) {
    this.parts = parts;
  }

  @Override
  public ASTQualifiedName deepClone() {
    return (ASTQualifiedName) super.deepClone();
  }

  /**
   * The parts joined by dots.
   */
  @Override
  public String toString() {
    return NameHelper.dotSeparatedStringFromList(parts);
  }
}
