/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

/**
 * A stereo value: a name and, optionally, a string value; source is the value as written.
 */
public class ASTStereoValue extends ASTStubNode {

  protected String name;

  protected String source;

  protected ASTStereoValue() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /**
   * The value without the quotes it was written with; "" when there is none.
   */
  public String getValue() {
    if (source == null) {
      return "";
    }
    if (source.length() > 1 && source.startsWith("\"") && source.endsWith("\"")) {
      return source.substring(1, source.length() - 1);
    }
    return source;
  }
}
