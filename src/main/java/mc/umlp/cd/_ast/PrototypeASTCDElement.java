/*
 * Base node for class-diagram elements that has no child slots. Traversal only brackets the node
 * with visit and endVisit. Cloning fills a target built by _construct with what the superclass
 * copies. Equality checks only the runtime type, and the comment variants also compare pre- and
 * post-comments in order. Deletion removes this node from every association of the root and then
 * asks the parent to drop it.
 */
package mc.umlp.cd._ast;

import mc.umlp.cd._tool.CDBaseInterface;

public abstract class PrototypeASTCDElement extends mc.umlp.common._ast.UMLPNode implements CDBaseInterface {

    protected PrototypeASTCDElement() {
    }

    public void traverse(mc.ast.IVisitor visitor) {
        visitor.visit(this);
        visitor.endVisit(this);
    }

    protected abstract ASTCDElement _construct();

    public ASTCDElement deepClone() {
        return deepClone(_construct());
    }

    /**
     * Fills the given target through the superclass clone and returns that same object, so
     * subclasses can pass in their own _construct result.
     */
    public ASTCDElement deepClone(ASTCDElement result) {
        super.deepClone(result);
        return result;
    }

    /**
     * Empty because this node holds no children to detach.
     */
    public void remove_Child(mc.ast.ASTNode child) {
    }

    public void delete() {
        if (get_root() != null) {
        java.util.Collection<mc.ast.MCAssociation> assocs = get_root().getAssociations();
        if (assocs != null) {
        // Each association loses its links in both directions, from and to this node, so no
        // association of the root still points at it.
        for (mc.ast.MCAssociation assoc : assocs) {
            assoc.removeAllFrom(this);
            assoc.removeAllTo(this);
        }
        }
        }
        // Detaching from the parent comes last; the parent's own remove_Child decides which of its
        // slots, if any, is cleared.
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

    public boolean equalAttributes(Object o) {
        // No fields are declared here, so any ASTCDElement counts as attribute-equal.
        if (o instanceof ASTCDElement) {
            return true;
        }
        return false;
    }

    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDElement) {
            ASTCDElement comp = (ASTCDElement) o;
            if (! equalAttributes(comp))
                return false;
            // Pre-comments must match in count first and then pairwise with equals in list order;
            // for example two comments against one returns false before any contents are compared.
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
    public boolean deepEquals(Object o) {
        return o instanceof ASTCDElement;
    }

    /**
     * forceSameOrder is not consulted; the result is the same as the one-argument form.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDElement) {
            ASTCDElement comp = (ASTCDElement) o;
            if (! equalsWithComments(comp))
                return false;
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return deepEqualsWithComments(o);
    }

    public java.util.Collection<mc.ast.ASTNode> get_Children() {
        java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
        return result;
    }
}
