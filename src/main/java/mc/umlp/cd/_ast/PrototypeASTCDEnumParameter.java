/*
 * Keeps one child node, value, in an ASTCDEnumParameter AST node and keeps that child's parent
 * link pointing back at its owner. The constructor, deepClone and remove_Child all change the
 * child through setValue, so the link stays in step with the field. traverse hands the child to a
 * visitor between visit and endVisit of this node. Equality comes in layers: equalAttributes
 * checks only the type, equalsWithComments adds pre and post comments, and the deep variants also
 * recurse into the child.
 */
package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

/**
 * Prototype for ASTCDEnumParameter data object.
 */
public abstract class PrototypeASTCDEnumParameter extends UMLPNode implements CDBaseInterface {
  
/**
 * The only child and may be null; every method except traverse checks for null before using it.
 */
protected ASTNode value;

  
  protected PrototypeASTCDEnumParameter() {
    
  }
  
  protected PrototypeASTCDEnumParameter(ASTNode value){
    // Goes through the setter so the passed node gets this object as its parent.
    setValue(value);
  }
  
  
  public ASTNode getValue() {
    return this.value;
  }
  
  public void setValue(ASTNode value) {
    // The old child's parent link is cleared first, so a replaced node no longer points back here.
    if (this.value != null) {
      this.value.set_Parent(null);
    }
    this.value = value;
    if (this.value != null) {
      this.value.set_Parent(this);
    }
  }
  

  public void traverse(IVisitor visitor ) {
      visitor.visit(this);     
        // Passes value even when it is null, bracketed by this node's own visit and endVisit.
        visitor.startVisit(value);




      visitor.endVisit(this);
  }
  

  /**
   * deepClone() calls this to get the empty target instance that the copy is written into.
   */
  protected ASTCDEnumParameter _construct() {
    return new ASTCDEnumParameter();
  }
  
  @Override
  public ASTCDEnumParameter deepClone() {
    return deepClone(_construct());
  }
  
  public ASTCDEnumParameter deepClone(ASTCDEnumParameter result) {
    // Inherited state is copied first; the child is then cloned and attached through setValue, so
    // the copy's child has the copy as its parent, not this node.
    super.deepClone(result);
    
    if (this.value != null)
    {
      result.setValue(value.deepClone());
    }
    
    return result;
  }
  
  @Override
  public void remove_Child(ASTNode child) {
      // Matches by identity, not equals, so only the exact attached child is detached.
      if (getValue() == child) {
      child.set_Parent(null);
      setValue(null);
      }

}
  
  @Override
  public void delete() {
      // Order: the child is deleted first, then this node is dropped from every association of the
      // root in both directions, and last the parent is asked to unlink it.
      if (getValue() != null) {
        getValue().delete();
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
      if (get_Parent()!=null) {
          get_Parent().remove_Child(this);
      }
  }
  
  
  
  
  public String getLanguageComponent() {
    if (languageComponent == null) return "mc.umlp.cd.CD";
    else return languageComponent;
  }
  
  @Override
  public void visit(CDBaseVisitor visitor) {
    visitor.visit(this);
  }
  
  
  
  
  
  /**
   * No attributes of its own, so any ASTCDEnumParameter matches; the child is compared only by the
   * deep variants.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCDEnumParameter) {
      return true;
    }
    else {
      return false;
    } 
  }
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCDEnumParameter) {
      ASTCDEnumParameter comp = (ASTCDEnumParameter)o;
      
      if (!equalAttributes(comp)) return false;
        {
     // Sizes are compared before the pairwise loop, which keeps two.next() from running past the
     // end of the second list.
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
    if (o instanceof ASTCDEnumParameter) {
      ASTCDEnumParameter comp = (ASTCDEnumParameter)o;
      
      if(!equalAttributes(comp)) return false;
      
      // Two null children count as equal; a null child here against a non-null one there fails.
      if ((this.value == null && comp.value != null) || (this.value != null && !this.value.deepEquals(comp.value))) {
        return false;
      }
      
      
      return true;
    }
    else {
      return false;
    } 
  }
  
  /**
   * forceSameOrder is ignored, since a single child has no order to compare.
   */
  public boolean deepEquals(Object o,boolean forceSameOrder) {
    return deepEquals(o);
  }
  
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCDEnumParameter) {
      ASTCDEnumParameter comp = (ASTCDEnumParameter)o;
      
      if(!equalsWithComments(comp)) return false;
      
      if ((this.value == null && comp.value != null) || (this.value != null && !this.value.deepEqualsWithComments(comp.value))) {
        return false;
      }
      
      
      return true;
    }
    else {
      return false;
    } 
  }
  
  public boolean deepEqualsWithComments(Object o,boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }
  
  public Collection<ASTNode> get_Children() {
    // A new list is built on each call and holds the child only when it is set, so an empty result
    // means no child.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
     if (getValue() != null) { 
        result.add(getValue());
    }


    return result;
  }
  


}
