/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

/**
 * A reference type given by its full name as one string.
 */
public class ASTQualifiedType extends ASTReferenceType {

  protected String name;

  protected ASTQualifiedType() {
  }

  protected ASTQualifiedType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
