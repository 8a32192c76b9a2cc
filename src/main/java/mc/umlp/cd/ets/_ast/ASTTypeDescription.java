/*
 * An AST node describing a type declaration: five boolean flags (abstract, enum, final, interface,
 * local), a plain list of enum constant strings, and five child nodes for interfaces, name,
 * stereotypes, superclasses and type parameters. The child setters keep parent links consistent by
 * unlinking the old child and linking the new one, and get_Children, traverse, remove_Child and
 * delete all work from these five fields. deepClone copies the flags and the constants list and
 * deep-clones each non-null child onto a fresh instance. Equality comes in layers: equalAttributes
 * compares flags and constants, deepEquals adds the children, and the WithComments variants also
 * compare pre- and post-comments at each level.
 */
package mc.umlp.cd.ets._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedTypeList;
import mc.types.ets._ast.ASTTypeParameterList;
import mc.types.ets._ast.CommonInterfaceNodeFactory;
import mc.umlp.cd.ets._tool.CDInterfaceBaseInterface;
import mc.umlp.cd.ets._tool.CDInterfaceBaseVisitor;

public class ASTTypeDescription extends ASTCNode implements CDInterfaceBaseInterface {

  /**
   * Four child lists start out empty rather than null; name and enumconstants stay null and every
   * flag is false.
   */
  protected ASTTypeDescription() {
    setInterfaces(CommonInterfaceNodeFactory.createASTQualifiedTypeList());
    setStereotypes(CDInterfaceNodeFactory.createASTStereotypeList());
    setSuperclasses(CommonInterfaceNodeFactory.createASTQualifiedTypeList());
    setTypeParameters(CommonInterfaceNodeFactory.createASTTypeParameterList());
  }

  /**
   * Sets the flags and constants, gives the four list children fresh empty lists, and leaves name
   * null.
   */
  protected ASTTypeDescription(final boolean r_abstract, final boolean r_enum, final java.util.List<String> enumconstants, final boolean r_final, final boolean r_interface, final boolean local) {
    setAbstract(r_abstract);
    setEnum(r_enum);
    setEnumconstants(enumconstants);
    setFinal(r_final);
    setInterface(r_interface);
    setLocal(local);
    setInterfaces(CommonInterfaceNodeFactory.createASTQualifiedTypeList());
    setStereotypes(CDInterfaceNodeFactory.createASTStereotypeList());
    setSuperclasses(CommonInterfaceNodeFactory.createASTQualifiedTypeList());
    setTypeParameters(CommonInterfaceNodeFactory.createASTTypeParameterList());
  }

  /**
   * Each child is stored through its setter, so every passed node is re-parented to this
   * description; a null argument leaves that child absent instead of empty.
   */
  protected ASTTypeDescription(final boolean r_abstract, final boolean r_enum, final java.util.List<String> enumconstants, final boolean r_final, final boolean r_interface, final ASTQualifiedTypeList interfaces, final boolean local, final ASTQualifiedName name, final ASTStereotypeList stereotypes, final ASTQualifiedTypeList superclasses, final ASTTypeParameterList typeParameters) {
    setAbstract(r_abstract);
    setEnum(r_enum);
    setEnumconstants(enumconstants);
    setFinal(r_final);
    setInterface(r_interface);
    setInterfaces(interfaces);
    setLocal(local);
    setName(name);
    setStereotypes(stereotypes);
    setSuperclasses(superclasses);
    setTypeParameters(typeParameters);
  }

  protected boolean r_abstract;

  public boolean isAbstract() {
    return r_abstract;
  }

  public void setAbstract(boolean r_abstract) {
    this.r_abstract = r_abstract;
  }

  protected boolean r_enum;

  public boolean isEnum() {
    return r_enum;
  }

  public void setEnum(boolean r_enum) {
    this.r_enum = r_enum;
  }

  protected java.util.List<String> enumconstants;

  /**
   * Returns the stored list itself, and the setter stores the caller's reference, so changes made
   * through either one are visible to the node.
   */
  public java.util.List<String> getEnumconstants() {
    return enumconstants;
  }

  public void setEnumconstants(java.util.List<String> enumconstants) {
    this.enumconstants = enumconstants;
  }

  protected boolean r_final;

  public boolean isFinal() {
    return r_final;
  }

  public void setFinal(boolean r_final) {
    this.r_final = r_final;
  }

  protected boolean r_interface;

  public boolean isInterface() {
    return r_interface;
  }

  public void setInterface(boolean r_interface) {
    this.r_interface = r_interface;
  }

  protected ASTQualifiedTypeList interfaces;

  public ASTQualifiedTypeList getInterfaces() {
    return interfaces;
  }

  /**
   * Unlink-then-link keeps parent pointers in step. If a is held and setInterfaces(b) is called,
   * a's parent becomes null and b's parent becomes this; passing null only detaches a.
   */
  public void setInterfaces(ASTQualifiedTypeList interfaces) {
    if(this.interfaces != null) {
      this.interfaces.set_Parent(null);
    }
    this.interfaces = interfaces;
    if (this.interfaces != null) {
      this.interfaces.set_Parent(this);
    }
  }

  protected boolean local;

  public boolean isLocal() {
    return local;
  }

  public void setLocal(boolean local) {
    this.local = local;
  }

  protected ASTQualifiedName name;

  public ASTQualifiedName getName() {
    return name;
  }

  /**
   * Same unlink-then-link handling of parent pointers as setInterfaces.
   */
  public void setName(ASTQualifiedName name) {
    if(this.name != null) {
      this.name.set_Parent(null);
    }
    this.name = name;
    if (this.name != null) {
      this.name.set_Parent(this);
    }
  }

  protected ASTStereotypeList stereotypes;

  public ASTStereotypeList getStereotypes() {
    return stereotypes;
  }

  /**
   * Same unlink-then-link handling of parent pointers as setInterfaces.
   */
  public void setStereotypes(ASTStereotypeList stereotypes) {
    if(this.stereotypes != null) {
      this.stereotypes.set_Parent(null);
    }
    this.stereotypes = stereotypes;
    if (this.stereotypes != null) {
      this.stereotypes.set_Parent(this);
    }
  }

  protected ASTQualifiedTypeList superclasses;

  public ASTQualifiedTypeList getSuperclasses() {
    return superclasses;
  }

  /**
   * Same unlink-then-link handling of parent pointers as setInterfaces.
   */
  public void setSuperclasses(ASTQualifiedTypeList superclasses) {
    if(this.superclasses != null) {
      this.superclasses.set_Parent(null);
    }
    this.superclasses = superclasses;
    if (this.superclasses != null) {
      this.superclasses.set_Parent(this);
    }
  }

  protected ASTTypeParameterList typeParameters;

  public ASTTypeParameterList getTypeParameters() {
    return typeParameters;
  }

  /**
   * Same unlink-then-link handling of parent pointers as setInterfaces.
   */
  public void setTypeParameters(ASTTypeParameterList typeParameters) {
    if(this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(this);
    }
  }

  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    // Children are visited in a fixed order, interfaces, name, stereotypes, superclasses,
    // typeParameters, between visit and endVisit of this node.
    visitor.startVisit(this.interfaces);
    visitor.startVisit(this.name);
    visitor.startVisit(this.stereotypes);
    visitor.startVisit(this.superclasses);
    visitor.startVisit(this.typeParameters);
    visitor.endVisit(this);
  }

  protected ASTTypeDescription _construct() {
    return new ASTTypeDescription();
  }

  @Override
  public ASTTypeDescription deepClone() {
    return deepClone(_construct());
  }

  public ASTTypeDescription deepClone(ASTTypeDescription result) {
    super.deepClone(result);
    result.r_abstract = this.r_abstract;
    result.r_enum = this.r_enum;
    if (this.enumconstants != null) {
      // A new ArrayList gives the clone its own list of the same strings; when this list is null,
      // result keeps whatever it had, which is null for an instance from _construct.
      result.enumconstants = new ArrayList<String> (this.enumconstants);
    }
    result.r_final = this.r_final;
    result.r_interface = this.r_interface;
    if(this.interfaces != null) {
      // Going through the setter parents the cloned child to result and detaches the empty list
      // result's constructor created; when this child is null, result keeps that empty list.
      result.setInterfaces(this.interfaces.deepClone());
    }
    result.local = this.local;
    if(this.name != null) {
      result.setName(this.name.deepClone());
    }
    if(this.stereotypes != null) {
      result.setStereotypes(this.stereotypes.deepClone());
    }
    if(this.superclasses != null) {
      result.setSuperclasses(this.superclasses.deepClone());
    }
    if(this.typeParameters != null) {
      result.setTypeParameters(this.typeParameters.deepClone());
    }
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Matching is by identity (==), so only the exact child object is detached, and each field is
    // checked independently.
    if(getInterfaces() == child) {
      child.set_Parent(null);
      setInterfaces(null);
    }
    if(getName() == child) {
      child.set_Parent(null);
      setName(null);
    }
    if(getStereotypes() == child) {
      child.set_Parent(null);
      setStereotypes(null);
    }
    if(getSuperclasses() == child) {
      child.set_Parent(null);
      setSuperclasses(null);
    }
    if(getTypeParameters() == child) {
      child.set_Parent(null);
      setTypeParameters(null);
    }
  }

  @Override
  public void delete() {
    // first delete all childs
    if(getInterfaces() != null) {
      // All children are deleted first, before this node drops its association links and its place
      // in its parent.
      getInterfaces().delete();
    }
    if(getName() != null) {
      getName().delete();
    }
    if(getStereotypes() != null) {
      getStereotypes().delete();
    }
    if(getSuperclasses() != null) {
      getSuperclasses().delete();
    }
    if(getTypeParameters() != null) {
      getTypeParameters().delete();
    }
    // then remove from AST-links
    if (this.get_root() != null) {
      // Every association of the root drops links both from and to this node; a null collection is
      // skipped.
      final Collection<MCAssociation> assocs = this.get_root().getAssociations();
      if (assocs != null) {
        for (final MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    // then remove from super AST
    if (this.get_Parent() != null) {
      // Asks the parent to unlink this node, as in the child cases of this class's own
      // remove_Child.
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.umlp.cd.ets.CDInterface";
    }
    return languageComponent;
  }

  @Override
  public void visit(CDInterfaceBaseVisitor v) {
    v.visit(this);
  }

  public boolean equalAttributes(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      // Only flags and enum constants are compared here; two descriptions with different names or
      // superclasses still pass this check.
      if (this.r_abstract != comp.r_abstract) {
        return false;
      }
      if (this.r_enum != comp.r_enum) {
        return false;
      }
      // Null-safe List.equals, which is order-sensitive: ["A","B"] against ["B","A"] returns
      // false, and null against an empty list also returns false.
      if (this.enumconstants == null && comp.enumconstants != null || this.enumconstants != null && !this.enumconstants.equals(comp.enumconstants)) {
        return false;
      }
      if (this.r_final != comp.r_final) {
        return false;
      }
      if (this.r_interface != comp.r_interface) {
        return false;
      }
      if (this.local != comp.local) {
        return false;
      }
      return true;
    }
    return false; 
  }

  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Pre-comments must match in count and then pairwise in order before post-comments are
      // checked the same way.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        java.util.Iterator<Comment> one = this.get_PreComments().iterator();
        java.util.Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!(one.next().equals(two.next()))) {
            return false;
          }
        }
        if (this.get_PostComments().size() == comp.get_PostComments().size()) {
          java.util.Iterator<Comment> one1 = this.get_PostComments().iterator();
          java.util.Iterator<Comment> two1 = comp.get_PostComments().iterator();
          while (one1.hasNext()) {
            if (!(one1.next().equals(two1.next()))) {
              return false;
            }
          }
        }
        else {
          return false;
        }
      }
      else {
        return false;
      }
      return true;
    }
    return false; 
  }

  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // Each child comparison is null-safe, so a null child against an empty list counts as
      // different, not equal.
      if (this.interfaces == null && comp.interfaces != null || this.interfaces != null && !this.interfaces.deepEquals(comp.interfaces)) {
        return false;
      }
      if (this.name == null && comp.name != null || this.name != null && !this.name.deepEquals(comp.name)) {
        return false;
      }
      if (this.stereotypes == null && comp.stereotypes != null || this.stereotypes != null && !this.stereotypes.deepEquals(comp.stereotypes)) {
        return false;
      }
      if (this.superclasses == null && comp.superclasses != null || this.superclasses != null && !this.superclasses.deepEquals(comp.superclasses)) {
        return false;
      }
      if (this.typeParameters == null && comp.typeParameters != null || this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters)) {
        return false;
      }
      return true;
    }
    return false; 
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    // forceSameOrder is ignored; list children are always compared through their own
    // single-argument deepEquals.
    return deepEquals(o);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTTypeDescription) {
      ASTTypeDescription comp = (ASTTypeDescription) o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      // Children are compared with deepEqualsWithComments, so comments take part at every level of
      // the subtree, not only on this node.
      if (this.interfaces == null && comp.interfaces != null || this.interfaces != null && !this.interfaces.deepEqualsWithComments(comp.interfaces)) {
        return false;
      }
      if (this.name == null && comp.name != null || this.name != null && !this.name.deepEqualsWithComments(comp.name)) {
        return false;
      }
      if (this.stereotypes == null && comp.stereotypes != null || this.stereotypes != null && !this.stereotypes.deepEqualsWithComments(comp.stereotypes)) {
        return false;
      }
      if (this.superclasses == null && comp.superclasses != null || this.superclasses != null && !this.superclasses.deepEqualsWithComments(comp.superclasses)) {
        return false;
      }
      if (this.typeParameters == null && comp.typeParameters != null || this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters)) {
        return false;
      }
      return true;
    }
    return false; 
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  /**
  * return a list of all child nodes.
  * @return the list
  */
  public Collection<ASTNode> get_Children() {
    // Builds a new list on each call in the same fixed order as traverse, skipping null children,
    // so it holds between zero and five nodes.
    Collection<ASTNode> result = new LinkedList<ASTNode>();
    if(getInterfaces() != null) {
      result.add(getInterfaces());
    }
    if(getName() != null) {
      result.add(getName());
    }
    if(getStereotypes() != null) {
      result.add(getStereotypes());
    }
    if(getSuperclasses() != null) {
      result.add(getSuperclasses());
    }
    if(getTypeParameters() != null) {
      result.add(getTypeParameters());
    }
    return result;
  }
}
