/*
 * Defines the syntax-tree node for a class-diagram attribute, which holds an optional modifier, a
 * type, an initial value node and a plain-string name. The three node-valued fields are owned
 * children: each setter unlinks the old child's parent pointer and links the new one, and
 * traversal, child listing, removal, deletion, cloning and deep comparison all walk exactly those
 * three in the order modifier, type, value. Equality comes in layers: name only, then name plus
 * comments, then recursively through the children. Concrete copies are produced through
 * `_construct`, which creates an `ASTCDAttribute`.
 */
package mc.umlp.cd._ast;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.types._ast.ASTType;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.UMLPNode;

/**
 * Comparisons and clones treat the other node as `ASTCDAttribute`, so only instances of that class
 * (or its subclasses) can ever compare equal.
 */
public abstract class PrototypeASTCDAttribute extends UMLPNode implements
        CDBaseInterface {

    /**
     * Child node owned by this attribute; its parent pointer is kept pointing here by
     * `setModifier`.
     */
    protected ASTModifier modifier;

    /**
     * Stored as a bare string rather than a node, so it has no parent link and is never visited,
     * listed as a child or deleted.
     */
    protected String name;

    protected ASTType type;

    /**
     * Any node type is accepted as the initial value; it becomes a child of this attribute like
     * the modifier and type.
     */
    protected ASTNode value;

    protected PrototypeASTCDAttribute() {
        super();
    }

    protected PrototypeASTCDAttribute(String name) {
        super();
        setName(name);
    }

    /**
     * Fields are assigned through the setters so that every non-null child gets this attribute as
     * its parent from the start.
     */
    protected PrototypeASTCDAttribute(ASTModifier modifier, String name,
                                      ASTType type, ASTNode value) {
        super();
        setModifier(modifier);
        setName(name);
        setType(type);
        setValue(value);
    }

    public ASTModifier getModifier() {
        return this.modifier;
    }

    /**
     * Detaching the previous child first means a replaced modifier no longer claims this node as
     * parent; passing null simply clears the slot.
     */
    public void setModifier(ASTModifier modifier) {
        if (this.modifier != null) {
            this.modifier.set_Parent(null);
        }
        this.modifier = modifier;
        if (this.modifier != null) {
            this.modifier.set_Parent(this);
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ASTType getType() {
        return this.type;
    }

    public void setType(ASTType type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }

    public ASTNode getValue() {
        return this.value;
    }

    public void setValue(ASTNode value) {
        if (this.value != null) {
            this.value.set_Parent(null);
        }
        this.value = value;
        if (this.value != null) {
            this.value.set_Parent(this);
        }
    }

    /**
     * Nulls are handed to `startVisit` unchanged, so the visitor must tolerate absent children;
     * the order modifier, type, value matches `get_Children`.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(this.modifier);
        visitor.startVisit(this.type);
        visitor.startVisit(this.value);
        visitor.endVisit(this);
    }

    protected ASTCDAttribute _construct() {
        return new ASTCDAttribute();
    }

    public ASTCDAttribute deepClone() {
        return deepClone(_construct());
    }

    /**
     * Each child is cloned and attached through its setter, so the copies get `result` as parent
     * instead of sharing nodes with the original. The type's clone is cast back to `ASTType`
     * because its `deepClone` is used here as returning a general node.
     */
    public ASTCDAttribute deepClone(ASTCDAttribute result) {
        super.deepClone(result);
        if (this.modifier != null) {
            result.setModifier(this.modifier.deepClone());
        }
        // Strings are immutable, so sharing the reference is enough and no setter is needed.
        result.name = this.name;
        if (this.type != null) {
            result.setType((ASTType) this.type.deepClone());
        }
        if (this.value != null) {
            result.setValue(this.value.deepClone());
        }
        return result;
    }

    /**
     * Matching is by identity, not `equals`, so an equal but distinct node is ignored; a node that
     * is not a child leaves this attribute unchanged.
     */
    public void remove_Child(mc.ast.ASTNode child) {
        if (this.getModifier() == child) {
            child.set_Parent(null);
            this.setModifier(null);
        }
        if (this.getType() == child) {
            child.set_Parent(null);
            this.setType(null);
        }
        if (this.getValue() == child) {
            child.set_Parent(null);
            this.setValue(null);
        }
    }

    /**
     * Children are deleted before this node is detached, so each child unlinks itself from this
     * attribute while this attribute is still reachable. Then every association known to the root
     * drops links from and to this node, and last the parent removes it from its own fields.
     */
    public void delete() {
        if (this.getModifier() != null) {
            this.getModifier().delete();
        }
        if (this.getType() != null) {
            this.getType().delete();
        }
        if (this.getValue() != null) {
            this.getValue().delete();
        }
        if (get_root() != null) {
            java.util.Collection<mc.ast.MCAssociation> assocs = get_root()
                    .getAssociations();
            if (assocs != null) {
                for (mc.ast.MCAssociation assoc : assocs) {
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }
        if (get_Parent() != null) {
            get_Parent().remove_Child(this);
        }
    }

    /**
     * Falls back to the class-diagram language identifier when no component was set explicitly.
     */
    public String getLanguageComponent() {
        if (this.languageComponent == null) {
            return "mc.umlp.cd.CD";
        }
        return this.languageComponent;
    }

    public void visit(CDBaseVisitor _visitor) {
        _visitor.visit(this);
    }

    /**
     * Only the name is compared, with two null names counting as equal; children and comments are
     * ignored here. Example: attributes named "x" with types int and String are equal at this
     * level.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTCDAttribute) {
            ASTCDAttribute comp = (ASTCDAttribute) o;
            if (this.name == null && comp.name != null
                    || this.name != null && !this.name.equals(comp.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds comment equality on top of the name check: pre-comments and post-comments must have the
     * same counts and be pairwise equal in order.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDAttribute) {
            ASTCDAttribute comp = (ASTCDAttribute) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // Checking the sizes first guarantees that `two.next()` never runs past the end while
            // `one` still has elements.
            if (this.get_PreComments().size() == comp.get_PreComments().size()) {
                Iterator<mc.ast.Comment> one = this.get_PreComments()
                        .iterator();
                Iterator<mc.ast.Comment> two = comp.get_PreComments()
                        .iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            } else {
                return false;
            }
            if (this.get_PostComments().size() == comp.get_PostComments()
                    .size()) {
                Iterator<mc.ast.Comment> one = this.get_PostComments()
                        .iterator();
                Iterator<mc.ast.Comment> two = comp.get_PostComments()
                        .iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Extends the name check with a recursive comparison of modifier, type and value; a child that
     * is null on one side only makes the nodes unequal.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDAttribute) {
            ASTCDAttribute comp = (ASTCDAttribute) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            if (this.modifier == null && comp.modifier != null
                    || this.modifier != null
                    && !this.modifier.deepEquals(comp.modifier)) {
                return false;
            }
            if (this.type == null && comp.type != null || this.type != null
                    && !this.type.deepEquals(comp.type)) {
                return false;
            }
            if (this.value == null && comp.value != null || this.value != null
                    && !this.value.deepEquals(comp.value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag is ignored because the attribute has only single-valued children and so no ordering
     * to relax.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Same walk as `deepEquals`, but uses comment-aware comparison both for this node and for each
     * child.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDAttribute) {
            ASTCDAttribute comp = (ASTCDAttribute) o;
            if (!equalsWithComments(comp)) {
                return false;
            }
            if (this.modifier == null && comp.modifier != null
                    || this.modifier != null
                    && !this.modifier.deepEqualsWithComments(comp.modifier)) {
                return false;
            }
            if (this.type == null && comp.type != null || this.type != null
                    && !this.type.deepEqualsWithComments(comp.type)) {
                return false;
            }
            if (this.value == null && comp.value != null || this.value != null
                    && !this.value.deepEqualsWithComments(comp.value)) {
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
     * Builds a fresh list on each call containing only the non-null children, so its length is
     * between zero and three.
     */
    public java.util.Collection<mc.ast.ASTNode> get_Children() {
        java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
        if (this.getModifier() != null) {
            result.add(this.getModifier());
        }
        if (this.getType() != null) {
            result.add(this.getType());
        }
        if (this.getValue() != null) {
            result.add(this.getValue());
        }
        return result;
    }
}
