/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTStubNode;

/**
 * A dotted name, kept as its parts.
 */
public class ASTQualifiedName extends ASTStubNode {

  protected List<String> parts = new ArrayList<String>();

  protected ASTQualifiedName() {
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
}
