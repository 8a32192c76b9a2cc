package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTModifier;

/**
 * Generated base class of the AST node for a constructor in a class diagram.
 */
public abstract class PrototypeASTCDConstructor extends ASTCDCallable  
 implements CDBaseInterface
{
  
  protected  ASTNode body ;
  protected  ASTCDParameterList cDParameters ;
  protected  ASTQualifiedNameList exceptions ;
  protected  ASTModifier modifier ;
  protected  String name ;
  protected  ASTTypeParameters typeParameters ;
  
   
  /** 
   * Constructor with mandatory fields
   */
  protected PrototypeASTCDConstructor( )
  {
    
  	// Parameter and exception lists start out empty rather than null; body, modifier, type
  	// parameters and name stay null until set.
  	setCDParameters(CDNodeFactory.createASTCDParameterList());
  	 
  	setExceptions(TypesNodeFactory.createASTQualifiedNameList());
  	
  }
  
   
  /** 
   * Constructor with mandatory and optional fields
   * @param name
   */
  protected PrototypeASTCDConstructor( String name )
  {
    
  	setName(name);
  	 
  	setCDParameters(CDNodeFactory.createASTCDParameterList());
  	 
  	setExceptions(TypesNodeFactory.createASTQualifiedNameList());
  	
  }
  
   
  /** 
   * Constructor with all fields
   */
  protected PrototypeASTCDConstructor( ASTNode body,ASTCDParameterList cDParameters,ASTQualifiedNameList exceptions,ASTModifier modifier,String name,ASTTypeParameters typeParameters )
  {
    
  	// Each value goes through its setter, so every non-null child gets this node as its parent.
  	// Null arguments leave those slots null.
  	setBody(body);
  	 
  	setCDParameters(cDParameters);
  	 
  	setExceptions(exceptions);
  	 
  	setModifier(modifier);
  	 
  	setName(name);
  	 
  	setTypeParameters(typeParameters);
  	
  }

  
  
  /**
   * @return body
   */
  @Override
public   ASTNode getBody(
  ) {
    return body;
  }
  
  /** 
   * setter for body, sets the parent of body to this
   * 
   */
  @Override
public void setBody(  ASTNode body
  ) {
    // The old child is detached before the new one is attached, so a replaced node never keeps
    // pointing back here. Passing null clears the slot, and passing the current child leaves it
    // attached.
    if (this.body != null) {
      this.body.set_Parent(null);
    }
    this.body=body;
     if(this.body!=null){
       this.body.set_Parent(this);
     }
    }
   
  
  /**
   * @return cDParameters
   */
  @Override
public   ASTCDParameterList getCDParameters(
  ) {
    return cDParameters;
  }
  
  /** 
   * setter for cDParameters, sets the parent of cDParameters to this
   * 
   */
  @Override
public void setCDParameters(  ASTCDParameterList cDParameters
  ) {
    if (this.cDParameters != null) {
      this.cDParameters.set_Parent(null);
    }
    this.cDParameters=cDParameters;
     if(this.cDParameters!=null){
       this.cDParameters.set_Parent(this);
     }
    }
   
  
  /**
   * @return exceptions
   */
  @Override
public   ASTQualifiedNameList getExceptions(
  ) {
    return exceptions;
  }
  
  /** 
   * setter for exceptions, sets the parent of exceptions to this
   * 
   */
  @Override
public void setExceptions(  ASTQualifiedNameList exceptions
  ) {
    if (this.exceptions != null) {
      this.exceptions.set_Parent(null);
    }
    this.exceptions=exceptions;
     if(this.exceptions!=null){
       this.exceptions.set_Parent(this);
     }
    }
   
  
  /**
   * @return modifier
   */
  @Override
public   ASTModifier getModifier(
  ) {
    return modifier;
  }
  
  /** 
   * setter for modifier, sets the parent of modifier to this
   * 
   */
  @Override
public void setModifier(  ASTModifier modifier
  ) {
    if (this.modifier != null) {
      this.modifier.set_Parent(null);
    }
    this.modifier=modifier;
     if(this.modifier!=null){
       this.modifier.set_Parent(this);
     }
    }
   
  
  /**
   * @return name
   */
  @Override
public   String getName(
  ) {
    return name;
  }
  
  /** 
   * setter for name
   * 
   */
  @Override
public void setName(  String name
  ) {
    // The name is a plain string, so there is no parent link to maintain.
    this.name=name;
     
    }
   
  
  /**
   * @return typeParameters
   */
  @Override
public   ASTTypeParameters getTypeParameters(
  ) {
    return typeParameters;
  }
  
  /** 
   * setter for typeParameters, sets the parent of typeParameters to this
   * 
   */
  @Override
public void setTypeParameters(  ASTTypeParameters typeParameters
  ) {
    if (this.typeParameters != null) {
      this.typeParameters.set_Parent(null);
    }
    this.typeParameters=typeParameters;
     if(this.typeParameters!=null){
       this.typeParameters.set_Parent(this);
     }
    }
     
     
  
  
  /** 
   * visits this node and then all of its children
   */
   @Override
  public void traverse( IVisitor visitor) {
    
    // The order is fixed: this node, then body, parameters, exceptions, modifier and type
    // parameters, then endVisit. Null children are handed to startVisit as well.
    visitor.visit(this);
	
  
    visitor.startVisit(body);
    	 
    
    visitor.startVisit(cDParameters);
    	 
    
    visitor.startVisit(exceptions);
    	 
    
    visitor.startVisit(modifier);
    	 
    
    visitor.startVisit(typeParameters);
    
  
 visitor.endVisit(this);
  }  
  
  @Override
  protected ASTCDConstructor _construct() {
    return new ASTCDConstructor();
  }
  
  /** 
   * deep clone
   * @return cloned object
   */
  @Override
public ASTCDConstructor deepClone() {
     return deepClone(_construct());  
  }  
     
  /**  
   * Clones all attributes from this object to the result object
   * @param result object to which all member attributes will be deep-
   * cloned
   * @return result object with deep-cloned member attributes
   */
 public ASTCDConstructor deepClone(ASTCDConstructor result) {
    // Inherited state is copied first. Each child is then cloned and attached through its setter,
    // so the copies get the clone as their parent.
    super.deepClone(result);
    	 
    if(this.body!=null) {
      result.setBody(this.body.deepClone());
      
    }
    if(this.cDParameters!=null) {
      result.setCDParameters(this.cDParameters.deepClone());
      
    }
    if(this.exceptions!=null) {
      result.setExceptions(this.exceptions.deepClone());
      
    }
    if(this.modifier!=null) {
      result.setModifier(this.modifier.deepClone());
      
    }
    // Strings are immutable, so sharing the reference is enough.
    result.name=this.name;
     
    if(this.typeParameters!=null) {
      result.setTypeParameters(this.typeParameters.deepClone());
      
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
     // Matching is by identity, not equals, so a deep-equal copy of a child is not removed. Every
     // slot is checked, and nothing changes when this node holds no such child.
     if(getBody()==child) {
       child.set_Parent(null);
       this.setBody(( ASTNode) null);
      }
     if(getCDParameters()==child) {
       child.set_Parent(null);
       this.setCDParameters(( ASTCDParameterList) null);
      }
     if(getExceptions()==child) {
       child.set_Parent(null);
       this.setExceptions(( ASTQualifiedNameList) null);
      }
     if(getModifier()==child) {
       child.set_Parent(null);
       this.setModifier(( ASTModifier) null);
      }
     if(getTypeParameters()==child) {
       child.set_Parent(null);
       this.setTypeParameters(( ASTTypeParameters) null);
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
  	
     // Children are deleted first, then this node's associations are dropped, and only then is it
     // unlinked from its parent. The association lookup goes through get_root(), so it has to run
     // while this node is still attached to the tree it belongs to.
     if(this.getBody()!=null) {
      this.getBody().delete();
      
    }
     if(this.getCDParameters()!=null) {
      this.getCDParameters().delete();
      
    }
     if(this.getExceptions()!=null) {
      this.getExceptions().delete();
      
    }
     if(this.getModifier()!=null) {
      this.getModifier().delete();
      
    }
     if(this.getTypeParameters()!=null) {
      this.getTypeParameters().delete();
      
    }
    
    // With no root, or a root that has no associations, no association entries are touched.
    if(this.get_root()!=null) {
  	  Collection<MCAssociation> assocs= this.get_root().getAssociations();
      if(assocs!=null) {
        for(MCAssociation assoc:assocs) {
    
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
  	  
        }
      }
    }  
    
    if(this.get_Parent()!=null) {
      this.get_Parent().remove_Child(this);
    }
  }
  
  /** 
   * @return the value of the languageComponent attribute
   */
  @Override
  public String getLanguageComponent() {
    // Falls back to the CD language component when none has been set.
    if(this.languageComponent==null) return "mc.umlp.cd.CD";
    else return this.languageComponent;
  }
  
  
  
  
   @Override
   public void visit(CDBaseVisitor v){
     // Calling back with this lets the visitor pick the overload for this node's type.
     v.visit(this);
   }
    
   
  
  /** 
   * compares ast attributes (not containments)
   */
  @Override
public boolean equalAttributes(Object o){
    
    // Only the name is compared; two null names count as equal and child nodes are ignored. A null
    // argument, or one that is not an ASTCDConstructor, gives false.
    if(o instanceof ASTCDConstructor) {
      ASTCDConstructor comp=(ASTCDConstructor) o;
      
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
  @Override
public boolean equalsWithComments(Object o)
   {
     if(o instanceof ASTCDConstructor) {
       ASTCDConstructor comp=(ASTCDConstructor) o;
       // Comments must match one by one and in order. The sizes are checked first, so the second
       // iterator cannot run out before the first.
       if(!equalAttributes(comp)) return false;
       
   	 // compare pre comments
   	 if(get_PreComments().size()!=comp.get_PreComments().size()) return false;
   	 Iterator<Comment> one=get_PreComments().iterator();
   	 Iterator<Comment> two=comp.get_PreComments().iterator();
   	 while(one.hasNext()) {
   	   if(!one.next().equals(two.next())) return false;
   	 }
   	 // compare post comments
   	 if(get_PostComments().size()!=comp.get_PostComments().size()) return false;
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
    
    if(o instanceof ASTCDConstructor) {
      ASTCDConstructor comp=(ASTCDConstructor) o;
      if(!equalAttributes(comp)) return false;
      
      // A child that is null on both sides counts as equal; null on only one side makes the nodes
      // differ.
      if((this.body==null && comp.body!=null) ||(this.body!=null && !this.body.deepEquals(comp.body))) {
       return false;
      }
      
      if((this.cDParameters==null && comp.cDParameters!=null) ||(this.cDParameters!=null && !this.cDParameters.deepEquals(comp.cDParameters))) {
       return false;
      }
      
      if((this.exceptions==null && comp.exceptions!=null) ||(this.exceptions!=null && !this.exceptions.deepEquals(comp.exceptions))) {
       return false;
      }
      
      if((this.modifier==null && comp.modifier!=null) ||(this.modifier!=null && !this.modifier.deepEquals(comp.modifier))) {
       return false;
      }
      
      if((this.typeParameters==null && comp.typeParameters!=null) ||(this.typeParameters!=null && !this.typeParameters.deepEquals(comp.typeParameters))) {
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
      @Override
      public boolean deepEquals(Object o, boolean forceSameOrder) {
        // The flag is ignored; the result is always that of deepEquals(Object).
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
           if(o instanceof ASTCDConstructor) {
             ASTCDConstructor comp=(ASTCDConstructor) o;
             // This node's name and its own comments are checked first, then every child together
             // with its comments.
             if(!equalsWithComments(comp)) return false;
             
         	if((this.body==null && comp.body!=null) ||(this.body!=null && !this.body.deepEqualsWithComments(comp.body))) {
             return false;
            }
         	if((this.cDParameters==null && comp.cDParameters!=null) ||(this.cDParameters!=null && !this.cDParameters.deepEqualsWithComments(comp.cDParameters))) {
             return false;
            }
         	if((this.exceptions==null && comp.exceptions!=null) ||(this.exceptions!=null && !this.exceptions.deepEqualsWithComments(comp.exceptions))) {
             return false;
            }
         	if((this.modifier==null && comp.modifier!=null) ||(this.modifier!=null && !this.modifier.deepEqualsWithComments(comp.modifier))) {
             return false;
            }
         	if((this.typeParameters==null && comp.typeParameters!=null) ||(this.typeParameters!=null && !this.typeParameters.deepEqualsWithComments(comp.typeParameters))) {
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
      @Override
         public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
            // The flag is ignored here as well.
            return deepEqualsWithComments(o);
         }
  
    
    
  /** 
   * @return all child nodes that are not null
   */
   @Override
 public Collection<ASTNode> get_Children() {
    // A new list is built on each call, in traverse order, without null slots and without the
    // name. Changing the returned list leaves this node unchanged.
    Collection<ASTNode> children=new LinkedList<ASTNode>();
    	 if(getBody()!=null) {
      children.add(getBody());
    };
    	 if(getCDParameters()!=null) {
      children.add(getCDParameters());
    };
    	 if(getExceptions()!=null) {
      children.add(getExceptions());
    };
    	 if(getModifier()!=null) {
      children.add(getModifier());
    };
    	 if(getTypeParameters()!=null) {
      children.add(getTypeParameters());
    };
  	
    return children;
  } 
  
}
