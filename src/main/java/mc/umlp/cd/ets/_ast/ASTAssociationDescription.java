/*
 * AST node that describes one association end: six boolean flags, three strings, and four child
 * nodes (source and target cardinality, a stereotype list, and a target type). Each child setter
 * detaches the old child and sets this node as the new child's parent. Traversal, cloning, deep
 * equality, deletion and child listing all handle the four children in the same order. Shallow
 * comparison uses only the flags and strings; the deep variants add the children, and the comment
 * variants add the pre- and post-comment lists.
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

public class ASTAssociationDescription extends ASTCNode  implements CDInterfaceBaseInterface {
  protected boolean aggregate ;
  protected boolean association ;
  protected String associationName ;
  protected boolean bidirectional ;
  protected boolean composite ;
  protected boolean part ;
  protected String qualifier ;
  protected String role ;
  protected ASTCardinality sourceCardinality;
  protected ASTStereotypeList stereotypes;
  protected ASTCardinality targetCardinality;
  protected ASTComplexType targettype;
  /**
   * Starts with an empty stereotype list, so stereotypes is non-null here while the other three
   * children stay null.
   */
  protected ASTAssociationDescription() {
    setStereotypes (CDInterfaceNodeFactory.createASTStereotypeList()) ;
  }
  /**
   * Sets only the scalar fields. The children are as in the default constructor, with just the
   * stereotype list created.
   */
  protected ASTAssociationDescription (boolean aggregate_set, boolean association_set, String associationName_set, boolean bidirectional_set, boolean composite_set, boolean part_set, String qualifier_set, String role_set) {
    aggregate = aggregate_set;
    association = association_set;
    associationName = associationName_set;
    bidirectional = bidirectional_set;
    composite = composite_set;
    part = part_set;
    qualifier = qualifier_set;
    role = role_set;
    setStereotypes (CDInterfaceNodeFactory.createASTStereotypeList()) ;
  }
  /**
   * Children are assigned through the setters so each gets this node as parent. A null
   * stereotypes_set leaves stereotypes null, because no default list is created here.
   */
  protected ASTAssociationDescription (boolean aggregate_set, boolean association_set, String associationName_set, boolean bidirectional_set, boolean composite_set, boolean part_set, String qualifier_set, String role_set, ASTCardinality sourceCardinality_set, ASTStereotypeList stereotypes_set, ASTCardinality targetCardinality_set, ASTComplexType targettype_set) {
    aggregate = aggregate_set;
    association = association_set;
    associationName = associationName_set;
    bidirectional = bidirectional_set;
    composite = composite_set;
    part = part_set;
    qualifier = qualifier_set;
    role = role_set;
    setSourceCardinality(sourceCardinality_set);
    setStereotypes(stereotypes_set);
    setTargetCardinality(targetCardinality_set);
    setTargettype(targettype_set);
  }
  public boolean isAggregate() {
    return aggregate;
  }
  public void setAggregate(boolean aggregate_set) {
    aggregate = aggregate_set;
  }
  public boolean isAssociation() {
    return association;
  }
  public void setAssociation(boolean association_set) {
    association = association_set;
  }
  public String getAssociationName() {
    return associationName;
  }
  public void setAssociationName(String associationName_set) {
    associationName = associationName_set;
  }
  public boolean isBidirectional() {
    return bidirectional;
  }
  public void setBidirectional(boolean bidirectional_set) {
    bidirectional = bidirectional_set;
  }
  public boolean isComposite() {
    return composite;
  }
  public void setComposite(boolean composite_set) {
    composite = composite_set;
  }
  public boolean isPart() {
    return part;
  }
  public void setPart(boolean part_set) {
    part = part_set;
  }
  public String getQualifier() {
    return qualifier;
  }
  public void setQualifier(String qualifier_set) {
    qualifier = qualifier_set;
  }
  public String getRole() {
    return role;
  }
  public void setRole(String role_set) {
    role = role_set;
  }
  public ASTCardinality getSourceCardinality() {
    return sourceCardinality;
  }
  /**
   * The old child is detached before being replaced, so it no longer points to this node. Passing
   * null clears the slot. The other three child setters follow the same steps.
   */
  public void setSourceCardinality(ASTCardinality sourceCardinality_set) {
    if(sourceCardinality!=null){
      sourceCardinality.set_Parent(null);
    }
    sourceCardinality = sourceCardinality_set;
    if (sourceCardinality != null)
      sourceCardinality.set_Parent(this);
  }
  public ASTStereotypeList getStereotypes() {
    return stereotypes;
  }
  public void setStereotypes(ASTStereotypeList stereotypes_set) {
    if(stereotypes!=null){
      stereotypes.set_Parent(null);
    }
    stereotypes = stereotypes_set;
    if (stereotypes != null)
      stereotypes.set_Parent(this);
  }
  public ASTCardinality getTargetCardinality() {
    return targetCardinality;
  }
  public void setTargetCardinality(ASTCardinality targetCardinality_set) {
    if(targetCardinality!=null){
      targetCardinality.set_Parent(null);
    }
    targetCardinality = targetCardinality_set;
    if (targetCardinality != null)
      targetCardinality.set_Parent(this);
  }
  public ASTComplexType getTargettype() {
    return targettype;
  }
  public void setTargettype(ASTComplexType targettype_set) {
    if(targettype!=null){
      targettype.set_Parent(null);
    }
    targettype = targettype_set;
    if (targettype != null)
      targettype.set_Parent(this);
  }
  /**
   * Visits this node, then hands each child to the visitor in a fixed order (source cardinality,
   * stereotypes, target cardinality, target type), including children that are null, then ends the
   * visit.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(sourceCardinality);
    visitor.startVisit(stereotypes);
    visitor.startVisit(targetCardinality);
    visitor.startVisit(targettype);
    visitor.endVisit(this);
  }

  /**
   * Supplies the empty object used by deepClone(). Its default constructor already sets an empty
   * stereotype list.
   */
  protected ASTAssociationDescription _construct() {
    return new ASTAssociationDescription();
  }

  public ASTAssociationDescription deepClone() {
    return deepClone(_construct());
  }

  /**
   * Strings are copied by reference. Children are cloned and set through the setters, so each
   * clone gets result as parent. A null child is skipped, leaving result's own value: cloning a
   * node whose stereotypes is null via deepClone() gives an empty list, not null.
   */
  public ASTAssociationDescription deepClone(ASTAssociationDescription result) {
    super.deepClone(result);
    result.aggregate = aggregate;
    result.association = association;
    result.associationName = associationName;
    result.bidirectional = bidirectional;
    result.composite = composite;
    result.part = part;
    result.qualifier = qualifier;
    result.role = role;
    if(sourceCardinality != null){
      result.setSourceCardinality(sourceCardinality.deepClone());
    }
    if(stereotypes != null){
      result.setStereotypes(stereotypes.deepClone());
    }
    if(targetCardinality != null){
      result.setTargetCardinality(targetCardinality.deepClone());
    }
    if(targettype != null){
      result.setTargettype((ASTComplexType) targettype.deepClone());
    }
    return result;
  }

  /**
   * Matches by identity, not equality, so only the exact child object is removed. An argument that
   * is none of the four children changes nothing.
   */
  public void remove_Child(ASTNode child) {
    if(getSourceCardinality() == child){
      child.set_Parent(null);
      setSourceCardinality(null);
    }
    if(getStereotypes() == child){
      child.set_Parent(null);
      setStereotypes(null);
    }
    if(getTargetCardinality() == child){
      child.set_Parent(null);
      setTargetCardinality(null);
    }
    if(getTargettype() == child){
      child.set_Parent(null);
      setTargettype(null);
    }
  }
  /**
   * Deletes the children first, then removes this node as source and target of every association
   * held by the root, and finally asks the parent to drop it.
   */
  public void delete() {
    if(getSourceCardinality() != null){
      getSourceCardinality().delete();
    }
    if(getStereotypes() != null){
      getStereotypes().delete();
    }
    if(getTargetCardinality() != null){
      getTargetCardinality().delete();
    }
    if(getTargettype() != null){
      getTargettype().delete();
    }
    // With no root or no association collection, the association cleanup is skipped.
    if (get_root() != null) {
      final Collection<MCAssociation> assocs = get_root().getAssociations();
      if (assocs != null) {
        for (final MCAssociation assoc : assocs) {
          assoc.removeAllFrom(this);
          assoc.removeAllTo(this);
        }
      }
    }
    if (get_Parent() != null)
      get_Parent().remove_Child(this);
  }


  public String getLanguageComponent() {
    // Falls back to a fixed component name while the field inherited from the base class is unset.
    if (languageComponent == null) {
      return "mc.umlp.cd.ets.CDInterface";
    }
    return languageComponent;
  }

  public void visit(CDInterfaceBaseVisitor v) {
    v.visit(this);
  }


  /**
   * Compares only the flags and strings, not the children or comments. Two null strings count as
   * equal, while null and non-null differ. Any object that is not this node type gives false.
   */
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTAssociationDescription) {
      ASTAssociationDescription comp = (ASTAssociationDescription)o;
      if(aggregate != comp.aggregate){
        return false;
      }
      if(association != comp.association){
        return false;
      }
      if((associationName == null && comp.associationName!=null)
          ||(associationName != null && !associationName.equals(comp.associationName))){
        return false;
      }
      if(bidirectional != comp.bidirectional){
        return false;
      }
      if(composite != comp.composite){
        return false;
      }
      if(part != comp.part){
        return false;
      }
      if((qualifier == null && comp.qualifier!=null)
          ||(qualifier != null && !qualifier.equals(comp.qualifier))){
        return false;
      }
      if((role == null && comp.role!=null)
          ||(role != null && !role.equals(comp.role))){
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Requires equal attributes, then equal pre-comments and equal post-comments, each compared
   * element by element in order.
   */
  public boolean equalsWithComments(Object o) {
    if (o instanceof ASTAssociationDescription) {
      ASTAssociationDescription comp = (ASTAssociationDescription)o;
      if(!equalAttributes(comp)){
        return false;
      }
      // The sizes are checked first, so two.next() cannot run past the end while one still has
      // elements.
      if(this.get_PreComments().size()==comp.get_PreComments().size()){
        Iterator<Comment> one = this.get_PreComments().iterator();
        Iterator<Comment> two = comp.get_PreComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }else{
        return false;
      }
      if(this.get_PostComments().size()==comp.get_PostComments().size()){
        Iterator<Comment> one = this.get_PostComments().iterator();
        Iterator<Comment> two = comp.get_PostComments().iterator();
        while(one.hasNext()){
          if(!one.next().equals(two.next())){
            return false;
          }
        }
      }else{
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Adds a recursive comparison of the four children to equalAttributes. Each child must be null
   * on both sides or deep-equal.
   */
  public boolean deepEquals(Object o) {
    if (o instanceof ASTAssociationDescription) {
      ASTAssociationDescription comp = (ASTAssociationDescription)o;
      if(!this.equalAttributes(comp)){
        return false;
      }
      if((sourceCardinality == null && comp.sourceCardinality!=null)
          ||(sourceCardinality != null && !sourceCardinality.deepEquals(comp.sourceCardinality))){
        return false;
      }
      if((stereotypes == null && comp.stereotypes!=null)
          ||(stereotypes != null && !stereotypes.deepEquals(comp.stereotypes))){
        return false;
      }
      if((targetCardinality == null && comp.targetCardinality!=null)
          ||(targetCardinality != null && !targetCardinality.deepEquals(comp.targetCardinality))){
        return false;
      }
      if((targettype == null && comp.targettype!=null)
          ||(targettype != null && !targettype.deepEquals(comp.targettype))){
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is ignored and not passed on to the children.
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  /**
   * Like deepEquals, but compares comments at this level and calls the comment-aware deep
   * comparison on each child.
   */
  public boolean deepEqualsWithComments(Object o) {
    if (o instanceof ASTAssociationDescription) {
      ASTAssociationDescription comp = (ASTAssociationDescription)o;
      if(!this.equalsWithComments(comp)){
        return false;
      }
      if((sourceCardinality == null && comp.sourceCardinality!=null)
          ||(sourceCardinality != null && !sourceCardinality.deepEqualsWithComments(comp.sourceCardinality))){
        return false;
      }
      if((stereotypes == null && comp.stereotypes!=null)
          ||(stereotypes != null && !stereotypes.deepEqualsWithComments(comp.stereotypes))){
        return false;
      }
      if((targetCardinality == null && comp.targetCardinality!=null)
          ||(targetCardinality != null && !targetCardinality.deepEqualsWithComments(comp.targetCardinality))){
        return false;
      }
      if((targettype == null && comp.targettype!=null)
          ||(targettype != null && !targettype.deepEqualsWithComments(comp.targettype))){
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * The order flag is ignored here too.
   */
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }


  /**
   * Builds a new list on each call, holding only the non-null children in traversal order, e.g.
   * just the stereotype list for a freshly constructed node. Changing the returned list does not
   * change this node.
   */
  public Collection<ASTNode> get_Children() {
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if(getSourceCardinality() != null){
      result.add(getSourceCardinality());
    }
    if(getStereotypes() != null){
      result.add(getStereotypes());
    }
    if(getTargetCardinality() != null){
      result.add(getTargetCardinality());
    }
    if(getTargettype() != null){
      result.add(getTargettype());
    }
    return result;
  }
}
