/*
 * An abstract syntax-tree node for one association in a class diagram. It holds boolean flags for
 * kind and direction, plain strings for the name and the two roles, and nine optional child nodes:
 * a cardinality, modifier, qualifier and reference name for each side, plus a stereotype. The
 * child setters keep the parent links in step with the fields. Traversal, cloning, child listing,
 * removal, deletion and the deep equality checks all walk the same nine children in the same
 * order: left side, right side, then stereotype. Cloning and the equality checks work against the
 * concrete ASTCDAssociation type, which _construct creates.
 */
package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTQualifiedName;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Extends ASTCDElement so it can sit among other diagram elements, and implements CDBaseInterface
 * so a CDBaseVisitor can reach it through visit.
 */
public abstract class PrototypeASTCDAssociation extends ASTCDElement implements CDBaseInterface {
  /**
   * Kind flags are independent booleans, and the setters do not stop more than one of aggregation,
   * association and composition from being true at once.
   */
  protected boolean aggregation;

  protected boolean association;

  protected boolean composition;

  protected boolean derived;

  /**
   * Written by setArrow, copied by deepClone and compared by equalAttributes, but getArrow never
   * reads it and works the arrow out from the direction flags.
   */
  protected String arrow;

  /**
   * Read by getArrow only when neither leftToRight nor rightToLeft is true.
   */
  protected boolean bidirectional;

  /**
   * Owned child node; assign it through setLeftCardinality so that its parent link points at this
   * association.
   */
  protected ASTCardinality leftCardinality;

  protected ASTModifier leftModifier;

  protected ASTCDQualifier leftQualifier;

  protected ASTQualifiedName leftReferenceName;

  protected String leftRole;

  /**
   * Takes priority over rightToLeft and bidirectional when getArrow chooses the arrow.
   */
  protected boolean leftToRight;

  protected String name;

  protected ASTCardinality rightCardinality;

  protected ASTModifier rightModifier;

  protected ASTCDQualifier rightQualifier;

  protected ASTQualifiedName rightReferenceName;

  protected String rightRole;

  protected boolean rightToLeft;

  protected boolean simple;

  protected ASTStereotype stereotype;

  /**
   * Leaves every flag false and every reference null; _construct uses this form to create an empty
   * node for deepClone to fill.
   */
  protected PrototypeASTCDAssociation() {
    /* nothing to do */
  }

  /**
   * Sets only the scalar attributes, so all nine child nodes and the stereotype stay null until
   * their setters are called.
   */
  protected PrototypeASTCDAssociation(boolean aggregation, boolean association, boolean composition,
      boolean derived, String arrow, boolean bidirectional, String leftRole, boolean leftToRight,
      String name, String rightRole, boolean rightToLeft, boolean simple) {
    setAggregation(aggregation);
    setAssociation(association);
    setComposition(composition);
    setDerived(derived);
    setArrow(arrow);
    setBidirectional(bidirectional);
    setLeftRole(leftRole);
    setLeftToRight(leftToRight);
    setName(name);
    setRightRole(rightRole);
    setRightToLeft(rightToLeft);
    setSimple(simple);
  }

  /**
   * Routes every value through its setter, so each non-null child passed in gets this association
   * as its parent.
   */
  protected PrototypeASTCDAssociation(boolean aggregation, boolean association, boolean composition,
      boolean derived, String arrow, boolean bidirectional, ASTCardinality leftCardinality,
      ASTModifier leftModifier, ASTCDQualifier leftQualifier, ASTQualifiedName leftReferenceName,
      String leftRole, boolean leftToRight, String name, ASTCardinality rightCardinality, ASTModifier rightModifier,
      ASTCDQualifier rightQualifier, ASTQualifiedName rightReferenceName, String rightRole,
      boolean rightToLeft, boolean simple, ASTStereotype stereotype) {
    setAggregation(aggregation);
    setAssociation(association);
    setComposition(composition);
    setDerived(derived);
    setArrow(arrow);
    setBidirectional(bidirectional);
    setLeftCardinality(leftCardinality);
    setLeftModifier(leftModifier);
    setLeftQualifier(leftQualifier);
    setLeftReferenceName(leftReferenceName);
    setLeftRole(leftRole);
    setLeftToRight(leftToRight);
    setName(name);
    setRightCardinality(rightCardinality);
    setRightModifier(rightModifier);
    setRightQualifier(rightQualifier);
    setRightReferenceName(rightReferenceName);
    setRightRole(rightRole);
    setRightToLeft(rightToLeft);
    setSimple(simple);
    setStereotype(stereotype);
  }

  public boolean isAggregation() {
    return this.aggregation;
  }

  public void setAggregation(boolean aggregation) {
    this.aggregation = aggregation;
  }

  public boolean isAssociation() {
    return this.association;
  }

  public void setAssociation(boolean association) {
    this.association = association;
  }

  public boolean isComposition() {
    return this.composition;
  }

  public void setComposition(boolean composition) {
    this.composition = composition;
  }

  public boolean isDerived() {
    return this.derived;
  }

  public void setDerived(boolean derived) {
    this.derived = derived;
  }

  public void setArrow(String arrow) {
    this.arrow = arrow;
  }

  public boolean isBidirectional() {
    return this.bidirectional;
  }

  public void setBidirectional(boolean bidirectional) {
    this.bidirectional = bidirectional;
  }

  public ASTCardinality getLeftCardinality() {
    return this.leftCardinality;
  }

  /**
   * Detaches the old child before storing the new one, then attaches the new one. Passing null
   * clears the slot and leaves the old child with no parent. Passing the node that is already
   * stored sets its parent to null and then back to this, so it ends up attached.
   */
  public void setLeftCardinality(ASTCardinality leftCardinality) {
    if (this.leftCardinality!=null) {
      this.leftCardinality.set_Parent(null);
    }
    this.leftCardinality = leftCardinality;
    if (this.leftCardinality!=null) {
      this.leftCardinality.set_Parent(this);
    }
  }

  public ASTModifier getLeftModifier() {
    return this.leftModifier;
  }

  /**
   * Uses the same detach, store, attach order as setLeftCardinality.
   */
  public void setLeftModifier(ASTModifier leftModifier) {
    if (this.leftModifier!=null) {
      this.leftModifier.set_Parent(null);
    }
    this.leftModifier = leftModifier;
    if (this.leftModifier!=null) {
      this.leftModifier.set_Parent(this);
    }
  }

  public ASTCDQualifier getLeftQualifier() {
    return this.leftQualifier;
  }

  /**
   * Uses the same detach, store, attach order as setLeftCardinality; the qualifier becomes a child
   * of this node.
   */
  public void setLeftQualifier(ASTCDQualifier leftQualifier) {
    if (this.leftQualifier!=null) {
      this.leftQualifier.set_Parent(null);
    }
    this.leftQualifier = leftQualifier;
    if (this.leftQualifier!=null) {
      this.leftQualifier.set_Parent(this);
    }
  }

  public ASTQualifiedName getLeftReferenceName() {
    return this.leftReferenceName;
  }

  /**
   * Uses the same detach, store, attach order; the reference name node is re-parented to this
   * association.
   */
  public void setLeftReferenceName(ASTQualifiedName leftReferenceName) {
    if (this.leftReferenceName!=null) {
      this.leftReferenceName.set_Parent(null);
    }
    this.leftReferenceName = leftReferenceName;
    if (this.leftReferenceName!=null) {
      this.leftReferenceName.set_Parent(this);
    }
  }

  public String getLeftRole() {
    return this.leftRole;
  }

  public void setLeftRole(String leftRole) {
    this.leftRole = leftRole;
  }

  public boolean isLeftToRight() {
    return this.leftToRight;
  }

  public void setLeftToRight(boolean leftToRight) {
    this.leftToRight = leftToRight;
  }

  @Override
  public String getName() {
    return this.name;
  }

  /**
   * Plain assignment with no check, so null or an empty name is stored as given.
   */
  public void setName(String name) {
    this.name = name;
  }

  public ASTCardinality getRightCardinality() {
    return this.rightCardinality;
  }

  /**
   * Mirrors setLeftCardinality for the right side: detach the old child, store, attach the new
   * one.
   */
  public void setRightCardinality(ASTCardinality rightCardinality) {
    if (this.rightCardinality!=null) {
      this.rightCardinality.set_Parent(null);
    }
    this.rightCardinality = rightCardinality;
    if (this.rightCardinality!=null) {
      this.rightCardinality.set_Parent(this);
    }
  }

  public ASTModifier getRightModifier() {
    return this.rightModifier;
  }

  /**
   * Same re-parenting pattern as the other child setters.
   */
  public void setRightModifier(ASTModifier rightModifier) {
    if (this.rightModifier!=null) {
      this.rightModifier.set_Parent(null);
    }
    this.rightModifier = rightModifier;
    if (this.rightModifier!=null) {
      this.rightModifier.set_Parent(this);
    }
  }

  public ASTCDQualifier getRightQualifier() {
    return this.rightQualifier;
  }

  /**
   * Same re-parenting pattern as the other child setters.
   */
  public void setRightQualifier(ASTCDQualifier rightQualifier) {
    if (this.rightQualifier!=null) {
      this.rightQualifier.set_Parent(null);
    }
    this.rightQualifier = rightQualifier;
    if (this.rightQualifier!=null) {
      this.rightQualifier.set_Parent(this);
    }
  }

  public ASTQualifiedName getRightReferenceName() {
    return this.rightReferenceName;
  }

  /**
   * Same re-parenting pattern as the other child setters.
   */
  public void setRightReferenceName(ASTQualifiedName rightReferenceName) {
    if (this.rightReferenceName!=null) {
      this.rightReferenceName.set_Parent(null);
    }
    this.rightReferenceName = rightReferenceName;
    if (this.rightReferenceName!=null) {
      this.rightReferenceName.set_Parent(this);
    }
  }

  public String getRightRole() {
    return this.rightRole;
  }

  public void setRightRole(String rightRole) {
    this.rightRole = rightRole;
  }

  public boolean isRightToLeft() {
    return this.rightToLeft;
  }

  public void setRightToLeft(boolean rightToLeft) {
    this.rightToLeft = rightToLeft;
  }

  public boolean isSimple() {
    return this.simple;
  }

  public void setSimple(boolean simple) {
    this.simple = simple;
  }

  public ASTStereotype getStereotype() {
    return this.stereotype;
  }

  /**
   * Same re-parenting pattern; the stereotype is the only child that belongs to neither side.
   */
  public void setStereotype(ASTStereotype stereotype) {
    if (this.stereotype!=null) {
      this.stereotype.set_Parent(null);
    }
    this.stereotype = stereotype;
    if (this.stereotype!=null) {
      this.stereotype.set_Parent(this);
    }
  }

    /**
     * Derives the arrow from the direction flags in a fixed priority order. For example, with
     * leftToRight and bidirectional both true it returns "->". With all three flags false it
     * returns "--". The stored arrow field has no effect on the result.
     */
    public String getArrow() {
  	  if (leftToRight) {
  		  return "->";
  		  }
  	  if (rightToLeft) {
  		  return "<-";
  		  }
  	  if (bidirectional) {
  		  return "<->";
  		  }
  	  return "--";
  	  }
	  

  /**
   * Calls visit on this node first, then startVisit on each child field in a fixed order, then
   * endVisit on this node. Child fields are passed as they are, including those that are null.
   */
  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(leftCardinality);
    visitor.startVisit(leftModifier);
    visitor.startVisit(leftQualifier);
    visitor.startVisit(leftReferenceName);
    visitor.startVisit(rightCardinality);
    visitor.startVisit(rightModifier);
    visitor.startVisit(rightQualifier);
    visitor.startVisit(rightReferenceName);
    visitor.startVisit(stereotype);
    visitor.endVisit(this);
  }

  /**
   * Factory hook for the concrete node type; deepClone() relies on it so that a clone is an
   * ASTCDAssociation and not this abstract type.
   */
  @Override
  protected ASTCDAssociation _construct() {
    return new ASTCDAssociation();
  }

  @Override
  public ASTCDAssociation deepClone(){
    return deepClone(_construct());
  }

  /**
   * Copies inherited state through super.deepClone first, then this node's fields. Scalars and
   * strings are assigned directly. Each non-null child is deep-cloned and stored through its
   * setter, so the copy's children have the result as parent and not this node. A null child here
   * is skipped, so any value already in that slot of result stays there; pass a freshly
   * constructed node to get an exact copy.
   */
  public ASTCDAssociation deepClone(ASTCDAssociation result){
  super.deepClone(result);
    result.aggregation = aggregation;
    result.association = association;
    result.composition = composition;
    result.derived = derived;
    result.arrow = arrow;
    result.bidirectional = bidirectional;
    if (leftCardinality != null) {
      result.setLeftCardinality(leftCardinality.deepClone());
    }
    if (leftModifier != null) {
      result.setLeftModifier(leftModifier.deepClone());
    }
    if (leftQualifier != null) {
      result.setLeftQualifier(leftQualifier.deepClone());
    }
    if (leftReferenceName != null) {
      result.setLeftReferenceName(leftReferenceName.deepClone());
    }
    result.leftRole = leftRole;
    result.leftToRight = leftToRight;
    result.name = name;
    if (rightCardinality != null) {
      result.setRightCardinality(rightCardinality.deepClone());
    }
    if (rightModifier != null) {
      result.setRightModifier(rightModifier.deepClone());
    }
    if (rightQualifier != null) {
      result.setRightQualifier(rightQualifier.deepClone());
    }
    if (rightReferenceName != null) {
      result.setRightReferenceName(rightReferenceName.deepClone());
    }
    result.rightRole = rightRole;
    result.rightToLeft = rightToLeft;
    result.simple = simple;
    if (stereotype != null) {
      result.setStereotype(stereotype.deepClone());
    }
    return result;
  }

  /**
   * Matches by identity (==), not equals. Each slot is checked on its own, so every slot holding
   * the node is cleared. A node that is not a child here is ignored. The setter call with null
   * then drops the field.
   */
  @Override
  public void remove_Child(ASTNode child) {
      if (getLeftCardinality() == child) {
          child.set_Parent(null);
          setLeftCardinality(null);
      }
      if (getLeftModifier() == child) {
          child.set_Parent(null);
          setLeftModifier(null);
      }
      if (getLeftQualifier() == child) {
          child.set_Parent(null);
          setLeftQualifier(null);
      }
      if (getLeftReferenceName() == child) {
          child.set_Parent(null);
          setLeftReferenceName(null);
      }
      if (getRightCardinality() == child) {
          child.set_Parent(null);
          setRightCardinality(null);
      }
      if (getRightModifier() == child) {
          child.set_Parent(null);
          setRightModifier(null);
      }
      if (getRightQualifier() == child) {
          child.set_Parent(null);
          setRightQualifier(null);
      }
      if (getRightReferenceName() == child) {
          child.set_Parent(null);
          setRightReferenceName(null);
      }
      if (getStereotype() == child) {
          child.set_Parent(null);
          setStereotype(null);
      }
  }

  /**
   * Deletes every non-null child first, then removes this node from the source and target side of
   * each association in the root's association collection, and finally asks the parent to drop it
   * through remove_Child. If there is no root or no parent, those steps are skipped.
   */
  @Override
  public void delete() {
    if (getLeftCardinality() != null) {
      getLeftCardinality().delete();
    }
    if (getLeftModifier() != null) {
      getLeftModifier().delete();
    }
    if (getLeftQualifier() != null) {
      getLeftQualifier().delete();
    }
    if (getLeftReferenceName() != null) {
      getLeftReferenceName().delete();
    }
    if (getRightCardinality() != null) {
      getRightCardinality().delete();
    }
    if (getRightModifier() != null) {
      getRightModifier().delete();
    }
    if (getRightQualifier() != null) {
      getRightQualifier().delete();
    }
    if (getRightReferenceName() != null) {
      getRightReferenceName().delete();
    }
    if (getStereotype() != null) {
      getStereotype().delete();
    }
    if (get_root()!=null) {
      // A null collection is tolerated, so a root that tracks no associations skips this loop.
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
  /**
   * Falls back to the fixed component name "mc.umlp.cd.CD" only when no component has been set on
   * this node.
   */
  @Override
  public String getLanguageComponent() {
    if (languageComponent == null) {
      return "mc.umlp.cd.CD";
    }
    else {
      return languageComponent;
    }
  }

  /**
   * Double dispatch: hands this node to the visitor, and the visitor's overload for this type does
   * the work.
   */
  @Override
  public void visit(CDBaseVisitor v) {
    v.visit(this);
  }

  /**
   * Compares only this class's scalar attributes: flags, arrow, name and roles. Child nodes, the
   * stereotype, comments and inherited state are not compared. Any object that is not an
   * ASTCDAssociation gives false, including null.
   */
  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTCDAssociation) {
      ASTCDAssociation comp = (ASTCDAssociation)o;
      if (this.aggregation != comp.aggregation) {
        return false;
      }
      if (this.association != comp.association) {
        return false;
      }
      if (this.composition != comp.composition) {
        return false;
      }
      if (this.derived != comp.derived) {
        return false;
      }
      // Null-safe string check, reused below for the roles and the name. Both null counts as
      // equal. Here a null arrow against "->" fails the first clause, and "->" against null fails
      // the second.
      if (this.arrow == null && comp.arrow != null || this.arrow != null && !this.arrow.equals(comp.arrow)) {
        return false;
      }
      if (this.bidirectional != comp.bidirectional) {
        return false;
      }
      if (this.leftRole == null && comp.leftRole != null || this.leftRole != null && !this.leftRole.equals(comp.leftRole)) {
        return false;
      }
      if (this.leftToRight != comp.leftToRight) {
        return false;
      }
      if (this.name == null && comp.name != null || this.name != null && !this.name.equals(comp.name)) {
        return false;
      }
      if (this.rightRole == null && comp.rightRole != null || this.rightRole != null && !this.rightRole.equals(comp.rightRole)) {
        return false;
      }
      if (this.rightToLeft != comp.rightToLeft) {
        return false;
      }
      if (this.simple != comp.simple) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Requires equal attributes, then the same number of pre-comments and post-comments, compared
   * pair by pair in order. For example, two pre-comments that match but appear in swapped order
   * give false. Children are not examined here.
   */
  @Override
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTCDAssociation) {
      ASTCDAssociation comp = (ASTCDAssociation)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      // The size check must come first, so that two.next() cannot run past the end while one still
      // has elements.
      if (this.get_PreComments().size() == comp.get_PreComments().size()) {
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while (one.hasNext()) {
          if (!one.next().equals(two.next())) {
            return false;
          }
        }
    } else {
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
    } else {
      return false;
    }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Requires equal attributes, then compares each child slot with the same null-safe pattern,
   * recursing through the child's own deepEquals. Comments are ignored at every level.
   */
  @Override
  public boolean deepEquals(Object o) {
    if (o instanceof ASTCDAssociation) {
      ASTCDAssociation comp = (ASTCDAssociation)o;
      if (!this.equalAttributes(comp)) {
        return false;
      }
      if (this.leftCardinality == null && comp.leftCardinality != null || this.leftCardinality != null && !this.leftCardinality.deepEquals(comp.leftCardinality)) {
        return false;
      }
      if (this.leftModifier == null && comp.leftModifier != null || this.leftModifier != null && !this.leftModifier.deepEquals(comp.leftModifier)) {
        return false;
      }
      if (this.leftQualifier == null && comp.leftQualifier != null || this.leftQualifier != null && !this.leftQualifier.deepEquals(comp.leftQualifier)) {
        return false;
      }
      if (this.leftReferenceName == null && comp.leftReferenceName != null || this.leftReferenceName != null && !this.leftReferenceName.deepEquals(comp.leftReferenceName)) {
        return false;
      }
      if (this.rightCardinality == null && comp.rightCardinality != null || this.rightCardinality != null && !this.rightCardinality.deepEquals(comp.rightCardinality)) {
        return false;
      }
      if (this.rightModifier == null && comp.rightModifier != null || this.rightModifier != null && !this.rightModifier.deepEquals(comp.rightModifier)) {
        return false;
      }
      if (this.rightQualifier == null && comp.rightQualifier != null || this.rightQualifier != null && !this.rightQualifier.deepEquals(comp.rightQualifier)) {
        return false;
      }
      if (this.rightReferenceName == null && comp.rightReferenceName != null || this.rightReferenceName != null && !this.rightReferenceName.deepEquals(comp.rightReferenceName)) {
        return false;
      }
      if (this.stereotype == null && comp.stereotype != null || this.stereotype != null && !this.stereotype.deepEquals(comp.stereotype)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * The flag has no effect because every child slot holds at most one node, so there is no
   * sequence whose order could differ.
   */
  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  /**
   * Same shape as deepEquals, but it starts from equalsWithComments and recurses with
   * deepEqualsWithComments. Comments on this node and on every child must therefore match as well.
   */
  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTCDAssociation) {
      ASTCDAssociation comp = (ASTCDAssociation)o;
      if (!this.equalsWithComments(comp)) {
        return false;
      }
      if (this.leftCardinality == null && comp.leftCardinality != null || this.leftCardinality != null && !this.leftCardinality.deepEqualsWithComments(comp.leftCardinality)) {
        return false;
      }
      if (this.leftModifier == null && comp.leftModifier != null || this.leftModifier != null && !this.leftModifier.deepEqualsWithComments(comp.leftModifier)) {
        return false;
      }
      if (this.leftQualifier == null && comp.leftQualifier != null || this.leftQualifier != null && !this.leftQualifier.deepEqualsWithComments(comp.leftQualifier)) {
        return false;
      }
      if (this.leftReferenceName == null && comp.leftReferenceName != null || this.leftReferenceName != null && !this.leftReferenceName.deepEqualsWithComments(comp.leftReferenceName)) {
        return false;
      }
      if (this.rightCardinality == null && comp.rightCardinality != null || this.rightCardinality != null && !this.rightCardinality.deepEqualsWithComments(comp.rightCardinality)) {
        return false;
      }
      if (this.rightModifier == null && comp.rightModifier != null || this.rightModifier != null && !this.rightModifier.deepEqualsWithComments(comp.rightModifier)) {
        return false;
      }
      if (this.rightQualifier == null && comp.rightQualifier != null || this.rightQualifier != null && !this.rightQualifier.deepEqualsWithComments(comp.rightQualifier)) {
        return false;
      }
      if (this.rightReferenceName == null && comp.rightReferenceName != null || this.rightReferenceName != null && !this.rightReferenceName.deepEqualsWithComments(comp.rightReferenceName)) {
        return false;
      }
      if (this.stereotype == null && comp.stereotype != null || this.stereotype != null && !this.stereotype.deepEqualsWithComments(comp.stereotype)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * The order flag is ignored for the same reason as in deepEquals(Object, boolean).
   */
  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  /**
   * Builds a new list on each call in the same order as traverse, leaving out null slots. For
   * example, with only leftCardinality and stereotype set, the list holds those two nodes.
   * Changing the returned list does not change this node.
   */
  @Override
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (this.getLeftCardinality() != null) {
      result.add(this.getLeftCardinality());
    }
    if (this.getLeftModifier() != null) {
      result.add(this.getLeftModifier());
    }
    if (this.getLeftQualifier() != null) {
      result.add(this.getLeftQualifier());
    }
    if (this.getLeftReferenceName() != null) {
      result.add(this.getLeftReferenceName());
    }
    if (this.getRightCardinality() != null) {
      result.add(this.getRightCardinality());
    }
    if (this.getRightModifier() != null) {
      result.add(this.getRightModifier());
    }
    if (this.getRightQualifier() != null) {
      result.add(this.getRightQualifier());
    }
    if (this.getRightReferenceName() != null) {
      result.add(this.getRightReferenceName());
    }
    if (this.getStereotype() != null) {
      result.add(this.getStereotype());
    }
    return result;
  }
}
