/*
 * Represents one parameter of a class-diagram method in the AST: an ellipsis flag, a name and an
 * optional type node. Only the type is a child node; its setter keeps the parent link in step, and
 * traverse, get_Children, delete and deepClone each handle that single child. Equality comes in
 * layers: equalAttributes compares the flag and the name, equalsWithComments adds the comments,
 * and the deep variants also compare the type.
 */
package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTType;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

public abstract class PrototypeASTCDParameter extends UMLPNode implements
        CDBaseInterface {

    /**
     * A plain boolean, copied and compared like the name rather than handled as a child node.
     */
    protected boolean ellipsis;
    protected String name;
    protected ASTType type;


    // For initialization
    protected PrototypeASTCDParameter() {}
    /**
     * The type stays null here; the no-argument constructor above leaves ellipsis false and both
     * references null.
     */
    protected PrototypeASTCDParameter(boolean ellipsis, String name) {
        setEllipsis(ellipsis);
        setName(name);
    }
    protected PrototypeASTCDParameter(boolean ellipsis, String name, ASTType type) {
        setEllipsis(ellipsis);
        setName(name);
        setType(type);
    }


    /* Properties */

    public boolean isEllipsis() {
        return ellipsis;
    }
    public void setEllipsis(boolean ellipsis) {
        this.ellipsis = ellipsis;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public ASTType getType() {
        return type;
    }
    public void setType(ASTType type) {
        // The old type is unlinked from this node before the new one is linked; passing null just
        // detaches the current type.
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }


    /* Visit methods */

    /**
     * Traverses through this AST using the given IVisitor
     *
     * @param visitor The IVisitor which visits/examines this AST
     */
    @Override
    public void traverse(IVisitor visitor) {
        // Visits this node, passes its type to the visitor even when it is null, then ends the
        // visit.
        visitor.visit(this);
        visitor.startVisit(type);
        visitor.endVisit(this);
    }

    // For deep cloning
    protected ASTCDParameter _construct() {
        return new ASTCDParameter();
    }

    /**
     * @see mc.ast.ASTNode#deepClone()
     */
    @Override
    public ASTCDParameter deepClone() {
        return deepClone(_construct());
    }

    /**
     * @see mc.ast.ASTNode#deepClone(mc.ast.ASTNode)
     */
    public ASTCDParameter deepClone(ASTCDParameter result) {

        // Superclass cloning runs on result first; the flag and name are copied by value, and the
        // type, if any, is cloned and attached through setType so its parent is result. A null
        // type leaves result's type as it was.
        super.deepClone(result);

        result.ellipsis = ellipsis;
        result.name = name;
        if (type != null) {
            result.setType((ASTType) type.deepClone());
        }

        return result;
    }


    @Override
    public void remove_Child(ASTNode child) {

        // Only the exact stored type node, matched with ==, is detached; any other node is
        // ignored.
        if (this.getType() == child) {
            child.set_Parent(null);
            this.setType(null);
        }

    }

    @Override
    public void delete() {

        // The type is deleted first, then every root association drops all entries from and to
        // this node while it is still attached, and last the parent removes it.
        if (this.getType() != null) {
            this.getType().delete();
        }

        if (get_root() != null) {
            Collection<MCAssociation> assocs = get_root().getAssociations();
            if (assocs != null) {
                for (MCAssociation assoc : assocs) {
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }

        if (get_Parent() != null) {
            get_Parent().remove_Child(this);
        }

    }

    @Override
    public String getLanguageComponent() {
        // Defaults to the class-diagram component name when none has been set.
        if (languageComponent == null) {
            return "mc.umlp.cd.CD";
        } else {
            return languageComponent;
        }
    }

    @Override
    public void visit(CDBaseVisitor v) {
        v.visit(this);
    }

    @Override
    public boolean equalAttributes(Object o) {

        // Matches only ASTCDParameter instances with the same flag and the same name, where two
        // null names count as equal; the type is not looked at. Two parameters named "args", one
        // with ellipsis set and one without, are unequal.
        if (o instanceof ASTCDParameter) {
            ASTCDParameter comp = (ASTCDParameter) o;

            if (ellipsis != comp.ellipsis) {
                return false;
            }
            if ((name == null && comp.name != null) || (name != null
                  && !name.equals(comp.name))) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equalsWithComments(Object o) {

        if (o instanceof ASTCDParameter) {
            ASTCDParameter comp = (ASTCDParameter) o;

            if (!equalAttributes(comp)) {
                return false;
            }

            // Pre and post comment lists must have equal sizes and equal elements in the same
            // order; checking the size first keeps the second iterator from running out.
            if (get_PreComments().size() == comp.get_PreComments().size()) {

                // Compare pre comments
                Iterator<Comment> one = get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next())) {
                        return false;
                    }
                }

                if (get_PostComments().size() == comp.get_PostComments().size()) {

                    // Compare post comments
                    Iterator<Comment> one1 = get_PostComments().iterator();
                    Iterator<Comment> two1 = comp.get_PostComments().iterator();
                    while (one1.hasNext()) {
                        if (!one1.next().equals(two1.next())) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDParameter) {
            ASTCDParameter comp = (ASTCDParameter) o;

            if (!equalAttributes(comp)) {
                return false;
            }
            // The types must be both null or deep-equal; comments are ignored at every level here.
            if ((type == null && comp.type != null) || (type != null
                  && !type.deepEquals(comp.type))) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // The order flag is not used; this returns the same as deepEquals(o).
        return deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDParameter) {
            ASTCDParameter comp = (ASTCDParameter) o;

            // Builds on equalsWithComments, which covers flag, name and this node's comments, then
            // compares the types including their comments.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if ((type == null && comp.type != null) || (type != null
                  && !type.deepEqualsWithComments(comp.type))) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    @Override
    public Collection<ASTNode> get_Children() {
        // A new list holding the type if present, so it is empty for an untyped parameter.
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();
        if (getType() != null) {
            result.add(getType());
        }

        return result;
    }

}
