/*
 * Stand-in for the language framework's type language AST (the framework is not part of this
 * component).
 */
package mc.types._ast;

import java.util.ArrayList;
import java.util.List;

/**
 * A reference type given by the parts of its name, with optional type arguments, e.g.
 * java.util.List<String>.
 */
public class ASTSimpleReferenceType extends ASTReferenceType {

  protected List<String> name = new ArrayList<String>();

  protected ASTTypeArguments typeArguments;

  protected ASTSimpleReferenceType() {
  }

  protected ASTSimpleReferenceType(List<String> name) {
    this.name = name;
  }

  public List<String> getName() {
    return name;
  }

  public void setName(List<String> name) {
    this.name = name;
  }

  public ASTTypeArguments getTypeArguments() {
    return typeArguments;
  }

  public void setTypeArguments(ASTTypeArguments typeArguments) {
    this.typeArguments = adopt(this.typeArguments, typeArguments);
  }
}
