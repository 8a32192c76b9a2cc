/*
 * Abstract base for class-diagram type nodes, holding an attribute list, a method list, a list of
 * implemented interfaces, a name, and two child nodes: completeness and modifier. Only
 * completeness and modifier are handled as owned children. Their setters keep the parent link, and
 * traversal, get_Children, remove_Child, delete and the deep comparisons descend only into them.
 * The lists and the name are compared by equals in equalAttributes, which the comment-aware and
 * deep comparisons build on. deepClone depends on each subclass's _construct to supply an empty
 * instance of the concrete type, which it then fills.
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
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTModifier;

public abstract  class PrototypeASTCDType extends ASTCDElement
              implements CDBaseInterface
        
{

/**
 * Leaves every field null until the setters or deepClone fill them in.
 */
protected PrototypeASTCDType(){}

    protected PrototypeASTCDType(
	ASTCDAttributeList cDAttributes,
	ASTCDMethodList cDMethods,
	ASTReferenceTypeList interfaces,
	String name
	)
{


	setCDAttributes(cDAttributes);
	setCDMethods(cDMethods);
	setInterfaces(interfaces);
	setName(name);

}

    /**
     * Each value goes through its setter, so a non-null completeness or modifier gets this node as
     * its parent; the shorter constructor leaves both of them null.
     */
    protected PrototypeASTCDType(
	ASTCDAttributeList cDAttributes,
	ASTCDMethodList cDMethods,
	ASTCompleteness completeness,
	ASTReferenceTypeList interfaces,
	ASTModifier modifier,
	String name
	)
{


	setCDAttributes(cDAttributes);
	setCDMethods(cDMethods);
	setCompleteness(completeness);
	setInterfaces(interfaces);
	setModifier(modifier);
	setName(name);
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected ASTCDAttributeList cDAttributes; 
 */
protected ASTCDAttributeList cDAttributes;

/**
 * Getter for cDAttributes.
 *
 * @return Attribute cDAttributes of ASTCDType.
 */
public ASTCDAttributeList getCDAttributes(){
	return cDAttributes;
}

/**
 * Setter for cDAttributes.
 *
 * @param cDAttributes the new ASTCDAttributeList.
 */
public void setCDAttributes(ASTCDAttributeList cDAttributes){
	// Unlike completeness and modifier, the list is stored without setting any parent link, so it
	// is not treated as a child node.
	this.cDAttributes=cDAttributes;
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected ASTCDMethodList cDMethods; 
 */
protected ASTCDMethodList cDMethods;

/**
 * Getter for cDMethods.
 *
 * @return Attribute cDMethods of ASTCDType.
 */
public ASTCDMethodList getCDMethods(){
	return cDMethods;
}

/**
 * Setter for cDMethods.
 *
 * @param cDMethods the new ASTCDMethodList.
 */
public void setCDMethods(ASTCDMethodList cDMethods){
	this.cDMethods=cDMethods;
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected ASTCompleteness completeness; 
 */
protected ASTCompleteness completeness;

/**
 * Getter for completeness.
 *
 * @return Attribute completeness of ASTCDType.
 */
public ASTCompleteness getCompleteness(){
	return completeness;
}

/**
 * Setter for completeness.
 *
 * @param completeness the new ASTCompleteness.
 */
public void setCompleteness(ASTCompleteness completeness){
	// Detaching the old node first keeps a replaced completeness from still naming this type as
	// its parent; passing null only detaches it.
	if (this.completeness != null){
		this.completeness.set_Parent(null);
	}

	this.completeness=completeness;

	if (this.completeness != null){
		this.completeness.set_Parent(this);
	}
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected ASTReferenceTypeList interfaces; 
 */
protected ASTReferenceTypeList interfaces;

/**
 * Getter for interfaces.
 *
 * @return Attribute interfaces of ASTCDType.
 */
public ASTReferenceTypeList getInterfaces(){
	return interfaces;
}

/**
 * Setter for interfaces.
 *
 * @param interfaces the new ASTReferenceTypeList.
 */
public void setInterfaces(ASTReferenceTypeList interfaces){
	this.interfaces=interfaces;
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected ASTModifier modifier; 
 */
protected ASTModifier modifier;

/**
 * Getter for modifier.
 *
 * @return Attribute modifier of ASTCDType.
 */
public ASTModifier getModifier(){
	return modifier;
}

/**
 * Setter for modifier.
 *
 * @param modifier the new ASTModifier.
 */
public void setModifier(ASTModifier modifier){
	// Same detach-then-attach order as setCompleteness, so exactly one modifier at a time points
	// back to this node.
	if (this.modifier != null){
		this.modifier.set_Parent(null);
	}

	this.modifier=modifier;

	if (this.modifier != null){
		this.modifier.set_Parent(this);
	}
}

/**
 * Implementation hints:
 *
 * Attributes:
 * - protected String name; 
 */
protected String name;

/**
 * Getter for name.
 *
 * @return Attribute name of ASTCDType.
 */
public String getName(){
	return name;
}

/**
 * Setter for name.
 *
 * @param name the new String.
 */
public void setName(String name){
	this.name=name;
}

/** 
 * Use visitor for traversal using pre and post order traversal.
 *
 * @param visitor the visitor
 */
public void traverse(IVisitor visitor)
{
	// Only completeness and modifier are started between visit and endVisit; the attribute, method
	// and interface lists are not walked here.
	visitor.visit(this);
	visitor.startVisit(completeness);
	visitor.startVisit(modifier);
	visitor.endVisit(this);
}

/**
 * Each concrete subclass returns an empty instance of its own type, so deepClone() yields the
 * right class rather than this abstract one.
 */
protected abstract ASTCDType _construct();

public ASTCDType deepClone(){
	return deepClone(_construct());
}

/**
 * @param result the node receiving the cloned attributes
 */
public ASTCDType deepClone(ASTCDType result){
	// The superclass copies its own state into result before the fields of this level are filled
	// in.
	super.deepClone(result);

	// Any exception from cloning, such as one raised on a null list, is caught and printed to
	// stderr, and result keeps its previous value, which is null for a fresh _construct()
	// instance.
	try{
		result.cDAttributes = cDAttributes.clone();
	} catch (Exception e){
		System.err.println("deep clone: Attribute cDAttributes could not be cloned, implemented Clonable? ");
	}

	try{
		result.cDMethods = cDMethods.clone();
	} catch (Exception e){
		System.err.println("deep clone: Attribute cDMethods could not be cloned, implemented Clonable? ");
	}


	if(completeness != null)
	{
		// The child is deep-cloned and attached through the setter, so its parent link points at
		// result rather than at this node.
		result.setCompleteness(completeness.deepClone());
	}


	try{
		result.interfaces = interfaces.clone();
	} catch (Exception e){
		System.err.println("deep clone: Attribute interfaces could not be cloned, implemented Clonable? ");
	}


	if(modifier != null)
	{
		result.setModifier(modifier.deepClone());
	}


	// The name string is shared rather than copied, since Java strings are immutable.
	result.name = name;


	return result;
}

/** @see mc.ast.ASTNode#remove_Child(mc.ast.ASTNode)
 */
public void remove_Child(ASTNode child){
	// Compared by identity, so only the exact child object held here is detached; an equal but
	// distinct node is left alone.
	if(getCompleteness() == child)
	{
		child.set_Parent(null);		
		setCompleteness(null);		
	}	
	if(getModifier() == child)
	{
		child.set_Parent(null);		
		setModifier(null);		
	}		
}


/** @see mc.ast.ASTNode#delete()
 */
public void delete(){
	// Child nodes are deleted first, then associations are cleared, and finally the parent drops
	// this node.
	if (getCompleteness() != null)
	{
		getCompleteness().delete();
	}
	if (getModifier() != null)
	{
		getModifier().delete();
	}
	// Every association known to the root loses its links from and to this node, so none of them
	// still reaches the deleted type.
	if (get_root() != null){
		Collection<MCAssociation> assocs = get_root().getAssociations();
		if (assocs != null){
			Iterator<MCAssociation> iter = assocs.iterator();
			while (iter.hasNext()){
				MCAssociation nextAssoc = iter.next();		
				nextAssoc.removeAllFrom(this);
				nextAssoc.removeAllTo(this);	
			}
		}
	}
	if (get_Parent() != null){
		get_Parent().remove_Child(this);
	}
}


/* (non-Javadoc)
 * @see mc.ast.ASTNode#getLanguageComponent()
 */
@Override
public String getLanguageComponent() {
	// Falls back to the CD language component whenever no component has been set on the node.
	if (languageComponent == null){
		return "mc.umlp.cd.CD";
	}else{
		return languageComponent;
	}
}

/** 
 * @see mc.umlp.cd._tool.CDBaseInterface#visit(mc.umlp.cd._tool.CDBaseVisitor)
 */
public void visit(CDBaseVisitor v){
	v.visit(this);
}

/* 
 * @see mc.ast.ASTNode#equalAttributes(java.lang.Object)
 */

public boolean equalAttributes (Object o){


	// Lists and name are compared with equals, and a null field matches only null; completeness
	// and modifier are left to deepEquals.
	if (o instanceof ASTCDType)
	{
		ASTCDType comp = (ASTCDType) o;

		if ((cDAttributes == null && comp.cDAttributes != null) || (cDAttributes != null && !cDAttributes.equals(comp.cDAttributes)))
		{
			return false;
		}
		if ((cDMethods == null && comp.cDMethods != null) || (cDMethods != null && !cDMethods.equals(comp.cDMethods)))
		{
			return false;
		}
		if ((interfaces == null && comp.interfaces != null) || (interfaces != null && !interfaces.equals(comp.interfaces)))
		{
			return false;
		}
		if ((name == null && comp.name != null) || (name != null && !name.equals(comp.name)))
		{
			return false;
		}
		return true;
	}
	else
	{
		return false;
	}
}





/* 
 * @see mc.ast.ASTNode#equalsWithComments(java.lang.Object)
 */

public boolean equalsWithComments (Object o){


	if (o instanceof ASTCDType)
	{
		ASTCDType comp = (ASTCDType) o;
		if ( !equalAttributes(comp)){
			return false;
		}
		
		// Once sizes match, comments are compared pairwise in order. For example, pre-comments [a,
		// b] against [b, a] fail at the first pair, and three comments against two fail on size
		// alone.
		if ( get_PreComments().size() == comp.get_PreComments().size()){
			
			Iterator<Comment> one = get_PreComments().iterator();
			Iterator<Comment> two = comp.get_PreComments().iterator();
			while ( one.hasNext() ){
				if ( !one.next().equals(two.next()) ){
					return false;
				}	
			}
		}else{
			return false;
		}
		if ( get_PostComments().size() == comp.get_PostComments().size()){
			
			Iterator<Comment> one = get_PostComments().iterator();
			Iterator<Comment> two = comp.get_PostComments().iterator();
			while ( one.hasNext() ){
				if ( !one.next().equals(two.next()) ){
					return false;
				}	
			}
		}else{
			return false;
		}
		return true;

	}else{
		return false;
	}
}





/* 
 * @see mc.ast.ASTNode#deepEquals(java.lang.Object)
 */

public boolean deepEquals (Object o){


	if (o instanceof ASTCDType)
	{
		ASTCDType comp = (ASTCDType) o;
		if ( !equalAttributes(comp)){
			return false;
		}
		
		// Builds on equalAttributes and adds a recursive comparison of the two child nodes, with
		// null matching only null.
		if ((completeness == null && comp.completeness != null) || (completeness != null && !completeness.deepEquals(comp.completeness)))
		{
			return false;
		}
		if ((modifier == null && comp.modifier != null) || (modifier != null && !modifier.deepEquals(comp.modifier)))
		{
			return false;
		}
		return true;

	}else{
		return false;
	}
}

public boolean deepEquals (Object o, boolean forceSameOrder){
	
	return deepEquals(o);	
}



/* 
 * @see mc.ast.ASTNode#deepEqualsWithComments(java.lang.Object)
 */

public boolean deepEqualsWithComments (Object o){


	if (o instanceof ASTCDType)
	{
		ASTCDType comp = (ASTCDType) o;
		// Starts from equalsWithComments and then compares both children recursively, including
		// their comments.
		if ( !equalsWithComments(comp)){
			return false;
		}
		
		if ((completeness == null && comp.completeness != null) || (completeness != null && !completeness.deepEqualsWithComments(comp.completeness)))
		{
			return false;
		}
		if ((modifier == null && comp.modifier != null) || (modifier != null && !modifier.deepEqualsWithComments(comp.modifier)))
		{
			return false;
		}
		return true;

	}else{
		return false;
	}
}

public boolean deepEqualsWithComments (Object o, boolean forceSameOrder){
	
	return deepEqualsWithComments(o);	
}


/**
 * @return the child nodes of this node
 * @see mc.ast.ASTNode#get_Children()
 */
public Collection<ASTNode> get_Children()
{
	// A fresh list is built on each call and holds zero to two entries, because only non-null
	// completeness and modifier are added.
	LinkedList<ASTNode> result = new LinkedList<ASTNode>();

	if(getCompleteness() != null)
	{
		result.add(getCompleteness());
	}
	if(getModifier() != null)
	{
		result.add(getModifier());
	}
		
	return result;
}

}
