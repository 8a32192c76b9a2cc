/*
 * Represents one class of a class diagram as a syntax-tree node. It holds the class's name and up
 * to eight child nodes: attribute, constructor and method lists, completeness, implemented
 * interfaces, modifier, superclasses and type parameters. Every child setter keeps parent links
 * consistent by detaching the old child and attaching the new one. Traversal, cloning, child
 * removal, deletion, the deep equality checks and child listing each walk those same eight slots
 * in one fixed order. Cloning gets the concrete node from _construct and fills it with cloned
 * children, while deletion removes children first, then association links, then the node from its
 * parent.
 */
package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTModifier;

public abstract class PrototypeASTCDClass extends ASTCDType implements CDBaseInterface {

  /**
   * Holds the attribute list; the two shorter constructors start it as an empty list rather than
   * null, but the setter and the full constructor accept null.
   */
  protected ASTCDAttributeList cDAttributes;

  protected ASTCDConstructorList cDConstructors;

  protected ASTCDMethodList cDMethods;

  /**
   * Completeness, modifier and type parameters are not created by the two shorter constructors, so
   * they stay null until set and code reading them must allow for null.
   */
  protected ASTCompleteness completeness;

  protected ASTReferenceTypeList interfaces;

  protected ASTModifier modifier;

  /**
   * Plain string, not a child node, so it takes no part in parent links, traversal or get_Children
   * and is compared by equalAttributes instead.
   */
  protected String name;

  protected ASTReferenceTypeList superclasses;

  protected ASTTypeParameters typeParameters;

  /**
   * Lists start empty so callers can add to attributes, constructors, methods, interfaces and
   * superclasses without a null check; the name stays null.
   */
  protected PrototypeASTCDClass() {
    super();
    setCDAttributes(CDNodeFactory.createASTCDAttributeList());
    setCDConstructors(CDNodeFactory.createASTCDConstructorList());
    setCDMethods(CDNodeFactory.createASTCDMethodList());
    setInterfaces(TypesNodeFactory.createASTReferenceTypeList());
    setSuperclasses(TypesNodeFactory.createASTReferenceTypeList());
  }

  /**
   * Same defaults as the no-argument constructor, with the name set first.
   */
  protected PrototypeASTCDClass(String name) {
    super();
    setName(name);
    setCDAttributes(CDNodeFactory.createASTCDAttributeList());
    setCDConstructors(CDNodeFactory.createASTCDConstructorList());
    setCDMethods(CDNodeFactory.createASTCDMethodList());
    setInterfaces(TypesNodeFactory.createASTReferenceTypeList());
    setSuperclasses(TypesNodeFactory.createASTReferenceTypeList());
  }

  /**
   * Takes every slot from the arguments, any of which may be null; each non-null node is
   * reparented to this class through its setter.
   */
  protected PrototypeASTCDClass(ASTCDAttributeList cDAttributes, ASTCDConstructorList cDConstructors, ASTCDMethodList cDMethods, ASTCompleteness completeness, ASTReferenceTypeList interfaces, ASTModifier modifier, String name, ASTReferenceTypeList superclasses, ASTTypeParameters typeParameters) {
    super();
    setCDAttributes(cDAttributes);
    setCDConstructors(cDConstructors);
    setCDMethods(cDMethods);
    setCompleteness(completeness);
    setInterfaces(interfaces);
    setModifier(modifier);
    setName(name);
    setSuperclasses(superclasses);
    setTypeParameters(typeParameters);
  }

  /**
   * @return cDAttributes
   */
  public ASTCDAttributeList getCDAttributes() {
    return cDAttributes;
  }

  /**
   * @param cDAttributes
   */
  public void setCDAttributes(ASTCDAttributeList cDAttributes) {
    // The old child's parent is cleared before it is replaced so it no longer points back to this
    // node; passing null empties the slot, and every other child setter below follows this same
    // pattern.
    if(this.cDAttributes!= null) this.cDAttributes.set_Parent(null);
    this.cDAttributes = cDAttributes;
    if(this.cDAttributes!= null) this.cDAttributes.set_Parent(this);
  }

  /**
   * @return cDConstructors
   */
  public ASTCDConstructorList getCDConstructors() {
    return cDConstructors;
  }

  /**
   * @param cDConstructors
   */
  public void setCDConstructors(ASTCDConstructorList cDConstructors) {
    if(this.cDConstructors!= null) this.cDConstructors.set_Parent(null);
    this.cDConstructors = cDConstructors;
    if(this.cDConstructors!= null) this.cDConstructors.set_Parent(this);
  }

  /**
   * @return cDMethods
   */
  public ASTCDMethodList getCDMethods() {
    return cDMethods;
  }

  /**
   * @param cDMethods
   */
  public void setCDMethods(ASTCDMethodList cDMethods) {
    if(this.cDMethods!= null) this.cDMethods.set_Parent(null);
    this.cDMethods = cDMethods;
    if(this.cDMethods!= null) this.cDMethods.set_Parent(this);
  }

  /**
   * @return completeness
   */
  public ASTCompleteness getCompleteness() {
    return completeness;
  }

  /**
   * @param completeness
   */
  public void setCompleteness(ASTCompleteness completeness) {
    if(this.completeness!= null) this.completeness.set_Parent(null);
    this.completeness = completeness;
    if(this.completeness!= null) this.completeness.set_Parent(this);
  }

  /**
   * @return interfaces
   */
  public ASTReferenceTypeList getInterfaces() {
    return interfaces;
  }

  /**
   * @param interfaces
   */
  public void setInterfaces(ASTReferenceTypeList interfaces) {
    if(this.interfaces!= null) this.interfaces.set_Parent(null);
    this.interfaces = interfaces;
    if(this.interfaces!= null) this.interfaces.set_Parent(this);
  }

  /**
   * @return modifier
   */
  public ASTModifier getModifier() {
    return modifier;
  }

  /**
   * @param modifier
   */
  public void setModifier(ASTModifier modifier) {
    if(this.modifier!= null) this.modifier.set_Parent(null);
    this.modifier = modifier;
    if(this.modifier!= null) this.modifier.set_Parent(this);
  }

  /**
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name
   */
  public void setName(String name) {
    // No parent bookkeeping here, since a string is not a tree node.
    this.name = name;
  }

  /**
   * @return superclasses
   */
  public ASTReferenceTypeList getSuperclasses() {
    return superclasses;
  }

  /**
   * @param superclasses
   */
  public void setSuperclasses(ASTReferenceTypeList superclasses) {
    if(this.superclasses!= null) this.superclasses.set_Parent(null);
    this.superclasses = superclasses;
    if(this.superclasses!= null) this.superclasses.set_Parent(this);
  }

  /**
   * @return typeParameters
   */
  public ASTTypeParameters getTypeParameters() {
    return typeParameters;
  }

  /**
   * @param typeParameters
   */
  public void setTypeParameters(ASTTypeParameters typeParameters) {
    if(this.typeParameters!= null) this.typeParameters.set_Parent(null);
    this.typeParameters = typeParameters;
    if(this.typeParameters!= null) this.typeParameters.set_Parent(this);
  }

  /**
   * Calls visit on this node before its children and endVisit after them, so a visitor sees the
   * class around its members; children go in the same order as get_Children, and startVisit is
   * called for each slot whether it is null or not.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(cDAttributes);
    visitor.startVisit(cDConstructors);
    visitor.startVisit(cDMethods);
    visitor.startVisit(completeness);
    visitor.startVisit(interfaces);
    visitor.startVisit(modifier);
    visitor.startVisit(superclasses);
    visitor.startVisit(typeParameters);
    visitor.endVisit(this);
  }

  /**
   * Subclass hook that supplies the empty ASTCDClass instance that deepClone fills.
   */
  protected ASTCDClass _construct() {
    return new ASTCDClass();
  }

  public ASTCDClass deepClone() {
    return deepClone(_construct());
  }

  public ASTCDClass deepClone(ASTCDClass result) {
    // Copies inherited state into the target before the children are set.
    super.deepClone(result);
    // Each child is cloned only when present; a null slot is skipped, so the target keeps whatever
    // its own constructor put there for that slot. The clone is attached through the setter, so
    // its parent becomes the result, not this node.
    if(cDAttributes!=null) {
      result.setCDAttributes(cDAttributes.deepClone());
    }
    if(cDConstructors!=null) {
      result.setCDConstructors(cDConstructors.deepClone());
    }
    if(cDMethods!=null) {
      result.setCDMethods(cDMethods.deepClone());
    }
    if(completeness!=null) {
      result.setCompleteness(completeness.deepClone());
    }
    if(interfaces!=null) {
      result.setInterfaces(interfaces.deepClone());
    }
    if(modifier!=null) {
      result.setModifier(modifier.deepClone());
    }
    // The name is assigned directly; strings are immutable, so sharing it between original and
    // clone is harmless.
    result.name = name;
    if(superclasses!=null) {
      result.setSuperclasses(superclasses.deepClone());
    }
    if(typeParameters!=null) {
      result.setTypeParameters(typeParameters.deepClone());
    }
    return result;
  }

  /**
   * Matches by reference, not equals, and checks every slot without stopping, so a node held in
   * two slots is removed from both, and a node held in no slot leaves this class unchanged.
   */
  public void remove_Child(ASTNode child) {
    if(getCDAttributes() == child) {
      child.set_Parent(null);
      setCDAttributes(null);
    }
    if(getCDConstructors() == child) {
      child.set_Parent(null);
      setCDConstructors(null);
    }
    if(getCDMethods() == child) {
      child.set_Parent(null);
      setCDMethods(null);
    }
    if(getCompleteness() == child) {
      child.set_Parent(null);
      setCompleteness(null);
    }
    if(getInterfaces() == child) {
      child.set_Parent(null);
      setInterfaces(null);
    }
    if(getModifier() == child) {
      child.set_Parent(null);
      setModifier(null);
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

  /**
   * Children are deleted first, then this node is unlinked from every association held by the tree
   * root, and only then removed from its parent, so the root is looked up while the parent link
   * still exists.
   */
  public void delete() {
    if(getCDAttributes() != null) {
      getCDAttributes().delete();
    }
    if(getCDConstructors() != null) {
      getCDConstructors().delete();
    }
    if(getCDMethods() != null) {
      getCDMethods().delete();
    }
    if(getCompleteness() != null) {
      getCompleteness().delete();
    }
    if(getInterfaces() != null) {
      getInterfaces().delete();
    }
    if(getModifier() != null) {
      getModifier().delete();
    }
    if(getSuperclasses() != null) {
      getSuperclasses().delete();
    }
    if(getTypeParameters() != null) {
      getTypeParameters().delete();
    }
    if(get_root() != null) {
      Collection<MCAssociation> assocs = get_root().getAssociations();
      if(assocs != null) {
        // Both directions are cleared, so links where this node is either source or target are
        // dropped.
        for(MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if(get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  /**
   * Falls back to the fixed component name when the inherited languageComponent field is unset; a
   * set value is returned as is.
   */
  public String getLanguageComponent() {
    if(languageComponent==null) {
      return "mc.umlp.cd.CD";
    }
    else {
      return languageComponent;
    }
  }

  /**
   * Hands this node to the class-diagram visitor so the visitor's own visit overload handles it.
   */
  public void visit(CDBaseVisitor v){
    v.visit(this);
  }

  /**
   * Compares only the name, the single non-node attribute; children and comments are ignored here.
   * Example: two classes both named "A" but with different methods pass this test. Two null names
   * also count as equal, and an argument that is not an ASTCDClass gives false.
   */
  public boolean equalAttributes(Object o){
    if(o instanceof ASTCDClass){
      ASTCDClass comp = (ASTCDClass)o;
      if( (name==null && comp.name!=null)||(name!=null && !name.equals(comp.name))){
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean equalsWithComments(Object o){
    if(o instanceof ASTCDClass){
      ASTCDClass comp = (ASTCDClass)o;
      if(!equalAttributes(comp)) return false;
      // Pre-comments must match in count and then pairwise in order; once the counts agree,
      // advancing both iterators together cannot run past the second list. Example: [a, b] against
      // [a, c] fails at the second pair, and [a] against [a, b] fails on size.
      if(get_PreComments().size()==comp.get_PreComments().size()){
        Iterator<Comment> one = get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }else{
        return false;
      }
      // Post-comments get the same size-then-order check.
      if(get_PostComments().size()==comp.get_PostComments().size()){
        Iterator<Comment> one = get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }else{
        return false;
      }
      return true;
    }
    return false;
  }

  public boolean deepEquals(Object o){
    if(o instanceof ASTCDClass){
      ASTCDClass comp = (ASTCDClass)o;
      // After the name check each child pair is compared recursively: both null counts as equal,
      // null here against non-null there is false, and a non-null child here decides through its
      // own deepEquals, which may then receive a null partner.
      if(!equalAttributes(comp)) return false;
      if( (this.cDAttributes==null&&comp.cDAttributes!=null)||(this.cDAttributes!=null &&
          !this.cDAttributes.deepEquals(comp.cDAttributes))) {
        return false;
      }
      if( (this.cDConstructors==null&&comp.cDConstructors!=null)||(this.cDConstructors!=null &&
          !this.cDConstructors.deepEquals(comp.cDConstructors))) {
        return false;
      }
      if( (this.cDMethods==null&&comp.cDMethods!=null)||(this.cDMethods!=null &&
          !this.cDMethods.deepEquals(comp.cDMethods))) {
        return false;
      }
      if( (this.completeness==null&&comp.completeness!=null)||(this.completeness!=null &&
          !this.completeness.deepEquals(comp.completeness))) {
        return false;
      }
      if( (this.interfaces==null&&comp.interfaces!=null)||(this.interfaces!=null &&
          !this.interfaces.deepEquals(comp.interfaces))) {
        return false;
      }
      if( (this.modifier==null&&comp.modifier!=null)||(this.modifier!=null &&
          !this.modifier.deepEquals(comp.modifier))) {
        return false;
      }
      if( (this.superclasses==null&&comp.superclasses!=null)||(this.superclasses!=null &&
          !this.superclasses.deepEquals(comp.superclasses))) {
        return false;
      }
      if( (this.typeParameters==null&&comp.typeParameters!=null)||(this.typeParameters!=null &&
          !this.typeParameters.deepEquals(comp.typeParameters))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is ignored; the result is the same as deepEquals(Object).
   */
  public boolean deepEquals(Object o, boolean forceSameOrder){
    return deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o){
    if(o instanceof ASTCDClass){
      ASTCDClass comp = (ASTCDClass)o;
      // Starts from equalsWithComments, so the name and this node's own comments must match before
      // the children are compared with their comments, using the same null rules as deepEquals.
      if(!equalsWithComments(comp)) return false;
      if( (this.cDAttributes==null&&comp.cDAttributes!=null)||(this.cDAttributes!=null &&
          !this.cDAttributes.deepEqualsWithComments(comp.cDAttributes))) {
        return false;
      }
      if( (this.cDConstructors==null&&comp.cDConstructors!=null)||(this.cDConstructors!=null &&
          !this.cDConstructors.deepEqualsWithComments(comp.cDConstructors))) {
        return false;
      }
      if( (this.cDMethods==null&&comp.cDMethods!=null)||(this.cDMethods!=null &&
          !this.cDMethods.deepEqualsWithComments(comp.cDMethods))) {
        return false;
      }
      if( (this.completeness==null&&comp.completeness!=null)||(this.completeness!=null &&
          !this.completeness.deepEqualsWithComments(comp.completeness))) {
        return false;
      }
      if( (this.interfaces==null&&comp.interfaces!=null)||(this.interfaces!=null &&
          !this.interfaces.deepEqualsWithComments(comp.interfaces))) {
        return false;
      }
      if( (this.modifier==null&&comp.modifier!=null)||(this.modifier!=null &&
          !this.modifier.deepEqualsWithComments(comp.modifier))) {
        return false;
      }
      if( (this.superclasses==null&&comp.superclasses!=null)||(this.superclasses!=null &&
          !this.superclasses.deepEqualsWithComments(comp.superclasses))) {
        return false;
      }
      if( (this.typeParameters==null&&comp.typeParameters!=null)||(this.typeParameters!=null &&
          !this.typeParameters.deepEqualsWithComments(comp.typeParameters))) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * As in deepEquals(Object, boolean), the flag has no effect.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder){
    return deepEqualsWithComments(o);
  }

  /**
   * Builds a fresh list on each call, skipping null slots, in the same order used by traverse;
   * changing the returned list does not change this node.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(getCDAttributes() != null) {
      result.add(getCDAttributes());
    }
    if(getCDConstructors() != null) {
      result.add(getCDConstructors());
    }
    if(getCDMethods() != null) {
      result.add(getCDMethods());
    }
    if(getCompleteness() != null) {
      result.add(getCompleteness());
    }
    if(getInterfaces() != null) {
      result.add(getInterfaces());
    }
    if(getModifier() != null) {
      result.add(getModifier());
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
