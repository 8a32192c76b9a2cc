/*
 * Stand-in for the language framework's UML/P common language AST (the framework is not part of
 * this component).
 */
package mc.umlp.common._ast;

import mc.ast.ASTStubNode;

/**
 * The modifier keywords of an element and its stereotype.
 */
public class ASTModifier extends ASTStubNode {

  protected boolean r_abstract;

  protected boolean derived;

  protected boolean r_final;

  protected boolean local;

  protected boolean r_private;

  protected boolean r_protected;

  protected boolean r_public;

  protected boolean readonly;

  protected boolean r_static;

  protected ASTStereotype stereotype;

  protected ASTModifier() {
  }

  public boolean isAbstract() {
    return r_abstract;
  }

  public void setAbstract(boolean r_abstract) {
    this.r_abstract = r_abstract;
  }

  public boolean isDerived() {
    return derived;
  }

  public void setDerived(boolean derived) {
    this.derived = derived;
  }

  public boolean isFinal() {
    return r_final;
  }

  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }

  public boolean isLocal() {
    return local;
  }

  public void setLocal(boolean local) {
    this.local = local;
  }

  public boolean isPrivate() {
    return r_private;
  }

  public void setPrivate(boolean r_private) {
    this.r_private = r_private;
  }

  public boolean isProtected() {
    return r_protected;
  }

  public void setProtected(boolean r_protected) {
    this.r_protected = r_protected;
  }

  public boolean isPublic() {
    return r_public;
  }

  public void setPublic(boolean r_public) {
    this.r_public = r_public;
  }

  public boolean isReadonly() {
    return readonly;
  }

  public void setReadonly(boolean readonly) {
    this.readonly = readonly;
  }

  public boolean isStatic() {
    return r_static;
  }

  public void setStatic(boolean r_static) {
    this.r_static = r_static;
  }

  public ASTStereotype getStereotype() {
    return stereotype;
  }

  public void setStereotype(ASTStereotype stereotype) {
    this.stereotype = adopt(this.stereotype, stereotype);
  }

  @Override
  public ASTModifier deepClone() {
    return (ASTModifier) super.deepClone();
  }
}
