/*
 * An AST node that holds a stereotype as two strings, a name and a value, and has no child nodes.
 * Traversal visits only the node itself, and cloning copies the two strings onto a fresh instance.
 * The equality methods compare only these strings, and the comment-aware variants also compare
 * pre- and post-comments. delete unlinks the node from every association of its root and then from
 * its parent.
 */
package mc.umlp.cd.ets._ast;

import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.cd.ets._tool.CDInterfaceBaseInterface;
import mc.umlp.cd.ets._tool.CDInterfaceBaseVisitor;

public class ASTStereotype extends ASTCNode implements CDInterfaceBaseInterface {

  protected ASTStereotype() {
  }

  protected ASTStereotype(final String name, final String value) {
    setName(name);
    setValue(value);
  }

  protected String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  protected String value;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * With no children to descend into, endVisit follows visit directly.
   */
  public void traverse(IVisitor visitor) {

    visitor.visit(this);
    visitor.endVisit(this);
  }

  protected ASTStereotype _construct() {
    return new ASTStereotype();
  }
	
	@Override
  public ASTStereotype deepClone() {
    // _construct supplies the empty target that deepClone(result) fills in, so a subclass that
    // overrides _construct gets a clone of its own type.
    return deepClone(_construct());
  }
  
  public ASTStereotype deepClone(ASTStereotype result) {
  	super.deepClone(result);
    // Strings are immutable, so assigning the references is enough for an independent copy.
    result.name = this.name;
    result.value = this.value;
    return result;
  }
  
  /**
   * The node has no children, so there is nothing to unlink and the call does nothing.
   */
  @Override
  public void remove_Child(ASTNode child) {
  }
  
  @Override
  public void delete() {
    // first remove from AST-links
    if (this.get_root() != null) {
      // The root may report no associations at all (null), which is skipped; each association
      // drops every link both from and to this node.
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
      // The parent does the actual unlinking; a node without a parent is left as is.
      this.get_Parent().remove_Child(this);
    }
  }

  public String getLanguageComponent() {
    if (languageComponent == null) {
      // When no component was set, the CDInterface language is reported as the default.
      return "mc.umlp.cd.ets.CDInterface";
    }
    return languageComponent;
  }

	@Override
	public void visit(CDInterfaceBaseVisitor v) {	
		v.visit(this);
	}
	
	public boolean equalAttributes(Object o) {
  	if (o instanceof ASTStereotype) {
  		ASTStereotype comp = (ASTStereotype)o;
  		// Null-safe comparison: two nulls count as equal, while name "a" against null, or null
  		// against "a", returns false.
  		if (this.name == null && comp.name != null || this.name != null && !this.name.equals(comp.name)) {
  			return false; 
  		}
  		if (this.value == null && comp.value != null || this.value != null && !this.value.equals(comp.value)) {
  			return false; 
  		}
  		return true;
  	}
  	return false; 
  }
 	
	public boolean equalsWithComments(Object o) {
  	if (o instanceof ASTStereotype) {
  		ASTStereotype comp = (ASTStereotype)o;
  		if (!this.equalAttributes(comp)) {
  			return false; 
  		}
 	
			// Comments are compared pairwise in list order; checking the sizes first guarantees
			// that two.next() never runs past the end.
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
    if (o instanceof ASTStereotype) {
    	ASTStereotype comp = (ASTStereotype)o;
  		// With no children, deep equality reduces to comparing the two strings.
  		if (!this.equalAttributes(comp)) {
  			return false; 
  		}
 
      return true; 
    }  
  	return false; 
  }
  
  public boolean deepEquals(Object o, boolean forceSameOrder) {

    // forceSameOrder is ignored, since there are no child lists whose order could differ.
    return deepEquals(o);
    
  }

  @Override
	public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTStereotype) {
    	ASTStereotype comp = (ASTStereotype)o;
  		if (!this.equalsWithComments(comp)) {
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
    // A new, always empty list is returned on each call.
    Collection<ASTNode> result = new LinkedList<ASTNode>();

    return result;
  }
}
