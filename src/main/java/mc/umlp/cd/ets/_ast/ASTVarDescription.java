/*
 * Models a syntax-tree node describing a variable. It holds ten boolean flags and a name as plain
 * attributes, plus two child nodes: a stereotype list and a complex type. The child setters keep
 * parent links consistent, and the cloning, deletion, traversal and child-listing methods all work
 * on those two children. Equality comes in layers: equalAttributes checks the flags and name only,
 * equalsWithComments also checks pre- and post-comments, and the deep variants recurse into both
 * children.
 */
package mc.umlp.cd.ets._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTCNode;
import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types.ets._ast.ASTComplexType;
import mc.umlp.cd.ets._tool.CDInterfaceBaseInterface;
import mc.umlp.cd.ets._tool.CDInterfaceBaseVisitor;

public class ASTVarDescription extends ASTCNode implements
		CDInterfaceBaseInterface {
protected boolean derived ;
public boolean isDerived () {
return derived;
}
public void setDerived (final boolean derived ) {
	this.derived = derived ;
}
protected boolean r_enum ;
public boolean isEnum () {
return r_enum;
}
public void setEnum (final boolean r_enum ) {
	this.r_enum = r_enum ;
}
protected boolean r_final ;
public boolean isFinal () {
return r_final;
}
public void setFinal (final boolean r_final ) {
	this.r_final = r_final ;
}
protected boolean initialized ;
public boolean isInitialized () {
return initialized;
}
public void setInitialized (final boolean initialized ) {
	this.initialized = initialized ;
}
protected boolean local ;
public boolean isLocal () {
return local;
}
public void setLocal (final boolean local ) {
	this.local = local ;
}
protected String name ;
public String getName () {
return name;
}
public void setName (final String name ) {
	this.name = name ;
}
protected boolean r_private ;
public boolean isPrivate () {
return r_private;
}
public void setPrivate (final boolean r_private ) {
	this.r_private = r_private ;
}
protected boolean r_protected ;
public boolean isProtected () {
return r_protected;
}
public void setProtected (final boolean r_protected ) {
	this.r_protected = r_protected ;
}
protected boolean r_public ;
public boolean isPublic () {
return r_public;
}
public void setPublic (final boolean r_public ) {
	this.r_public = r_public ;
}
protected boolean readonly ;
public boolean isReadonly () {
return readonly;
}
public void setReadonly (final boolean readonly ) {
	this.readonly = readonly ;
}
protected boolean r_static ;
public boolean isStatic () {
return r_static;
}
public void setStatic (final boolean r_static ) {
	this.r_static = r_static ;
}
protected ASTStereotypeList stereotypes ;
public ASTStereotypeList getStereotypes () {
return stereotypes;
}
public void setStereotypes (final ASTStereotypeList stereotypes ) {
// The old list is detached before it is replaced, so it stops naming this node as its parent; a
// non-null new list is then adopted. Passing null only clears the field, after detaching the old
// list.
if (this.stereotypes != null)
{
this.stereotypes . set_Parent (null);
}
	this.stereotypes = stereotypes ;
if (this.stereotypes != null)
{
this.stereotypes . set_Parent (this);
}
 }
protected ASTComplexType type ;
public ASTComplexType getType () {
return type;
}
public void setType (final ASTComplexType type ) {
// This follows the same detach-then-adopt order as setStereotypes, so at most one type node points
// back here as its parent.
if (this.type != null)
{
this.type . set_Parent (null);
}
	this.type = type ;
if (this.type != null)
{
this.type . set_Parent (this);
}
 }
/**
 * A default node starts with an empty stereotype list from the factory, not null, while type stays
 * null until it is set.
 */
protected ASTVarDescription () {
setStereotypes (CDInterfaceNodeFactory.createASTStereotypeList ());
}
/**
 * The flags and name are set through their setters. Stereotypes get a fresh empty list and type is
 * left null.
 */
protected ASTVarDescription (final boolean derived , final boolean r_enum , final boolean r_final , final boolean initialized , final boolean local , final String name , final boolean r_private , final boolean r_protected , final boolean r_public , final boolean readonly , final boolean r_static  ) {
setDerived (derived );
setEnum (r_enum );
setFinal (r_final );
setInitialized (initialized );
setLocal (local );
setName (name );
setPrivate (r_private );
setProtected (r_protected );
setPublic (r_public );
setReadonly (readonly );
setStatic (r_static );
setStereotypes (CDInterfaceNodeFactory.createASTStereotypeList ());
}
/**
 * Unlike the other constructors, a null stereotypes argument leaves the field null here, because
 * no empty list is substituted.
 */
protected ASTVarDescription (final boolean derived , final boolean r_enum , final boolean r_final , final boolean initialized , final boolean local , final String name , final boolean r_private , final boolean r_protected , final boolean r_public , final boolean readonly , final boolean r_static , final ASTStereotypeList stereotypes , final ASTComplexType type  ) {
setDerived (derived );
setEnum (r_enum );
setFinal (r_final );
setInitialized (initialized );
setLocal (local );
setName (name );
setPrivate (r_private );
setProtected (r_protected );
setPublic (r_public );
setReadonly (readonly );
setStatic (r_static );
setStereotypes (stereotypes );
setType (type );
}
/**
 * The visitor sees this node first, then the stereotypes and then the type through startVisit, and
 * finally endVisit on this node. Both children are handed over as they are, with no null check at
 * this level.
 */
public void traverse (final IVisitor visitor) {
visitor . visit (this );
visitor . startVisit (stereotypes );
visitor . startVisit (type );
visitor . endVisit (this );
}

/**
 * deepClone() gets its blank target from here, so a subclass overriding this method gets clones of
 * its own type.
 */
protected ASTVarDescription _construct () {
return new ASTVarDescription ();
}
@Override
public ASTVarDescription deepClone () {
return deepClone (_construct());
}
/**
 * Scalar fields are copied straight into result, skipping the setters. Children are deep-cloned
 * and installed through the setters, so each cloned child gets result as its parent. If this
 * node's stereotypes is null, result keeps whatever list its constructor made; via _construct,
 * that is an empty list.
 */
public ASTVarDescription deepClone (final ASTVarDescription result ) {
super . deepClone (result);
result . derived = derived ;
result . r_enum = r_enum ;
result . r_final = r_final ;
result . initialized = initialized ;
result . local = local ;
result . name = name ;
result . r_private = r_private ;
result . r_protected = r_protected ;
result . r_public = r_public ;
result . readonly = readonly ;
result . r_static = r_static ;
if (stereotypes != null) {
result . setStereotypes (stereotypes . deepClone ());
}
if (type != null) {
result . setType ((ASTComplexType) type . deepClone ());
}
return result;
}

/**
 * Remove a child with reference equality
 */
@Override
public void remove_Child (final ASTNode child ) {
// Both checks use reference identity, not deepEquals. An equal but distinct node is therefore left
// in place.
if (getStereotypes () == child) {
child . set_Parent (null);
setStereotypes (null);
}
if (getType () == child) {
child . set_Parent (null);
setType (null);
}
}

/**
 * Decouple all children and parent.
 */
@Override
public void delete () {
// Deletion runs in a fixed order. Children are deleted first, then every association in the root's
// collection drops links from and to this node, and only then is the node detached from its
// parent.
if (this.getStereotypes() != null)
    this.getStereotypes().delete();
if (this.getType() != null)
    this.getType().delete();
if (get_root() != null) {
    Collection<MCAssociation> assocs = get_root().getAssociations();
    if (assocs != null) {
        for (MCAssociation assoc : assocs) {
                assoc.removeAllFrom(this);
                assoc.removeAllTo(this);
        }
    }
}
if (get_Parent() != null)
    get_Parent().remove_Child(this);
}
public String getLanguageComponent () {
	// A null languageComponent falls back to the fixed component name returned here.
	if(languageComponent == null) return "mc.umlp.cd.ets.CDInterface";
	else return languageComponent;
}
@Override
public void visit(CDInterfaceBaseVisitor v) {
v.visit(this);}
/**
 * Only the ten flags and the name are compared; children and comments are ignored. For names, null
 * matches only null. For example, null against "x" fails on the first disjunct, and "x" against
 * null fails because equals returns false.
 */
public boolean equalAttributes ( Object o ) {
if ( o instanceof ASTVarDescription ) { 
ASTVarDescription comp = (ASTVarDescription) o;
if (  this .  derived  !=  comp .  derived  ) return false ; 
if (  this .  r_enum  !=  comp .  r_enum  ) return false ; 
if (  this .  r_final  !=  comp .  r_final  ) return false ; 
if (  this .  initialized  !=  comp .  initialized  ) return false ; 
if (  this .  local  !=  comp .  local  ) return false ; 
if (  this .  name  ==  null  &&  comp .  name  !=  null  || this .  name  !=  null  && !  this .  name  .  equals (  comp .  name  ))    return false ;
if (  this .  r_private  !=  comp .  r_private  ) return false ; 
if (  this .  r_protected  !=  comp .  r_protected  ) return false ; 
if (  this .  r_public  !=  comp .  r_public  ) return false ; 
if (  this .  readonly  !=  comp .  readonly  ) return false ; 
if (  this .  r_static  !=  comp .  r_static  ) return false ; 
return true;
} 
return false;
}
public boolean equalsWithComments ( Object o ) {
if ( o instanceof ASTVarDescription ) {
 ASTVarDescription comp = (ASTVarDescription) o;
if ( !  equalAttributes (  comp  )) return false; 
// The sizes are checked first, so two.next() cannot run past the end while one still has elements.
// The comments must match pairwise in the same order.
if (  get_PreComments (). size () ==  comp .  get_PreComments (). size ()){
Iterator <  Comment > one =  get_PreComments (). iterator ();
Iterator <  Comment > two =  comp .  get_PreComments (). iterator ();
while ( one .  hasNext ()){
if ( !  one .  next (). equals ( two .  next ()))
return false;
}
}else{
return false;
}
if (  get_PostComments (). size () ==  comp .  get_PostComments (). size ()){
Iterator <  Comment > one =  get_PostComments (). iterator ();
Iterator <  Comment > two =  comp .  get_PostComments (). iterator ();
while ( one .  hasNext ()){
if ( !  one .  next (). equals ( two .  next ()))
return false;
}
}else{
return false;
}
return true;
} 
return false;
}
@Override
public boolean deepEquals ( Object o ) {
// The attributes are checked first, then each child. A null child on this side matches only a null
// child on the other side; otherwise the comparison is delegated to the child's deepEquals.
if ( o instanceof ASTVarDescription ) { 
ASTVarDescription comp = (ASTVarDescription) o;
if ( !  equalAttributes (  comp  )) return false;  
if (  this .  stereotypes  ==  null  &&  comp .  stereotypes  !=  null  || this .  stereotypes  !=  null  && !  this .  stereotypes  .  deepEquals (  comp .  stereotypes  ))    return false;
if (  this .  type  ==  null  &&  comp .  type  !=  null  || this .  type  !=  null  && !  this .  type  .  deepEquals (  comp .  type  ))    return false;
return true;
}
return false;
}
/**
* Ignores forceSameOrder and delegates to deepEquals(Object).
*/
public boolean deepEquals ( Object o , boolean forceSameOrder ) {
return deepEquals(o);
}
@Override
public boolean deepEqualsWithComments ( Object o ) {
// This mirrors deepEquals, but it starts from equalsWithComments and recurses with
// deepEqualsWithComments, so comments count at every level.
if ( o instanceof ASTVarDescription ) { 
ASTVarDescription comp = (ASTVarDescription) o;
if ( !  equalsWithComments (  comp  )) return false;  
if (  this .  stereotypes  ==  null  &&  comp .  stereotypes  !=  null  || this .  stereotypes  !=  null  && !  this .  stereotypes  .  deepEqualsWithComments (  comp .  stereotypes  ))    return false;
if (  this .  type  ==  null  &&  comp .  type  !=  null  || this .  type  !=  null  && !  this .  type  .  deepEqualsWithComments (  comp .  type  ))    return false;
return true;
}
return false;
}
/**
* Ignores forceSameOrder and delegates to deepEqualsWithComments(Object).
*/
public boolean deepEqualsWithComments ( Object o , boolean forceSameOrder ) {
return deepEqualsWithComments(o);
}

/**
 * Each call builds a new list holding the stereotypes and then the type, skipping null children,
 * so it has zero to two entries.
 */
public Collection<ASTNode> get_Children() {
	Collection<ASTNode> result = new LinkedList<ASTNode>();
	if ( this .getStereotypes  () != null) {
		result.add ( this .getStereotypes  ()    );
	}
	if ( this .getType  () != null) {
		result.add ( this .getType  ()    );
	}
	return result;
}
}
