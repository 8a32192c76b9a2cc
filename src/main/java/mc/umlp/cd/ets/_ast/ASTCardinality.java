/*
 * Syntax tree node for a cardinality. It owns a maximum and a minimum cardinality value as its
 * only children, and either may be absent. The setters keep each child's parent link pointing at
 * this node. Traversal, cloning, removal, deletion and child listing all handle the two children
 * in the same order, maximum before minimum. Comparison is layered: equalAttributes checks only
 * the type, equalsWithComments adds the attached comments, and the deep variants recurse into the
 * children.
 */
package mc.umlp.cd.ets._ast;

import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.umlp.cd.ets._tool.CDInterfaceBaseInterface;
import mc.umlp.cd.ets._tool.CDInterfaceBaseVisitor;

public class ASTCardinality extends ASTCNode implements CDInterfaceBaseInterface {
	protected ASTCardinalityValue maxCardinality;
	protected ASTCardinalityValue minCardinality;
	protected  ASTCardinality() {
		super();
	}
	protected  ASTCardinality(ASTCardinalityValue maxCardinality, ASTCardinalityValue minCardinality) {
		super();
		setMaxCardinality(maxCardinality);
		setMinCardinality(minCardinality);
	}
	public ASTCardinalityValue getMaxCardinality() {
		return this.maxCardinality;
	}
	/**
	 * Detaches the old value before storing the new one, so only the current child names this node
	 * as its parent; passing null just empties the slot.
	 */
	public void setMaxCardinality(ASTCardinalityValue maxCardinality) {
		if (this.maxCardinality != null) {
			this.maxCardinality.set_Parent(null);
		}
		this.maxCardinality = maxCardinality;
		if (this.maxCardinality != null) {
			this.maxCardinality.set_Parent(this);
		}
	}
	public ASTCardinalityValue getMinCardinality() {
		return this.minCardinality;
	}
	public void setMinCardinality(ASTCardinalityValue minCardinality) {
		if (this.minCardinality != null) {
			this.minCardinality.set_Parent(null);
		}
		this.minCardinality = minCardinality;
		if (this.minCardinality != null) {
			this.minCardinality.set_Parent(this);
		}
	}
	/**
	 * Visits this node, starts a visit on each child with the maximum first, and closes with
	 * endVisit after both subtrees.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		visitor.startVisit(this.maxCardinality);
		visitor.startVisit(this.minCardinality);
		visitor.endVisit(this);
	}

	/**
	 * Overriding this hook in a subclass makes deepClone() build an instance of that subclass.
	 */
	protected ASTCardinality _construct() {
		return new ASTCardinality();
	}
	@Override 
	public ASTCardinality deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Copies the base node state through super, then clones each non-null child and installs it
	 * through the setter, so the copies name result as their parent rather than this node.
	 */
	public ASTCardinality deepClone(ASTCardinality result) {
		super.deepClone(result);
		if (maxCardinality != null) {
			result.setMaxCardinality(this.maxCardinality.deepClone());
		}
		if (minCardinality != null) {
			result.setMinCardinality(this.minCardinality.deepClone());
		}
		return result;
	}
	@Override 
	public void remove_Child(ASTNode child) {
		// Matching is by identity, so only the exact child object is cleared, and the setter
		// resets its parent as well.
		if (getMaxCardinality() == child) {
			child.set_Parent(null);
			setMaxCardinality(null);
		}
		if (getMinCardinality() == child) {
			child.set_Parent(null);
			setMinCardinality(null);
		}
	}
	@Override 
	public void delete() {
		// Deletes the subtrees first, then removes this node from every association held by the
		// root, and last asks the parent to unlink it.
		if (this.getMaxCardinality() != null) {
			this.getMaxCardinality().delete();
		}
		if (this.getMinCardinality() != null) {
			this.getMinCardinality().delete();
		}
		if (this.get_root() != null) {
			java.util.Collection<MCAssociation> assocs = this.get_root().getAssociations();
			if (assocs != null) {
				 for (MCAssociation assoc : assocs) {
				 	assoc.removeAllFrom(this);
				 	assoc.removeAllTo(this);
				 }
			}
		}
		if (this.get_Parent() != null) {
			this.get_Parent().remove_Child(this);
		}
	}
	/**
	 * Falls back to the same name as ASTConstantsCDInterface.LANGUAGE when no component was set.
	 */
	public String getLanguageComponent() {
		if (this.languageComponent == null) {
			return "mc.umlp.cd.ets.CDInterface";
		}
		return languageComponent;
	}
	@Override 
	public void visit (CDInterfaceBaseVisitor v) {
		v.visit(this);
	}
	public boolean equalAttributes (Object o) {
		// The node has no plain attributes, so any ASTCardinality counts as equal here; the
		// children are compared only by the deep variants.
		if (o instanceof ASTCardinality) {
			return true;
		} 
		else {
			return false;
		} 
	}
	public boolean equalsWithComments (Object o) {
		if (o instanceof ASTCardinality) {
			ASTCardinality comp = (ASTCardinality)o;
			if (!this.equalAttributes(comp)) {
				return false;
			}
			// Pre-comments must have equal counts and be pairwise equal in iteration order, and
			// the post-comments below follow the same rule.
			if (this.get_PreComments().size() == comp.get_PreComments().size()) {
				java.util.Iterator<mc.ast.Comment> one = this.get_PreComments().iterator();
				java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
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
				java.util.Iterator<mc.ast.Comment> one = this.get_PostComments().iterator();
				java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
				while (one.hasNext()) {
					if (!one.next().equals(two.next())) {
						return false;
					}
				}
			}
			else {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	@Override 
	public boolean deepEquals (Object o) {
		if (o instanceof ASTCardinality) {
			ASTCardinality comp = (ASTCardinality)o;
			if (!this.equalAttributes(comp)) {
				return false;
			}
			// Null on this side matches only null on the other side; a non-null child delegates to
			// its own deepEquals. For example, two nulls pass, but null against a value fails.
			if (this.maxCardinality == null && comp.maxCardinality != null 
				|| this.maxCardinality != null 
				  && !this.maxCardinality.deepEquals(comp.maxCardinality)) {
				return false;
			}
			if (this.minCardinality == null && comp.minCardinality != null 
				|| this.minCardinality != null 
				  && !this.minCardinality.deepEquals(comp.minCardinality)) {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	public boolean deepEquals (Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}
	@Override 
	public boolean deepEqualsWithComments (Object o) {
		if (o instanceof ASTCardinality) {
			ASTCardinality comp = (ASTCardinality)o;
			if (!this.equalsWithComments(comp)) {
				return false;
			}
			if (this.maxCardinality == null && comp.maxCardinality != null 
				|| this.maxCardinality != null 
				  && !this.maxCardinality.deepEqualsWithComments(comp.maxCardinality)) {
				return false;
			}
			if (this.minCardinality == null && comp.minCardinality != null 
				|| this.minCardinality != null 
				  && !this.minCardinality.deepEqualsWithComments(comp.minCardinality)) {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}
	/**
	 * Builds a new list on each call, so changing it leaves the node untouched; null children are
	 * left out, which gives zero to two entries.
	 */
	public Collection<ASTNode> get_Children() {
		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if (this.getMaxCardinality() != null) {
			result.add(this.getMaxCardinality());
		}
		if (this.getMinCardinality() != null) {
			result.add(this.getMinCardinality());
		}
		return result;
	}
}
