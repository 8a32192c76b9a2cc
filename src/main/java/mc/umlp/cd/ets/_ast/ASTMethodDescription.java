/*
 * Syntax tree node for a method or constructor signature. Its plain attributes are modifier flags
 * and a name, and it has five child nodes: exceptions, parameters, return type, stereotypes and
 * type parameters. The child setters keep parent links consistent, and traversal, cloning,
 * removal, deletion, comparison and child listing all use the same fixed child order. Comparison
 * is layered: equalAttributes checks the flags and the name, equalsWithComments adds the attached
 * comments, and the deep variants recurse into the children. Constructors without child arguments
 * start with empty lists and no return type.
 */
package mc.umlp.cd.ets._ast;

import java.util.Collection;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.umlp.cd.ets._tool.CDInterfaceBaseInterface;
import mc.umlp.cd.ets._tool.CDInterfaceBaseVisitor;

public class ASTMethodDescription extends ASTCNode implements CDInterfaceBaseInterface {
	/**
	 * Each modifier is an independent flag, and combinations are stored exactly as given.
	 */
	protected boolean r_abstract;
	protected boolean constructor;
	protected boolean ellipsisParameterMethod;
	protected mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions;
	protected boolean r_final;
	protected String name;
	protected mc.types.ets._ast.ASTParameterList parameters;
	protected boolean r_private;
	protected boolean r_protected;
	protected boolean r_public;
	/**
	 * The return type is the one child the shorter constructors leave null, so getReturntype may
	 * return null.
	 */
	protected mc.types.ets._ast.ASTComplexType returntype;
	protected boolean r_static;
	protected ASTStereotypeList stereotypes;
	protected mc.types.ets._ast.ASTTypeParameterList typeParameters;
	/**
	 * Creates empty exception, parameter, stereotype and type-parameter lists so that those
	 * getters return a list rather than null; the return type stays null and every flag stays
	 * false.
	 */
	protected  ASTMethodDescription() {
		super();
		this.setExceptions(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChainList());
		this.setParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTParameterList());
		this.setStereotypes(CDInterfaceNodeFactory.createASTStereotypeList());
		this.setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTTypeParameterList());
	}
	/**
	 * Sets the flags and the name, then attaches the same four empty lists as the no-argument
	 * constructor; the return type is left null.
	 */
	protected  ASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, boolean r_final, String name, boolean r_private, boolean r_protected, boolean r_public, boolean r_static) {
		super();
		setAbstract(r_abstract);
		setConstructor(constructor);
		setEllipsisParameterMethod(ellipsisParameterMethod);
		setFinal(r_final);
		setName(name);
		setPrivate(r_private);
		setProtected(r_protected);
		setPublic(r_public);
		setStatic(r_static);
		setExceptions(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTQualifiedNameWithAdaptorChainList());
		setParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTParameterList());
		setStereotypes(CDInterfaceNodeFactory.createASTStereotypeList());
		setTypeParameters(mc.types.ets._ast.CommonInterfaceNodeFactory.createASTTypeParameterList());
	}
	/**
	 * Takes every child directly, so a null argument leaves that child null instead of giving it
	 * an empty list.
	 */
	protected  ASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions, boolean r_final, String name, mc.types.ets._ast.ASTParameterList parameters, boolean r_private, boolean r_protected, boolean r_public, mc.types.ets._ast.ASTComplexType returntype, boolean r_static, ASTStereotypeList stereotypes, mc.types.ets._ast.ASTTypeParameterList typeParameters) {
		super();
		setAbstract(r_abstract);
		setConstructor(constructor);
		setEllipsisParameterMethod(ellipsisParameterMethod);
		setExceptions(exceptions);
		setFinal(r_final);
		setName(name);
		setParameters(parameters);
		setPrivate(r_private);
		setProtected(r_protected);
		setPublic(r_public);
		setReturntype(returntype);
		setStatic(r_static);
		setStereotypes(stereotypes);
		setTypeParameters(typeParameters);
	}
	public boolean isAbstract() {
		return this.r_abstract;
	}
	public void setAbstract(boolean r_abstract) {
		this.r_abstract = r_abstract;
	}
	public boolean isConstructor() {
		return this.constructor;
	}
	public void setConstructor(boolean constructor) {
		this.constructor = constructor;
	}
	public boolean isEllipsisParameterMethod() {
		return this.ellipsisParameterMethod;
	}
	public void setEllipsisParameterMethod(boolean ellipsisParameterMethod) {
		this.ellipsisParameterMethod = ellipsisParameterMethod;
	}
	public mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList getExceptions() {
		return this.exceptions;
	}
	/**
	 * Detaches the previous list before attaching the new one, so only the current list names this
	 * node as its parent; the other child setters follow the same steps.
	 */
	public void setExceptions(mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList exceptions) {
		if (this.exceptions != null) {
			this.exceptions.set_Parent(null);
		}
		this.exceptions = exceptions;
		if (this.exceptions != null) {
			this.exceptions.set_Parent(this);
		}
	}
	public boolean isFinal() {
		return this.r_final;
	}
	public void setFinal(boolean r_final) {
		this.r_final = r_final;
	}
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public mc.types.ets._ast.ASTParameterList getParameters() {
		return this.parameters;
	}
	public void setParameters(mc.types.ets._ast.ASTParameterList parameters) {
		if (this.parameters != null) {
			this.parameters.set_Parent(null);
		}
		this.parameters = parameters;
		if (this.parameters != null) {
			this.parameters.set_Parent(this);
		}
	}
	public boolean isPrivate() {
		return this.r_private;
	}
	public void setPrivate(boolean r_private) {
		this.r_private = r_private;
	}
	public boolean isProtected() {
		return this.r_protected;
	}
	public void setProtected(boolean r_protected) {
		this.r_protected = r_protected;
	}
	public boolean isPublic() {
		return this.r_public;
	}
	public void setPublic(boolean r_public) {
		this.r_public = r_public;
	}
	public mc.types.ets._ast.ASTComplexType getReturntype() {
		return this.returntype;
	}
	public void setReturntype(mc.types.ets._ast.ASTComplexType returntype) {
		if (this.returntype != null) {
			this.returntype.set_Parent(null);
		}
		this.returntype = returntype;
		if (this.returntype != null) {
			this.returntype.set_Parent(this);
		}
	}
	public boolean isStatic() {
		return this.r_static;
	}
	public void setStatic(boolean r_static) {
		this.r_static = r_static;
	}
	public ASTStereotypeList getStereotypes() {
		return this.stereotypes;
	}
	public void setStereotypes(ASTStereotypeList stereotypes) {
		if (this.stereotypes != null) {
			this.stereotypes.set_Parent(null);
		}
		this.stereotypes = stereotypes;
		if (this.stereotypes != null) {
			this.stereotypes.set_Parent(this);
		}
	}
	public mc.types.ets._ast.ASTTypeParameterList getTypeParameters() {
		return this.typeParameters;
	}
	public void setTypeParameters(mc.types.ets._ast.ASTTypeParameterList typeParameters) {
		if (this.typeParameters != null) {
			this.typeParameters.set_Parent(null);
		}
		this.typeParameters = typeParameters;
		if (this.typeParameters != null) {
			this.typeParameters.set_Parent(this);
		}
	}
	/**
	 * Visits this node, then starts visits on the children in declaration order (exceptions,
	 * parameters, return type, stereotypes, type parameters), and finally ends the visit.
	 */
	public void traverse(IVisitor visitor) {
		visitor.visit(this);
		visitor.startVisit(this.exceptions);
		visitor.startVisit(this.parameters);
		visitor.startVisit(this.returntype);
		visitor.startVisit(this.stereotypes);
		visitor.startVisit(this.typeParameters);
		visitor.endVisit(this);
	}

	/**
	 * Overriding this hook in a subclass makes deepClone() build an instance of that subclass.
	 */
	protected ASTMethodDescription _construct() {
		return new ASTMethodDescription();
	}
	@Override 
	public ASTMethodDescription deepClone() {
		return deepClone(_construct());
	}
	
	/**
	 * Copies the flags directly, then clones each non-null child and attaches the clone through
	 * its setter so result owns it. When a child is null here, result keeps what _construct gave
	 * it; for example, a null exceptions field yields a clone with an empty exceptions list.
	 */
	public ASTMethodDescription deepClone(ASTMethodDescription result) {
		super.deepClone(result);
		result.r_abstract =this.r_abstract;
		result.constructor =this.constructor;
		result.ellipsisParameterMethod =this.ellipsisParameterMethod;
		if (this.exceptions != null) {
			result.setExceptions(this.exceptions.deepClone());
		}
		result.r_final =this.r_final;
		// Strings are immutable, so sharing the name reference is enough.
		result.name =this.name;
		if (this.parameters != null) {
			result.setParameters(this.parameters.deepClone());
		}
		result.r_private =this.r_private;
		result.r_protected =this.r_protected;
		result.r_public =this.r_public;
		if (this.returntype != null) {
			// The cast lets the cloned return type be passed to setReturntype, which takes an
			// ASTComplexType.
			result.setReturntype((mc.types.ets._ast.ASTComplexType)this.returntype.deepClone());
		}
		result.r_static =this.r_static;
		if (this.stereotypes != null) {
			result.setStereotypes(this.stereotypes.deepClone());
		}
		if (this.typeParameters != null) {
			result.setTypeParameters(this.typeParameters.deepClone());
		}
		return result;
	}
	@Override 
	public void remove_Child(ASTNode child) {
		// Each check compares by identity and clears only the matching slot; the setter also
		// resets the removed child's parent.
		if (getExceptions() == child) {
			child.set_Parent(null);
			setExceptions(null);
		}
		if (getParameters() == child) {
			child.set_Parent(null);
			setParameters(null);
		}
		if (getReturntype() == child) {
			child.set_Parent(null);
			setReturntype(null);
		}
		if (getStereotypes() == child) {
			child.set_Parent(null);
			setStereotypes(null);
		}
		if (getTypeParameters() == child) {
			child.set_Parent(null);
			setTypeParameters(null);
		}
	}
	@Override 
	public void delete() {
		// Deletes the children first, then removes this node from the root's associations in both
		// directions, and last asks the parent to unlink it.
		if (this.getExceptions() != null) {
			this.getExceptions().delete();
		}
		if (this.getParameters() != null) {
			this.getParameters().delete();
		}
		if (this.getReturntype() != null) {
			this.getReturntype().delete();
		}
		if (this.getStereotypes() != null) {
			this.getStereotypes().delete();
		}
		if (this.getTypeParameters() != null) {
			this.getTypeParameters().delete();
		}
		// Associations are reached through the root, so a node whose root is null skips this step.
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
	 * Reports the CDInterface language name when no component was set explicitly.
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
	/**
	 * Compares the eight flags and the name but not the children. Names are equal when both are
	 * null or when String.equals holds; for example, "foo" against "foo" passes, but null against
	 * "foo" fails.
	 */
	public boolean equalAttributes (Object o) {
		if (o instanceof ASTMethodDescription) {
			ASTMethodDescription comp = (ASTMethodDescription)o;
			if (this.r_abstract != comp.r_abstract) {
				return false;
			}
			if (this.constructor != comp.constructor) {
				return false;
			}
			if (this.ellipsisParameterMethod != comp.ellipsisParameterMethod) {
				return false;
			}
			if (this.r_final != comp.r_final) {
				return false;
			}
			if (this.name == null && comp.name != null 
				|| this.name != null 
				  && !this.name.equals(comp.name)) {
				return false;
			}
			if (this.r_private != comp.r_private) {
				return false;
			}
			if (this.r_protected != comp.r_protected) {
				return false;
			}
			if (this.r_public != comp.r_public) {
				return false;
			}
			if (this.r_static != comp.r_static) {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	/**
	 * Requires equal attributes plus pre-comment and post-comment lists of the same size whose
	 * entries are pairwise equal in iteration order; a size mismatch fails before any element is
	 * compared.
	 */
	public boolean equalsWithComments (Object o) {
		if (o instanceof ASTMethodDescription) {
			ASTMethodDescription comp = (ASTMethodDescription)o;
			if (!this.equalAttributes(comp)) {
				return false;
			}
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
		if (o instanceof ASTMethodDescription) {
			ASTMethodDescription comp = (ASTMethodDescription)o;
			// Children are compared only after the attributes match, so a differing flag returns
			// false without recursing.
			if (!this.equalAttributes(comp)) {
				return false;
			}
			// A null child on this side matches only null on the other side; a non-null child
			// passes the other node's child, which may be null, to its own deepEquals.
			if (this.exceptions == null && comp.exceptions != null 
				|| this.exceptions != null 
				  && !this.exceptions.deepEquals(comp.exceptions)) {
				return false;
			}
			if (this.parameters == null && comp.parameters != null 
				|| this.parameters != null 
				  && !this.parameters.deepEquals(comp.parameters)) {
				return false;
			}
			if (this.returntype == null && comp.returntype != null 
				|| this.returntype != null 
				  && !this.returntype.deepEquals(comp.returntype)) {
				return false;
			}
			if (this.stereotypes == null && comp.stereotypes != null 
				|| this.stereotypes != null 
				  && !this.stereotypes.deepEquals(comp.stereotypes)) {
				return false;
			}
			if (this.typeParameters == null && comp.typeParameters != null 
				|| this.typeParameters != null 
				  && !this.typeParameters.deepEquals(comp.typeParameters)) {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	/**
	 * Delegates to deepEquals(Object), so the order flag does not change the comparison.
	 */
	public boolean deepEquals (Object o, boolean forceSameOrder) {
		return deepEquals(o);
	}
	/**
	 * Follows the same steps as deepEquals, but starts from equalsWithComments and recurses with
	 * deepEqualsWithComments, so comments must match on every level.
	 */
	@Override 
	public boolean deepEqualsWithComments (Object o) {
		if (o instanceof ASTMethodDescription) {
			ASTMethodDescription comp = (ASTMethodDescription)o;
			if (!this.equalsWithComments(comp)) {
				return false;
			}
			if (this.exceptions == null && comp.exceptions != null 
				|| this.exceptions != null 
				  && !this.exceptions.deepEqualsWithComments(comp.exceptions)) {
				return false;
			}
			if (this.parameters == null && comp.parameters != null 
				|| this.parameters != null 
				  && !this.parameters.deepEqualsWithComments(comp.parameters)) {
				return false;
			}
			if (this.returntype == null && comp.returntype != null 
				|| this.returntype != null 
				  && !this.returntype.deepEqualsWithComments(comp.returntype)) {
				return false;
			}
			if (this.stereotypes == null && comp.stereotypes != null 
				|| this.stereotypes != null 
				  && !this.stereotypes.deepEqualsWithComments(comp.stereotypes)) {
				return false;
			}
			if (this.typeParameters == null && comp.typeParameters != null 
				|| this.typeParameters != null 
				  && !this.typeParameters.deepEqualsWithComments(comp.typeParameters)) {
				return false;
			}
			return true;
		} 
		else {
			return false;
		} 
	}
	/**
	 * Delegates to the one-argument form, so the order flag does not change the result.
	 */
	public boolean deepEqualsWithComments (Object o, boolean forceSameOrder) {
		return deepEqualsWithComments(o);
	}
	/**
	 * Returns a fresh list of the non-null children in traversal order, with zero to five entries.
	 */
	public Collection<ASTNode> get_Children() {
		Collection<ASTNode> result = new LinkedList<ASTNode>();
		if (this.getExceptions() != null) {
			result.add(this.getExceptions());
		}
		if (this.getParameters() != null) {
			result.add(this.getParameters());
		}
		if (this.getReturntype() != null) {
			result.add(this.getReturntype());
		}
		if (this.getStereotypes() != null) {
			result.add(this.getStereotypes());
		}
		if (this.getTypeParameters() != null) {
			result.add(this.getTypeParameters());
		}
		return result;
	}
}
