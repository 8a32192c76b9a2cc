/*
 * Node for one enum constant: a name string plus a single child slot holding its parameter list.
 * The setter keeps the parent link of that list pointing at this node. Traversal, cloning,
 * deletion and deep equality all pass through the parameter list when it is present.
 * equalAttributes compares only the name, and the comment and deep variants build on it.
 */
package mc.umlp.cd._ast;

import mc.umlp.cd._tool.CDBaseInterface;

/**
 * ASTNode representing an enum constant.
 *
 */
public abstract class PrototypeASTCDEnumConstant extends mc.umlp.common._ast.UMLPNode implements CDBaseInterface {

    protected ASTCDEnumParameterList cDEnumParameters;
    protected String name;

    /**
     * Starts with an empty parameter list and a null name.
     */
    protected PrototypeASTCDEnumConstant() {
        setCDEnumParameters(CDNodeFactory.createASTCDEnumParameterList());
    }

    protected PrototypeASTCDEnumConstant(String name) {
        setName(name);
        setCDEnumParameters(CDNodeFactory.createASTCDEnumParameterList());
    }

    /**
     * Takes the parameter list as given, possibly null; a non-null list is re-parented to this
     * node.
     */
    protected PrototypeASTCDEnumConstant(ASTCDEnumParameterList cDEnumParameters, String name) {
        setCDEnumParameters(cDEnumParameters);
        setName(name);
    }

    public ASTCDEnumParameterList getCDEnumParameters() {
        return cDEnumParameters;
    }

    /**
     * Unlinks the previous list from this node before installing the new one; null empties the
     * slot.
     */
    public void setCDEnumParameters(ASTCDEnumParameterList cDEnumParameters) {
        if (this.cDEnumParameters != null)
            this.cDEnumParameters.set_Parent(null);
        this.cDEnumParameters = cDEnumParameters;
        if (this.cDEnumParameters != null)
            this.cDEnumParameters.set_Parent(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Order is visit on this node, then startVisit on the parameter list even when it is null,
     * then endVisit on this node.
     */
    public void traverse(mc.ast.IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(cDEnumParameters);
        visitor.endVisit(this);
    }

    protected ASTCDEnumConstant _construct() {
        return new ASTCDEnumConstant();
    }

    public ASTCDEnumConstant deepClone() {
        return deepClone(_construct());
    }

    /**
     * A non-null parameter list is deep-cloned and set on result, so the copy is parented to
     * result. A null list here leaves result's own slot as constructed. The name is shared.
     */
    public ASTCDEnumConstant deepClone(ASTCDEnumConstant result) {
        super.deepClone(result);
        if (cDEnumParameters != null)
            result.setCDEnumParameters(cDEnumParameters.deepClone());
        result.name = this.name;
        return result;
    }

    /**
     * Identity match only; any other node passed in changes nothing.
     */
    public void remove_Child(mc.ast.ASTNode child) {
        if (getCDEnumParameters() == child) {
            child.set_Parent(null);
            setCDEnumParameters(null);
        }
    }

    /**
     * The parameter subtree is deleted first. Then every association of the root loses its links
     * from and to this node, and finally the parent is asked to drop it.
     */
    public void delete() {
        if (getCDEnumParameters() != null)
            getCDEnumParameters().delete();
        if (get_root() != null) {
        java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
        if (assocs != null) {
        for (mc.ast.MCAssociation assoc : assocs) {
            assoc.removeAllFrom(this);
            assoc.removeAllTo(this);
        }
        }
        }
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
     * Equal when both names are null or when they are equal strings.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTCDEnumConstant) {
            ASTCDEnumConstant comp = (ASTCDEnumConstant) o;
            if ((name == null && comp.name != null) || (name != null && ! name.equals(comp.name)))
                return false;
            return true;
        }
        return false;
    }

    /**
     * After the names, pre-comments and then post-comments must agree in count and then pairwise
     * in order; a count mismatch fails immediately.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDEnumConstant) {
            ASTCDEnumConstant comp = (ASTCDEnumConstant) o;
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
     * Parameter lists must both be null or deep-equal. If only this list is null the result is
     * false; otherwise the other list, possibly null, goes to this list's deepEquals.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDEnumConstant) {
            ASTCDEnumConstant comp = (ASTCDEnumConstant) o;
            if (! equalAttributes(comp))
                return false;
            if (((cDEnumParameters == null && comp.cDEnumParameters != null) || (cDEnumParameters != null && ! cDEnumParameters.deepEquals(comp.cDEnumParameters))))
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
     * Uses equalsWithComments on this node and deepEqualsWithComments on the parameter list, so
     * comments count at both levels.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDEnumConstant) {
            ASTCDEnumConstant comp = (ASTCDEnumConstant) o;
            if (! equalsWithComments(comp))
                return false;
            if (((cDEnumParameters == null && comp.cDEnumParameters != null) || (cDEnumParameters != null && ! cDEnumParameters.deepEqualsWithComments(comp.cDEnumParameters))))
                return false;
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    /**
     * Returns a new list with the parameter list when it is set, otherwise an empty list.
     */
    public java.util.Collection<mc.ast.ASTNode> get_Children() {
        java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
        if (getCDEnumParameters() != null)
            result.add(getCDEnumParameters());
        return result;
    }
}
