/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTStubNode;

/**
 * The adaptor names after a qualified name, e.g. (A, B).
 */
public class ASTAdaptorChain extends ASTStubNode {

  protected List<String> adaptors = new ArrayList<String>();

  protected ASTAdaptorChain() {
  }

  public List<String> getAdaptors() {
    return adaptors;
  }

  public void setAdaptors(List<String> adaptors) {
    this.adaptors = adaptors;
  }
}
