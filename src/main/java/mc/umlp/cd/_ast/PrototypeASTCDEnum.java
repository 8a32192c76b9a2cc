/*
 * Enum node of a class diagram that owns seven child slots (attributes, constructors, enum
 * constants, methods, completeness, implemented interfaces, modifier) plus a plain name string.
 * Every child setter keeps parent links consistent: it unlinks the old child and links the new one
 * to this node. Traversal, deep cloning, deletion, deep equality and get_Children all walk the
 * same seven slots in the same fixed order. Equality layers up: equalAttributes compares the name,
 * equalsWithComments adds comments, and the deep variants recurse into each slot with null-safe
 * checks.
 */
package mc.umlp.cd._ast;

import mc.types._ast.ASTReferenceTypeList;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTModifier;

/**
 * ASTNode representing enums.
 *
 */
public abstract class PrototypeASTCDEnum extends ASTCDType implements CDBaseInterface {

    /**
     * Child slots; each non-null one has this node as its parent while it sits here.
     */
    protected ASTCDAttributeList cDAttributes;
    protected ASTCDConstructorList cDConstructors;
    protected ASTCDEnumConstantList cDEnumConstants;
    protected ASTCDMethodList cDMethods;
    protected ASTCompleteness completeness;
    protected ASTReferenceTypeList interfaces;
    protected ASTModifier modifier;
    protected String name;

    /**
     * Starts the four member lists and the interface list empty; completeness, modifier and name
     * stay null until set.
     */
    protected PrototypeASTCDEnum() {
        setCDAttributes(CDNodeFactory.createASTCDAttributeList());
        setCDConstructors(CDNodeFactory.createASTCDConstructorList());
        setCDEnumConstants(CDNodeFactory.createASTCDEnumConstantList());
        setCDMethods(CDNodeFactory.createASTCDMethodList());
        setInterfaces(mc.types._ast.TypesNodeFactory.createASTReferenceTypeList());
    }

    /**
     * Like the no-argument form but also sets the name; completeness and modifier still stay null.
     */
    protected PrototypeASTCDEnum(String name) {
        setName(name);
        setCDAttributes(CDNodeFactory.createASTCDAttributeList());
        setCDConstructors(CDNodeFactory.createASTCDConstructorList());
        setCDEnumConstants(CDNodeFactory.createASTCDEnumConstantList());
        setCDMethods(CDNodeFactory.createASTCDMethodList());
        setInterfaces(mc.types._ast.TypesNodeFactory.createASTReferenceTypeList());
    }

    /**
     * Takes every slot as given, so any of them may end up null; each non-null child is
     * re-parented to this node by its setter.
     */
    protected PrototypeASTCDEnum(ASTCDAttributeList cDAttributes, ASTCDConstructorList cDConstructors, ASTCDEnumConstantList cDEnumConstants, ASTCDMethodList cDMethods, ASTCompleteness completeness, ASTReferenceTypeList interfaces, ASTModifier modifier, String name) {
        setCDAttributes(cDAttributes);
        setCDConstructors(cDConstructors);
        setCDEnumConstants(cDEnumConstants);
        setCDMethods(cDMethods);
        setCompleteness(completeness);
        setInterfaces(interfaces);
        setModifier(modifier);
        setName(name);
    }

    public ASTCDAttributeList getCDAttributes() {
        return cDAttributes;
    }

    /**
     * The old child is unlinked before it is replaced, so it no longer names this node as parent;
     * passing null just empties the slot.
     */
    public void setCDAttributes(ASTCDAttributeList cDAttributes) {
        if (this.cDAttributes != null)
            this.cDAttributes.set_Parent(null);
        this.cDAttributes = cDAttributes;
        if (this.cDAttributes != null)
            this.cDAttributes.set_Parent(this);
    }

    public ASTCDConstructorList getCDConstructors() {
        return cDConstructors;
    }

    public void setCDConstructors(ASTCDConstructorList cDConstructors) {
        if (this.cDConstructors != null)
            this.cDConstructors.set_Parent(null);
        this.cDConstructors = cDConstructors;
        if (this.cDConstructors != null)
            this.cDConstructors.set_Parent(this);
    }

    public ASTCDEnumConstantList getCDEnumConstants() {
        return cDEnumConstants;
    }

    public void setCDEnumConstants(ASTCDEnumConstantList cDEnumConstants) {
        if (this.cDEnumConstants != null)
            this.cDEnumConstants.set_Parent(null);
        this.cDEnumConstants = cDEnumConstants;
        if (this.cDEnumConstants != null)
            this.cDEnumConstants.set_Parent(this);
    }

    public ASTCDMethodList getCDMethods() {
        return cDMethods;
    }

    public void setCDMethods(ASTCDMethodList cDMethods) {
        if (this.cDMethods != null)
            this.cDMethods.set_Parent(null);
        this.cDMethods = cDMethods;
        if (this.cDMethods != null)
            this.cDMethods.set_Parent(this);
    }

    public ASTCompleteness getCompleteness() {
        return completeness;
    }

    public void setCompleteness(ASTCompleteness completeness) {
        if (this.completeness != null)
            this.completeness.set_Parent(null);
        this.completeness = completeness;
        if (this.completeness != null)
            this.completeness.set_Parent(this);
    }

    public ASTReferenceTypeList getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(ASTReferenceTypeList interfaces) {
        if (this.interfaces != null)
            this.interfaces.set_Parent(null);
        this.interfaces = interfaces;
        if (this.interfaces != null)
            this.interfaces.set_Parent(this);
    }

    public ASTModifier getModifier() {
        return modifier;
    }

    public void setModifier(ASTModifier modifier) {
        if (this.modifier != null)
            this.modifier.set_Parent(null);
        this.modifier = modifier;
        if (this.modifier != null)
            this.modifier.set_Parent(this);
    }

    public String getName() {
        return name;
    }

    /**
     * The name is a plain string, not a child node, so no parent link is touched.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Visits this node first, then each child slot in declaration order, and ends with endVisit on
     * this node; every slot is passed to startVisit whether or not it is null.
     */
    public void traverse(mc.ast.IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(cDAttributes);
        visitor.startVisit(cDConstructors);
        visitor.startVisit(cDEnumConstants);
        visitor.startVisit(cDMethods);
        visitor.startVisit(completeness);
        visitor.startVisit(interfaces);
        visitor.startVisit(modifier);
        visitor.endVisit(this);
    }

    /**
     * Creates the blank target that the no-argument deepClone fills.
     */
    protected ASTCDEnum _construct() {
        return new ASTCDEnum();
    }

    public ASTCDEnum deepClone() {
        return deepClone(_construct());
    }

    /**
     * Each non-null child is cloned and installed through its setter, so the copies are parented
     * to result rather than to this node. If a slot here is null, result keeps whatever its fresh
     * instance already holds in that slot. The name is shared, because strings are immutable.
     */
    public ASTCDEnum deepClone(ASTCDEnum result) {
        super.deepClone(result);
        if (cDAttributes != null)
            result.setCDAttributes(cDAttributes.deepClone());
        if (cDConstructors != null)
            result.setCDConstructors(cDConstructors.deepClone());
        if (cDEnumConstants != null)
            result.setCDEnumConstants(cDEnumConstants.deepClone());
        if (cDMethods != null)
            result.setCDMethods(cDMethods.deepClone());
        if (completeness != null)
            result.setCompleteness(completeness.deepClone());
        if (interfaces != null)
            result.setInterfaces(interfaces.deepClone());
        if (modifier != null)
            result.setModifier(modifier.deepClone());
        result.name = this.name;
        return result;
    }

    /**
     * Matches by identity, not equals, so only the exact child object held in a slot is removed; a
     * node that is not held here leaves all slots unchanged.
     */
    public void remove_Child(mc.ast.ASTNode child) {
        if (getCDAttributes() == child) {
            child.set_Parent(null);
            setCDAttributes(null);
        }
        if (getCDConstructors() == child) {
            child.set_Parent(null);
            setCDConstructors(null);
        }
        if (getCDEnumConstants() == child) {
            child.set_Parent(null);
            setCDEnumConstants(null);
        }
        if (getCDMethods() == child) {
            child.set_Parent(null);
            setCDMethods(null);
        }
        if (getCompleteness() == child) {
            child.set_Parent(null);
            setCompleteness(null);
        }
        if (getInterfaces() == child) {
            child.set_Parent(null);
            setInterfaces(null);
        }
        if (getModifier() == child) {
            child.set_Parent(null);
            setModifier(null);
        }
    }

    /**
     * Deletes each child subtree first, in slot order, then removes this node from every
     * association of the root, and finally asks the parent to drop it.
     */
    public void delete() {
        if (getCDAttributes() != null)
            getCDAttributes().delete();
        if (getCDConstructors() != null)
            getCDConstructors().delete();
        if (getCDEnumConstants() != null)
            getCDEnumConstants().delete();
        if (getCDMethods() != null)
            getCDMethods().delete();
        if (getCompleteness() != null)
            getCompleteness().delete();
        if (getInterfaces() != null)
            getInterfaces().delete();
        if (getModifier() != null)
            getModifier().delete();
        if (get_root() != null) {
        java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
        if (assocs != null) {
        // Links both from and to this node are removed from each association.
        for (mc.ast.MCAssociation assoc : assocs) {
            assoc.removeAllFrom(this);
            assoc.removeAllTo(this);
        }
        }
        }
        // The parent, if any, clears whichever of its slots holds this node.
        if (get_Parent() != null)
            get_Parent().remove_Child(this);
    }

    public String getLanguageComponent() {
        if (languageComponent == null)
            return "mc.umlp.cd.CD";
        return languageComponent;
    }

    public void visit(mc.umlp.cd._tool.CDBaseVisitor v) {
        v.visit(this);
    }

    /**
     * Only the name counts here; two null names match, while a null name against a non-null one
     * fails either way round.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTCDEnum) {
            ASTCDEnum comp = (ASTCDEnum) o;
            if ((name == null && comp.name != null) || (name != null && ! name.equals(comp.name)))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Requires equal names first. It then needs the same number of pre-comments, matched pairwise
     * with equals in order, and the same for post-comments. A different count fails at once
     * without comparing contents.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDEnum) {
            ASTCDEnum comp = (ASTCDEnum) o;
            if (! equalAttributes(comp))
                return false;
            if (get_PreComments().size() == comp.get_PreComments().size()) {
                java.util.Iterator<mc.ast.Comment> one = get_PreComments().iterator();
                java.util.Iterator<mc.ast.Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext())
                    if (! one.next().equals(two.next()))
                        return false;
            }
            else
                return false;
            if (get_PostComments().size() == comp.get_PostComments().size()) {
                java.util.Iterator<mc.ast.Comment> one = get_PostComments().iterator();
                java.util.Iterator<mc.ast.Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext())
                    if (! one.next().equals(two.next()))
                        return false;
            }
            else
                return false;
            return true;
        }
        return false;
    }
    /**
     * After the names match, each slot must be null on both sides or deep-equal. For example, if
     * this has a modifier and the other has none, the call is modifier.deepEquals(null) and its
     * result decides. If only this side is null, the answer is false. Comments are ignored here.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDEnum) {
            ASTCDEnum comp = (ASTCDEnum) o;
            if (! equalAttributes(comp))
                return false;
            if (((cDAttributes == null && comp.cDAttributes != null) || (cDAttributes != null && ! cDAttributes.deepEquals(comp.cDAttributes))))
                return false;
            if (((cDConstructors == null && comp.cDConstructors != null) || (cDConstructors != null && ! cDConstructors.deepEquals(comp.cDConstructors))))
                return false;
            if (((cDEnumConstants == null && comp.cDEnumConstants != null) || (cDEnumConstants != null && ! cDEnumConstants.deepEquals(comp.cDEnumConstants))))
                return false;
            if (((cDMethods == null && comp.cDMethods != null) || (cDMethods != null && ! cDMethods.deepEquals(comp.cDMethods))))
                return false;
            if (((completeness == null && comp.completeness != null) || (completeness != null && ! completeness.deepEquals(comp.completeness))))
                return false;
            if (((interfaces == null && comp.interfaces != null) || (interfaces != null && ! interfaces.deepEquals(comp.interfaces))))
                return false;
            if (((modifier == null && comp.modifier != null) || (modifier != null && ! modifier.deepEquals(comp.modifier))))
                return false;
            return true;
        }
        return false;
    }

    /**
     * forceSameOrder is not consulted; the result is the same as the one-argument form.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Same slot-by-slot walk as deepEquals, but this node is checked with equalsWithComments and
     * children with deepEqualsWithComments, so comments count at every level.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDEnum) {
            ASTCDEnum comp = (ASTCDEnum) o;
            if (! equalsWithComments(comp))
                return false;
            if (((cDAttributes == null && comp.cDAttributes != null) || (cDAttributes != null && ! cDAttributes.deepEqualsWithComments(comp.cDAttributes))))
                return false;
            if (((cDConstructors == null && comp.cDConstructors != null) || (cDConstructors != null && ! cDConstructors.deepEqualsWithComments(comp.cDConstructors))))
                return false;
            if (((cDEnumConstants == null && comp.cDEnumConstants != null) || (cDEnumConstants != null && ! cDEnumConstants.deepEqualsWithComments(comp.cDEnumConstants))))
                return false;
            if (((cDMethods == null && comp.cDMethods != null) || (cDMethods != null && ! cDMethods.deepEqualsWithComments(comp.cDMethods))))
                return false;
            if (((completeness == null && comp.completeness != null) || (completeness != null && ! completeness.deepEqualsWithComments(comp.completeness))))
                return false;
            if (((interfaces == null && comp.interfaces != null) || (interfaces != null && ! interfaces.deepEqualsWithComments(comp.interfaces))))
                return false;
            if (((modifier == null && comp.modifier != null) || (modifier != null && ! modifier.deepEqualsWithComments(comp.modifier))))
                return false;
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Builds a new list on each call in slot order and skips null slots; for example, with
     * completeness and modifier unset it holds five entries.
     */
    public java.util.Collection<mc.ast.ASTNode> get_Children() {
        java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
        if (getCDAttributes() != null)
            result.add(getCDAttributes());
        if (getCDConstructors() != null)
            result.add(getCDConstructors());
        if (getCDEnumConstants() != null)
            result.add(getCDEnumConstants());
        if (getCDMethods() != null)
            result.add(getCDMethods());
        if (getCompleteness() != null)
            result.add(getCompleteness());
        if (getInterfaces() != null)
            result.add(getInterfaces());
        if (getModifier() != null)
            result.add(getModifier());
        return result;
    }
}
