/*
 * Models a class-diagram definition as an AST node that owns seven child nodes (association,
 * class, enum and interface lists, a completeness marker, an invariant list and a stereotype) plus
 * a plain name string. Each child setter unlinks the old child's parent and links the new one, and
 * the constructors, deepClone and remove_Child all go through these setters, so parent pointers
 * stay in step with the fields. traverse, get_Children, deepClone, delete and the deep comparisons
 * all walk the seven children in the same fixed order. Equality is layered: equalAttributes
 * compares only the name, equalsWithComments adds this node's own comments, and the deep variants
 * recurse into every child.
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
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariantList;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.common._ast.CommonNodeFactory;
import mc.umlp.common._ast.UMLPNode;

/**
 * Generated base class of the AST node for a class diagram definition.
 */
public abstract class PrototypeASTCDDefinition extends UMLPNode  
 implements CDBaseInterface
{
  
  
  /**
   * The two shorter constructors fill the four list fields and invariants with empty lists, while
   * completeness and stereotype start null; only the all-fields constructor can leave any slot
   * null.
   */
  protected  ASTCDAssociationList cDAssociations ;
  protected  ASTCDClassList cDClasses ;
  protected  ASTCDEnumList cDEnums ;
  protected  ASTCDInterfaceList cDInterfaces ;
  protected  ASTCompleteness completeness ;
  protected  ASTInvariantList invariants ;
  /**
   * The only attribute that equalAttributes compares; deepClone copies it by reference, which is
   * enough because a String cannot change.
   */
  protected  String name ;
  protected  ASTStereotype stereotype ;
  
   
  /** 
   * Constructor with mandatory fields
   */
  protected PrototypeASTCDDefinition( )
  {
    
  	// Using the setters rather than plain field writes makes each new empty list report this node
  	// as its parent; completeness, name and stereotype stay null here.
  	setCDAssociations(CDNodeFactory.createASTCDAssociationList());
  	 
  	setCDClasses(CDNodeFactory.createASTCDClassList());
  	 
  	setCDEnums(CDNodeFactory.createASTCDEnumList());
  	 
  	setCDInterfaces(CDNodeFactory.createASTCDInterfaceList());
  	 
  	setInvariants(CommonNodeFactory.createASTInvariantList());
  	
  }
  
   
  /** 
   * Constructor with mandatory and optional fields
   * @param name
   */
  protected PrototypeASTCDDefinition( String name )
  {
    
  	// The order of these calls has no effect, because setName only stores the string and links no
  	// parent.
  	setName(name);
  	 
  	setCDAssociations(CDNodeFactory.createASTCDAssociationList());
  	 
  	setCDClasses(CDNodeFactory.createASTCDClassList());
  	 
  	setCDEnums(CDNodeFactory.createASTCDEnumList());
  	 
  	setCDInterfaces(CDNodeFactory.createASTCDInterfaceList());
  	 
  	setInvariants(CommonNodeFactory.createASTInvariantList());
  	
  }
  
   
  /** 
   * Constructor with all fields
   */
  protected PrototypeASTCDDefinition( ASTCDAssociationList cDAssociations,ASTCDClassList cDClasses,ASTCDEnumList cDEnums,ASTCDInterfaceList cDInterfaces,ASTCompleteness completeness,ASTInvariantList invariants,String name,ASTStereotype stereotype )
  {
    
  	// Any argument may be null; each setter skips parent linking for null, so the matching slot
  	// simply stays empty.
  	setCDAssociations(cDAssociations);
  	 
  	setCDClasses(cDClasses);
  	 
  	setCDEnums(cDEnums);
  	 
  	setCDInterfaces(cDInterfaces);
  	 
  	setCompleteness(completeness);
  	 
  	setInvariants(invariants);
  	 
  	setName(name);
  	 
  	setStereotype(stereotype);
  	
  }

  
  
  /**
   * @return cDAssociations
   */
  
  public   ASTCDAssociationList getCDAssociations(
  ) {
    return cDAssociations;
  }
  
  /** 
   * setter for cDAssociations, sets the parent of cDAssociations to this
   * 
   */
  
  public void setCDAssociations(  ASTCDAssociationList cDAssociations
  ) {
    // The old child is detached before it is replaced, so a swapped-out node no longer names this
    // definition as its parent. For example, setCDClasses(b) while a is held leaves a with a null
    // parent and b with this as parent.
    if (this.cDAssociations != null) {
      this.cDAssociations.set_Parent(null);
    }
    this.cDAssociations=cDAssociations;
     if(this.cDAssociations!=null){
       this.cDAssociations.set_Parent(this);
     }
    }
   
  
  /**
   * @return cDClasses
   */
  
  public   ASTCDClassList getCDClasses(
  ) {
    return cDClasses;
  }
  
  /** 
   * setter for cDClasses, sets the parent of cDClasses to this
   * 
   */
  
  public void setCDClasses(  ASTCDClassList cDClasses
  ) {
    if (this.cDClasses != null) {
      this.cDClasses.set_Parent(null);
    }
    this.cDClasses=cDClasses;
     if(this.cDClasses!=null){
       this.cDClasses.set_Parent(this);
     }
    }
   
  
  /**
   * @return cDEnums
   */
  
  public   ASTCDEnumList getCDEnums(
  ) {
    return cDEnums;
  }
  
  /** 
   * setter for cDEnums, sets the parent of cDEnums to this
   * 
   */
  
  public void setCDEnums(  ASTCDEnumList cDEnums
  ) {
    if (this.cDEnums != null) {
      this.cDEnums.set_Parent(null);
    }
    this.cDEnums=cDEnums;
     if(this.cDEnums!=null){
       this.cDEnums.set_Parent(this);
     }
    }
   
  
  /**
   * @return cDInterfaces
   */
  
  public   ASTCDInterfaceList getCDInterfaces(
  ) {
    return cDInterfaces;
  }
  
  /** 
   * setter for cDInterfaces, sets the parent of cDInterfaces to this
   * 
   */
  
  public void setCDInterfaces(  ASTCDInterfaceList cDInterfaces
  ) {
    if (this.cDInterfaces != null) {
      this.cDInterfaces.set_Parent(null);
    }
    this.cDInterfaces=cDInterfaces;
     if(this.cDInterfaces!=null){
       this.cDInterfaces.set_Parent(this);
     }
    }
   
  
  /**
   * @return completeness
   */
  
  public   ASTCompleteness getCompleteness(
  ) {
    return completeness;
  }
  
  /** 
   * setter for completeness, sets the parent of completeness to this
   * 
   */
  
  public void setCompleteness(  ASTCompleteness completeness
  ) {
    if (this.completeness != null) {
      this.completeness.set_Parent(null);
    }
    this.completeness=completeness;
     if(this.completeness!=null){
       this.completeness.set_Parent(this);
     }
    }
   
  
  /**
   * @return invariants
   */
  
  public   ASTInvariantList getInvariants(
  ) {
    return invariants;
  }
  
  /** 
   * setter for invariants, sets the parent of invariants to this
   * 
   */
  
  public void setInvariants(  ASTInvariantList invariants
  ) {
    if (this.invariants != null) {
      this.invariants.set_Parent(null);
    }
    this.invariants=invariants;
     if(this.invariants!=null){
       this.invariants.set_Parent(this);
     }
    }
   
  
  /**
   * @return name
   */
  
  public   String getName(
  ) {
    return name;
  }
  
  /** 
   * setter for name
   * 
   */
  
  public void setName(  String name
  ) {
    // A plain string is not an AST node, so, unlike the other setters, nothing is unlinked or
    // linked here.
    this.name=name;
     
    }
   
  
  /**
   * @return stereotype
   */
  
  public   ASTStereotype getStereotype(
  ) {
    return stereotype;
  }
  
  /** 
   * setter for stereotype, sets the parent of stereotype to this
   * 
   */
  
  public void setStereotype(  ASTStereotype stereotype
  ) {
    if (this.stereotype != null) {
      this.stereotype.set_Parent(null);
    }
    this.stereotype=stereotype;
     if(this.stereotype!=null){
       this.stereotype.set_Parent(this);
     }
    }
     
     
  
  
  /** 
   * visits this node and then all of its children
   */
  public void traverse( IVisitor visitor) {
    
    // visit(this) runs before any child and endVisit(this) after all seven, so a visitor sees this
    // node on entry and again on exit. Null children are passed to startVisit unchanged.
    visitor.visit(this);
	
  
    visitor.startVisit(cDAssociations);
    	 
    
    visitor.startVisit(cDClasses);
    	 
    
    visitor.startVisit(cDEnums);
    	 
    
    visitor.startVisit(cDInterfaces);
    	 
    
    visitor.startVisit(completeness);
    	 
    
    visitor.startVisit(invariants);
    	 
    
    visitor.startVisit(stereotype);
    
  
 visitor.endVisit(this);
  }  
  
  /**
   * deepClone() calls this hook to get the fresh target object that it then fills with cloned
   * children.
   */
  protected ASTCDDefinition _construct() {
    return new ASTCDDefinition();
  }
  
  /** 
   * deep clone
   * @return cloned object
   */
  @Override
public ASTCDDefinition deepClone() {
     return deepClone(_construct());  
  }  
     
  /**  
   * Clones all attributes from this object to the result object
   * @param result object to which all member attributes will be deep-
   * cloned
   * @return result object with deep-cloned member attributes
   */
 public ASTCDDefinition deepClone(ASTCDDefinition result) {
    // The state kept by the parent class is copied first; only then are this class's own children
    // cloned into the result.
    super.deepClone(result);
    	 
    // When a child here is null, the target keeps whatever value it already had for that slot.
    // When the child is not null, the target's setter links the cloned child to the target, not to
    // this node.
    if(this.cDAssociations!=null) {
      result.setCDAssociations(this.cDAssociations.deepClone());
      
    }
    if(this.cDClasses!=null) {
      result.setCDClasses(this.cDClasses.deepClone());
      
    }
    if(this.cDEnums!=null) {
      result.setCDEnums(this.cDEnums.deepClone());
      
    }
    if(this.cDInterfaces!=null) {
      result.setCDInterfaces(this.cDInterfaces.deepClone());
      
    }
    if(this.completeness!=null) {
      result.setCompleteness(this.completeness.deepClone());
      
    }
    if(this.invariants!=null) {
      result.setInvariants(this.invariants.deepClone());
      
    }
    // The name is written straight to the field because no parent link is involved.
    result.name=this.name;
     
    if(this.stereotype!=null) {
      result.setStereotype(this.stereotype.deepClone());
      
    }
  	
    return result;
  }
  
  /** 
   * Removes the passed ASTNode from this AST.
   * The given child is no longer linked/contained in this AST.
   * @param child the child node to remove
   */
   @Override
  public void remove_Child(mc.ast.ASTNode child) {
     // The checks use identity (==), not equals, so only the exact child instance is detached; a
     // structurally equal copy is ignored. Each check runs independently, so one instance held in
     // two slots is cleared from both.
     if(getCDAssociations()==child) {
       child.set_Parent(null);
       this.setCDAssociations(( ASTCDAssociationList) null);
      }
     if(getCDClasses()==child) {
       child.set_Parent(null);
       this.setCDClasses(( ASTCDClassList) null);
      }
     if(getCDEnums()==child) {
       child.set_Parent(null);
       this.setCDEnums(( ASTCDEnumList) null);
      }
     if(getCDInterfaces()==child) {
       child.set_Parent(null);
       this.setCDInterfaces(( ASTCDInterfaceList) null);
      }
     if(getCompleteness()==child) {
       child.set_Parent(null);
       this.setCompleteness(( ASTCompleteness) null);
      }
     if(getInvariants()==child) {
       child.set_Parent(null);
       this.setInvariants(( ASTInvariantList) null);
      }
     if(getStereotype()==child) {
       child.set_Parent(null);
       this.setStereotype(( ASTStereotype) null);
      }
   	 
  }
  
  
  
  /** 
   * deletes node (cuts/removes all references)
   * the deleted object is like a new object and can, for example, 
   * be inserted again.<br>
   * <em>CAUTION:</em> Also deletes all children!
   */
   @Override
  public void delete() {
  	
     // Every non-null child is deleted first, recursively, before this node cuts its own links.
     if(this.getCDAssociations()!=null) {
      this.getCDAssociations().delete();
      
    }
     if(this.getCDClasses()!=null) {
      this.getCDClasses().delete();
      
    }
     if(this.getCDEnums()!=null) {
      this.getCDEnums().delete();
      
    }
     if(this.getCDInterfaces()!=null) {
      this.getCDInterfaces().delete();
      
    }
     if(this.getCompleteness()!=null) {
      this.getCompleteness().delete();
      
    }
     if(this.getInvariants()!=null) {
      this.getInvariants().delete();
      
    }
     if(this.getStereotype()!=null) {
      this.getStereotype().delete();
      
    }
    
    // Only when a root exists: each association registered there drops every link from and to this
    // node, so none still refers to the deleted definition.
    if(this.get_root()!=null) {
  	  Collection<MCAssociation> assocs= this.get_root().getAssociations();
      if(assocs!=null) {
        for(MCAssociation assoc:assocs) {
    
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
  	  
        }
      }
    }  
    
    // As the last step, the parent clears whichever slot holds this node, using the identity match
    // in remove_Child.
    if(this.get_Parent()!=null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  /** 
   * @return the value of the languageComponent attribute
   */
  public String getLanguageComponent() {
    // Falls back to the fixed component name whenever the inherited languageComponent field has
    // not been set.
    if(this.languageComponent==null) return "mc.umlp.cd.CD";
    else return this.languageComponent;
  }
  
  
  
  
   @Override
   public void visit(CDBaseVisitor v){
     // Double dispatch: calling back with this as the argument lets CDBaseVisitor pick the
     // overload for this node's type.
     v.visit(this);
   }
    
   
  
  /** 
   * compares ast attributes (not containments)
   */
  
public boolean equalAttributes(Object o){
    
    if(o instanceof ASTCDDefinition) {
      ASTCDDefinition comp=(ASTCDDefinition) o;
      
      // The name comparison also handles null: two null names count as equal, null against "A"
      // fails, and "A" against "A" passes. Any object that is not an ASTCDDefinition makes the
      // method return false.
      if((this.name==null && comp.name!=null)||(this.name!=null && !this.name.equals(comp.name))) {
        return false;
      }
      
      return true;
    } 
    return false;
  }
  
  
   /** 
   * equalsWithComments: comparison of ast + comments (which might be attached to the ast)
   *  
   * @see mc.ast.ASTNode#equalsWithComments
   */
  
public boolean equalsWithComments(Object o)
   {
     if(o instanceof ASTCDDefinition) {
       ASTCDDefinition comp=(ASTCDDefinition) o;
       if(!equalAttributes(comp)) return false;
       
   	 // compare pre comments
   	 if(get_PreComments().size()!=comp.get_PreComments().size()) return false;
   	 // The sizes are already known to match, so two.next() cannot run out. Comments are compared
   	 // pairwise in order, so [c1, c2] against [c2, c1] returns false.
   	 Iterator<Comment> one=get_PreComments().iterator();
   	 Iterator<Comment> two=comp.get_PreComments().iterator();
   	 while(one.hasNext()) {
   	   if(!one.next().equals(two.next())) return false;
   	 }
   	 // compare post comments
   	 if(get_PostComments().size()!=comp.get_PostComments().size()) return false;
   	 // Post comments follow the same rule: equal count first, then pairwise equality in order.
   	 Iterator<Comment> one1=get_PostComments().iterator();
   	 Iterator<Comment> two1=comp.get_PostComments().iterator();
   	 while(one1.hasNext()) {
   	   if(!one1.next().equals(two1.next())) return false;
   	 }
       return true;
     }
     return false;   
   }
   
   
   /** 
   * deep equals
   */
  @Override
public boolean deepEquals(Object o){
    
    if(o instanceof ASTCDDefinition) {
      ASTCDDefinition comp=(ASTCDDefinition) o;
      if(!equalAttributes(comp)) return false;
      
      // For each child, if this side is null the other side must be null too; otherwise the
      // child's own deepEquals decides, including the case where the other side is null. Comments
      // are not compared here.
      if((this.cDAssociations==null && comp.cDAssociations!=null) ||(this.cDAssociations!=null && !this.cDAssociations.deepEquals(comp.cDAssociations))) {
       return false;
      }
      
      if((this.cDClasses==null && comp.cDClasses!=null) ||(this.cDClasses!=null && !this.cDClasses.deepEquals(comp.cDClasses))) {
       return false;
      }
      
      if((this.cDEnums==null && comp.cDEnums!=null) ||(this.cDEnums!=null && !this.cDEnums.deepEquals(comp.cDEnums))) {
       return false;
      }
      
      if((this.cDInterfaces==null && comp.cDInterfaces!=null) ||(this.cDInterfaces!=null && !this.cDInterfaces.deepEquals(comp.cDInterfaces))) {
       return false;
      }
      
      if((this.completeness==null && comp.completeness!=null) ||(this.completeness!=null && !this.completeness.deepEquals(comp.completeness))) {
       return false;
      }
      
      if((this.invariants==null && comp.invariants!=null) ||(this.invariants!=null && !this.invariants.deepEquals(comp.invariants))) {
       return false;
      }
      
      if((this.stereotype==null && comp.stereotype!=null) ||(this.stereotype!=null && !this.stereotype.deepEquals(comp.stereotype))) {
       return false;
      }
      return true;
    } 
    return false;
  }
  
  
     /** 
   * deepEquals: comparison of ast + containments (not comments)
   *  
   * @see mc.ast.ASTNode#deepEquals
   */
        
        public boolean deepEquals(Object o, boolean forceSameOrder) {
            // forceSameOrder is ignored, so both overloads always give the same result.
            return deepEquals(o);
        }
        
      /** 
   * deepEqualsWithComments: deep comparison of ast + containments + comments (attached to this/contained nodes)
   *  
   * @see mc.ast.ASTNode#deepEqualsWithComments
   */
             
             @Override
public boolean deepEqualsWithComments(Object o) 
         {
           if(o instanceof ASTCDDefinition) {
             ASTCDDefinition comp=(ASTCDDefinition) o;
             // equalsWithComments has already checked the name and this node's own comments; the
             // checks below add every child's comments through its deepEqualsWithComments.
             if(!equalsWithComments(comp)) return false;
             
         	if((this.cDAssociations==null && comp.cDAssociations!=null) ||(this.cDAssociations!=null && !this.cDAssociations.deepEqualsWithComments(comp.cDAssociations))) {
             return false;
            }
         	if((this.cDClasses==null && comp.cDClasses!=null) ||(this.cDClasses!=null && !this.cDClasses.deepEqualsWithComments(comp.cDClasses))) {
             return false;
            }
         	if((this.cDEnums==null && comp.cDEnums!=null) ||(this.cDEnums!=null && !this.cDEnums.deepEqualsWithComments(comp.cDEnums))) {
             return false;
            }
         	if((this.cDInterfaces==null && comp.cDInterfaces!=null) ||(this.cDInterfaces!=null && !this.cDInterfaces.deepEqualsWithComments(comp.cDInterfaces))) {
             return false;
            }
         	if((this.completeness==null && comp.completeness!=null) ||(this.completeness!=null && !this.completeness.deepEqualsWithComments(comp.completeness))) {
             return false;
            }
         	if((this.invariants==null && comp.invariants!=null) ||(this.invariants!=null && !this.invariants.deepEqualsWithComments(comp.invariants))) {
             return false;
            }
         	if((this.stereotype==null && comp.stereotype!=null) ||(this.stereotype!=null && !this.stereotype.deepEqualsWithComments(comp.stereotype))) {
             return false;
            }
         	  return true;
           }
           return false;   
         }
         
         /** 
   * deepEqualsWithComments: deep comparison of ast + containments + comments (attached to this/contained nodes)
   *  
   * @see mc.ast.ASTNode#deepEqualsWithComments
   */
      
            public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
           // As with deepEquals, the ordering flag is ignored and the one-argument version
           // decides.
           return deepEqualsWithComments(o);
            }
         
  
    
    
  /** 
   * @return all child nodes that are not null
   */
public Collection<ASTNode> get_Children() {
    // Each call builds a new list in the same order traverse uses and leaves out null slots. For
    // example, a node made by either shorter constructor here, with no completeness or stereotype
    // set, yields five entries. Adding to or removing from the returned list does not change this
    // node's fields.
    Collection<ASTNode> children=new LinkedList<ASTNode>();
    	 if(getCDAssociations()!=null) {
      children.add(getCDAssociations());
    };
    	 if(getCDClasses()!=null) {
      children.add(getCDClasses());
    };
    	 if(getCDEnums()!=null) {
      children.add(getCDEnums());
    };
    	 if(getCDInterfaces()!=null) {
      children.add(getCDInterfaces());
    };
    	 if(getCompleteness()!=null) {
      children.add(getCompleteness());
    };
    	 if(getInvariants()!=null) {
      children.add(getInvariants());
    };
    	 if(getStereotype()!=null) {
      children.add(getStereotype());
    };
  	
    return children;
  } 
  
}
