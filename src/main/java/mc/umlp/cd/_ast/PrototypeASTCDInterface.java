/*
 * Represents an interface node of the class diagram AST: six child nodes (attribute list, method
 * list, completeness, interfaces list, modifier, type parameters) plus a plain String name. Every
 * child setter keeps the child's parent link pointing at this node, and the constructors,
 * deepClone and remove_Child all go through those setters. traverse, get_Children, delete and the
 * deep comparisons walk the children in the same fixed order and leave name out of the node walk.
 * equalAttributes compares only name; equalsWithComments adds this node's comments, and the deep
 * variants recurse into each child.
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

/**
 * Prototype for ASTCDInterface data object.
 */
public abstract class PrototypeASTCDInterface extends ASTCDType implements CDBaseInterface {
  
/**
 * Child nodes held in the same order that traverse, get_Children and the deep comparisons use;
 * name below is a plain String, not a child.
 */
protected ASTCDAttributeList cDAttributes;
protected ASTCDMethodList cDMethods;
protected ASTCompleteness completeness;
protected ASTReferenceTypeList interfaces;
protected ASTModifier modifier;
protected String name;
protected ASTTypeParameters typeParameters;

  
  /**
   * Only the three list children start as empty lists; completeness, modifier and typeParameters
   * stay null until set.
   */
  protected PrototypeASTCDInterface() {
    
    setCDAttributes(CDNodeFactory.createASTCDAttributeList());
    setCDMethods(CDNodeFactory.createASTCDMethodList());
    setInterfaces(TypesNodeFactory.createASTReferenceTypeList());
  }
  
  protected PrototypeASTCDInterface(String name){
    // Same as the no-argument constructor but also sets the name; the lists still start empty.
    setName(name);
    setCDAttributes(CDNodeFactory.createASTCDAttributeList());
    setCDMethods(CDNodeFactory.createASTCDMethodList());
    setInterfaces(TypesNodeFactory.createASTReferenceTypeList());
  }
  
  protected PrototypeASTCDInterface(
      ASTCDAttributeList cDAttributes
      , ASTCDMethodList cDMethods
      , ASTCompleteness completeness
      , ASTReferenceTypeList interfaces
      , ASTModifier modifier
      , String name
      , ASTTypeParameters typeParameters 
      ){
    // Takes every child as given, so unlike the other constructors it leaves a list null when null
    // is passed.
    setCDAttributes(cDAttributes);
    setCDMethods(cDMethods);
    setCompleteness(completeness);
    setInterfaces(interfaces);
    setModifier(modifier);
    setName(name);
    setTypeParameters(typeParameters);
  }
  
  
  @Override
  public ASTCDAttributeList getCDAttributes() {
    return this.cDAttributes;
  }
  @Override
  public void setCDAttributes(ASTCDAttributeList cDAttributes) {
    // Same pattern for every child setter: unlink the old node, store the new one, link it back
    // here; passing null only detaches.
    if (this.cDAttributes != null) {
      this.cDAttributes.set_Parent(null);
    }
    this.cDAttributes = cDAttributes;
    if (this.cDAttributes != null) {
      this.cDAttributes.set_Parent(this);
    }
  }
  @Override
  public ASTCDMethodList getCDMethods() {
    return this.cDMethods;
  }
  @Override
  public void setCDMethods(ASTCDMethodList cDMethods) {
    if (this.cDMethods != null) {
      this.cDMethods.set_Parent(null);
    }
    this.cDMethods = cDMethods;
    if (this.cDMethods != null) {
      this.cDMethods.set_Parent(this);
    }
  }
  @Override
  public ASTCompleteness getCompleteness() {
    return this.completeness;
  }
  @Override
  public void setCompleteness(ASTCompleteness completeness) {
    if (this.completeness != null) {
      this.completeness.set_Parent(null);
    }
    this.completeness = completeness;
    if (this.completeness != null) {
      this.completeness.set_Parent(this);
    }
  }
  @Override
  public ASTReferenceTypeList getInterfaces() {
    return this.interfaces;
  }
  @Override
  public void setInterfaces(ASTReferenceTypeList interfaces) {
    if (this.interfaces != null) {
      this.interfaces.set_Parent(null);
    }
    this.interfaces = interfaces;
    if (this.interfaces != null) {
      this.interfaces.set_Parent(this);
    }
  }
  @Override
  public ASTModifier getModifier() {
    return this.modifier;
  }
  @Override
  public void setModifier(ASTModifier modifier) {
    if (this.modifier != null) {
      this.modifier.set_Parent(null);
    }
    this.modifier = modifier;
    if (this.modifier != null) {
      this.modifier.set_Parent(this);
    }
  }
  @Override
  public String getName() {
    return this.name;
  }
  @Override
  public void setName(String name) {
    // Plain assignment, because a String has no parent link to maintain.
    this.name = name;
  }
  public ASTTypeParameters getTypeParameters() {
    return this.typeParameters;
  }
  public void setTypeParameters(ASTTypeParameters typeParameters) {
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters = typeParameters;
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(this);
    }
  }
  

  @Override
  public void traverse(IVisitor visitor ) {
      // Children are visited in field order between visit(this) and endVisit(this); name is
      // skipped because it is not a node, and null children are passed on as they are.
      visitor.visit(this);     
        visitor.startVisit(cDAttributes);
      
        visitor.startVisit(cDMethods);
      
        visitor.startVisit(completeness);
      
        visitor.startVisit(interfaces);
      
        visitor.startVisit(modifier);
      
      
        visitor.startVisit(typeParameters);




      visitor.endVisit(this);
  }
  

  @Override
  protected ASTCDInterface _construct() {
    return new ASTCDInterface();
  }
  
  @Override
  public ASTCDInterface deepClone() {
    return deepClone(_construct());
  }
  
  public ASTCDInterface deepClone(ASTCDInterface result) {
    // Inherited state is copied first, then each non-null child is cloned and attached through its
    // setter, so the clone owns separate child nodes whose parent is the clone; for a null child
    // the new instance keeps whatever it already holds.
    super.deepClone(result);
    
    if (this.cDAttributes != null)
    {
      result.setCDAttributes(cDAttributes.deepClone());
    }
    if (this.cDMethods != null)
    {
      result.setCDMethods(cDMethods.deepClone());
    }
    if (this.completeness != null)
    {
      result.setCompleteness(completeness.deepClone());
    }
    if (this.interfaces != null)
    {
      result.setInterfaces(interfaces.deepClone());
    }
    if (this.modifier != null)
    {
      result.setModifier(modifier.deepClone());
    }
    // The String is shared directly; no setter or parent link is involved.
    result.name = name;
    if (this.typeParameters != null)
    {
      result.setTypeParameters(typeParameters.deepClone());
    }
    
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
      // Each slot is checked on its own by identity, so a node held in two slots is cleared from
      // both, and a node held in none leaves every field unchanged.
      if (getCDAttributes() == child) {
      child.set_Parent(null);
      setCDAttributes(null);
      }
    if (getCDMethods() == child) {
      child.set_Parent(null);
      setCDMethods(null);
      }
    if (getCompleteness() == child) {
      child.set_Parent(null);
      setCompleteness(null);
      }
    if (getInterfaces() == child) {
      child.set_Parent(null);
      setInterfaces(null);
      }
    if (getModifier() == child) {
      child.set_Parent(null);
      setModifier(null);
      }
      if (getTypeParameters() == child) {
      child.set_Parent(null);
      setTypeParameters(null);
      }

}
  
  @Override
  public void delete() {
      // Children are deleted first, in field order, before this node detaches itself; null
      // children are skipped.
      if (getCDAttributes() != null) {
        getCDAttributes().delete();
    }
      if (getCDMethods() != null) {
        getCDMethods().delete();
    }
      if (getCompleteness() != null) {
        getCompleteness().delete();
    }
      if (getInterfaces() != null) {
        getInterfaces().delete();
    }
      if (getModifier() != null) {
        getModifier().delete();
    }
      if (getTypeParameters() != null) {
        getTypeParameters().delete();
    }
      // detach this node from all associations of the root
      if (get_root()!=null) {
          Collection<MCAssociation> assocs = get_root().getAssociations();
          if (assocs!=null) {
              for (MCAssociation assoc : assocs) {
                  assoc.removeAllFrom(this);
                  assoc.removeAllTo(this);
              }
          }
      }
      // Last step: the parent unlinks this node through remove_Child, which clears the matching
      // field of the parent.
      if (get_Parent()!=null) {
          get_Parent().remove_Child(this);
      }
  }
  
  @Override
  public String getLanguageComponent() {
    // Falls back to the fixed component name whenever the field is unset.
    if (languageComponent == null) return "mc.umlp.cd.CD";
    else return languageComponent;
  }
  
  @Override
  public void visit(CDBaseVisitor visitor) {
    visitor.visit(this);
  }
  
  
  
	
  
  
  
  
  
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCDInterface) {
      ASTCDInterface comp = (ASTCDInterface)o;
      // Only name counts as an attribute here; a null name equals only another null name.
      if ((this.name == null && comp.name != null) || (this.name != null && !this.name.equals(comp.name))) {
        return false;
      }
      return true;
    }
    else {
      return false;
    } 
  }
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCDInterface) {
      ASTCDInterface comp = (ASTCDInterface)o;
      
      if (!equalAttributes(comp)) return false;
        {
     // Pre and post comment lists must have equal sizes, then match pair by pair with equals; the
     // size check keeps two.next() within bounds.
     if (this.get_PreComments().size() == comp.get_PreComments().size()) {
      Iterator<Comment> one = this.get_PreComments().iterator();
      Iterator<Comment> two = comp.get_PreComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      } 
    }
    else {
      return false; 
    }
    
    if (this.get_PostComments().size() == comp.get_PostComments().size()) {
      Iterator<Comment> one = this.get_PostComments().iterator();
      Iterator<Comment> two = comp.get_PostComments().iterator();
      while (one.hasNext()) {
        if (!one.next().equals(two.next())) {
          return false;
        }
      } 
    }
    else {
      return false; 
    }
    
        
   }
  
      return true;
    }
    else {
      return false;
    } 
  }
  
  
  
  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTCDInterface) {
      ASTCDInterface comp = (ASTCDInterface)o;
      
      // Name first, then each child in field order. Two interfaces both named A whose method lists
      // differ pass equalAttributes but fail at the cDMethods check.
      if(!equalAttributes(comp)) return false;
      
      if ((this.cDAttributes == null && comp.cDAttributes != null) || (this.cDAttributes != null && !this.cDAttributes.deepEquals(comp.cDAttributes))) {
        return false;
      }
      
      if ((this.cDMethods == null && comp.cDMethods != null) || (this.cDMethods != null && !this.cDMethods.deepEquals(comp.cDMethods))) {
        return false;
      }
      
      if ((this.completeness == null && comp.completeness != null) || (this.completeness != null && !this.completeness.deepEquals(comp.completeness))) {
        return false;
      }
      
      if ((this.interfaces == null && comp.interfaces != null) || (this.interfaces != null && !this.interfaces.deepEquals(comp.interfaces))) {
        return false;
      }
      
      if ((this.modifier == null && comp.modifier != null) || (this.modifier != null && !this.modifier.deepEquals(comp.modifier))) {
        return false;
      }
      
  
      
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEquals(comp.typeParameters))) {
        return false;
      }
      
      
      return true;
    }
    else {
      return false;
    } 
  }
  
  @Override
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    // forceSameOrder is ignored; the comparison always uses the fixed field order.
    return deepEquals(o);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCDInterface) {
      ASTCDInterface comp = (ASTCDInterface)o;
      
      // Same steps as deepEquals, but this node's comments must also match, and each child is
      // compared with deepEqualsWithComments so that comments throughout the subtree count.
      if(!equalsWithComments(comp)) return false;
      
      if ((this.cDAttributes == null && comp.cDAttributes != null) || (this.cDAttributes != null && !this.cDAttributes.deepEqualsWithComments(comp.cDAttributes))) {
        return false;
      }
      
      if ((this.cDMethods == null && comp.cDMethods != null) || (this.cDMethods != null && !this.cDMethods.deepEqualsWithComments(comp.cDMethods))) {
        return false;
      }
      
      if ((this.completeness == null && comp.completeness != null) || (this.completeness != null && !this.completeness.deepEqualsWithComments(comp.completeness))) {
        return false;
      }
      
      if ((this.interfaces == null && comp.interfaces != null) || (this.interfaces != null && !this.interfaces.deepEqualsWithComments(comp.interfaces))) {
        return false;
      }
      
      if ((this.modifier == null && comp.modifier != null) || (this.modifier != null && !this.modifier.deepEqualsWithComments(comp.modifier))) {
        return false;
      }
      
  
      
      if ((this.typeParameters == null && comp.typeParameters != null) || (this.typeParameters != null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters))) {
        return false;
      }
      
      
      return true;
    }
    else {
      return false;
    } 
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  @Override
  public Collection<ASTNode> get_Children() {
    // A new list in the same order as traverse, skipping null children and name; adding to or
    // removing from it does not change this node's fields.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
     if (getCDAttributes() != null) { 
        result.add(getCDAttributes());
    }
     if (getCDMethods() != null) { 
        result.add(getCDMethods());
    }
     if (getCompleteness() != null) { 
        result.add(getCompleteness());
    }
     if (getInterfaces() != null) { 
        result.add(getInterfaces());
    }
     if (getModifier() != null) { 
        result.add(getModifier());
    }
     if (getTypeParameters() != null) { 
        result.add(getTypeParameters());
    }


    return result;
  }
  


}
