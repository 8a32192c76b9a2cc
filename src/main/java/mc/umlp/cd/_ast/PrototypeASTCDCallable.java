/*
 * Defines the abstract syntax-tree node shared by class-diagram operations and constructors,
 * holding a name, a body, a modifier, type parameters, a parameter list and an exceptions list.
 * Body, modifier and type parameters are owned child nodes: their setters maintain parent
 * pointers, and traversal, child listing, removal, deletion and deep comparison walk only those
 * three. The parameter list and the exceptions list are kept as plain attributes instead: they get
 * no parent link and are compared with `equals` in `equalAttributes`. `deepClone` builds its copy
 * through the abstract `_construct`, so each concrete subclass decides which callable kind is
 * instantiated.
 */
package mc.umlp.cd._ast;

import java.util.Iterator;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.UMLPNode;

/**
 * Comparisons and clones treat the other node as `ASTCDCallable`, so equality is only checked
 * against that type.
 */
public abstract class PrototypeASTCDCallable extends UMLPNode implements
        CDBaseInterface {

    /**
     * Any node type is accepted as the body; it is an owned child whose parent pointer refers back
     * here.
     */
    protected ASTNode body;

    /**
     * Assigned without a parent link, so this list is never visited, returned by `get_Children` or
     * deleted along with the callable.
     */
    protected ASTCDParameterList cDParameters;

    /**
     * Handled like `cDParameters`: a plain value compared by `equals` and copied by `clone`, not
     * by the child-node machinery.
     */
    protected ASTQualifiedNameList exceptions;

    protected ASTModifier modifier;

    protected String name;

    protected ASTTypeParameters typeParameters;

    protected PrototypeASTCDCallable() {
        super();
    }

    /**
     * This shorter constructor leaves body, modifier and type parameters null, so a callable built
     * with it has no children until the setters are called.
     */
    protected PrototypeASTCDCallable(ASTCDParameterList cDParameters,
                                     ASTQualifiedNameList exceptions, String name) {
        super();
        setCDParameters(cDParameters);
        setExceptions(exceptions);
        setName(name);
    }

    /**
     * Every field goes through its setter so the three child nodes get this callable as parent
     * immediately.
     */
    protected PrototypeASTCDCallable(ASTNode body,
                                     ASTCDParameterList cDParameters, ASTQualifiedNameList exceptions,
                                     ASTModifier modifier, String name, ASTTypeParameters typeParameters) {
        super();
        setBody(body);
        setCDParameters(cDParameters);
        setExceptions(exceptions);
        setModifier(modifier);
        setName(name);
        setTypeParameters(typeParameters);
    }

    public ASTNode getBody() {
        return this.body;
    }

    /**
     * Unlinks the old body before linking the new one, so a replaced body no longer claims this
     * callable as parent; null clears the slot.
     */
    public void setBody(ASTNode body) {
        if (this.body != null) {
            this.body.set_Parent(null);
        }
        this.body = body;
        if (this.body != null) {
            this.body.set_Parent(this);
        }
    }

    public ASTCDParameterList getCDParameters() {
        return this.cDParameters;
    }

    /**
     * Plain assignment: unlike the node setters, no parent pointer is changed on either the old or
     * the new list.
     */
    public void setCDParameters(ASTCDParameterList cDParameters) {
        this.cDParameters = cDParameters;
    }

    public ASTQualifiedNameList getExceptions() {
        return this.exceptions;
    }

    public void setExceptions(ASTQualifiedNameList exceptions) {
        this.exceptions = exceptions;
    }

    public ASTModifier getModifier() {
        return this.modifier;
    }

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

    public ASTTypeParameters getTypeParameters() {
        return this.typeParameters;
    }

    /**
     * Same unlink-then-link pattern as `setBody`, keeping the type parameters' parent consistent
     * with this field.
     */
    public void setTypeParameters(ASTTypeParameters typeParameters) {
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(null);
        }
        this.typeParameters = typeParameters;
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(this);
        }
    }

    /**
     * Only body, modifier and type parameters are visited, in that order, and nulls are passed
     * through, so the parameter and exception lists are invisible to visitors that rely on this
     * traversal.
     */
    public void traverse(IVisitor visitor) {
        visitor.visit(this);
        visitor.startVisit(this.body);
        visitor.startVisit(this.modifier);
        visitor.startVisit(this.typeParameters);
        visitor.endVisit(this);
    }

    /**
     * Each concrete subclass returns a fresh instance of its own kind, which is why `deepClone`
     * can return the correct subtype without knowing it.
     */
    protected abstract ASTCDCallable _construct();

    public ASTCDCallable deepClone() {
        return deepClone(_construct());
    }

    /**
     * Child nodes are deep-cloned and attached through setters so the copies belong to `result`.
     * The two lists are copied with their own `clone` inside try blocks: if a list is null or its
     * clone throws, a message goes to standard error and `result` keeps whatever value its
     * constructor gave that field.
     */
    public ASTCDCallable deepClone(ASTCDCallable result) {
        super.deepClone(result);
        if (this.body != null) {
            result.setBody(this.body.deepClone());
        }
        try {
            result.cDParameters = this.cDParameters.clone();
        } catch (Exception e) {
            System.err
                    .println("deep clone: Attribute cDParameters could not be cloned, implemented Clonable? ");
        }
        try {
            result.exceptions = this.exceptions.clone();
        } catch (Exception e) {
            System.err
                    .println("deep clone: Attribute exceptions could not be cloned, implemented Clonable? ");
        }
        if (this.modifier != null) {
            result.setModifier(this.modifier.deepClone());
        }
        // The name string is shared directly, since strings cannot be changed.
        result.name = this.name;
        if (this.typeParameters != null) {
            result.setTypeParameters(this.typeParameters.deepClone());
        }
        return result;
    }

    /**
     * Identity comparison decides which slot to clear; the parameter and exception lists are never
     * matched here because they are not treated as children.
     */
    public void remove_Child(mc.ast.ASTNode child) {
        if (this.getBody() == child) {
            child.set_Parent(null);
            this.setBody(null);
        }
        if (this.getModifier() == child) {
            child.set_Parent(null);
            this.setModifier(null);
        }
        if (this.getTypeParameters() == child) {
            child.set_Parent(null);
            this.setTypeParameters(null);
        }
    }

    /**
     * Deletes the three child nodes first, then removes every association link from or to this
     * node held by the root, and finally asks the parent to drop it. The parameter and exception
     * lists are left untouched.
     */
    public void delete() {
        if (this.getBody() != null) {
            this.getBody().delete();
        }
        if (this.getModifier() != null) {
            this.getModifier().delete();
        }
        if (this.getTypeParameters() != null) {
            this.getTypeParameters().delete();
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
     * Returns the class-diagram language identifier unless a component was set explicitly.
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
     * Compares the parameter list, the exceptions list and the name with `equals`, treating null
     * on both sides as equal. Body, modifier and type parameters are not considered, so two
     * callables with the same signature but different bodies are equal here.
     */
    public boolean equalAttributes(Object o) {
        if (o instanceof ASTCDCallable) {
            ASTCDCallable comp = (ASTCDCallable) o;
            if (this.cDParameters == null && comp.cDParameters != null
                    || this.cDParameters != null
                    && !this.cDParameters.equals(comp.cDParameters)) {
                return false;
            }
            if (this.exceptions == null && comp.exceptions != null
                    || this.exceptions != null
                    && !this.exceptions.equals(comp.exceptions)) {
                return false;
            }
            if (this.name == null && comp.name != null
                    || this.name != null && !this.name.equals(comp.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires `equalAttributes` plus identical pre-comment and post-comment sequences, compared
     * element by element in order.
     */
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDCallable) {
            ASTCDCallable comp = (ASTCDCallable) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            // The size check runs first so the paired iteration cannot exhaust `two` before `one`.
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
     * Adds a recursive comparison of body, modifier and type parameters to the attribute check; a
     * child present on only one side makes the result false.
     */
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDCallable) {
            ASTCDCallable comp = (ASTCDCallable) o;
            if (!equalAttributes(comp)) {
                return false;
            }
            if (this.body == null && comp.body != null || this.body != null
                    && !this.body.deepEquals(comp.body)) {
                return false;
            }
            if (this.modifier == null && comp.modifier != null
                    || this.modifier != null
                    && !this.modifier.deepEquals(comp.modifier)) {
                return false;
            }
            if (this.typeParameters == null && comp.typeParameters != null
                    || this.typeParameters != null
                    && !this.typeParameters.deepEquals(comp.typeParameters)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The ordering flag has no effect because every child here is single-valued.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return deepEquals(o);
    }

    /**
     * Same structure as `deepEquals` but comment-aware at every level, starting with
     * `equalsWithComments` for this node.
     */
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDCallable) {
            ASTCDCallable comp = (ASTCDCallable) o;
            if (!equalsWithComments(comp)) {
                return false;
            }
            if (this.body == null && comp.body != null || this.body != null
                    && !this.body.deepEqualsWithComments(comp.body)) {
                return false;
            }
            if (this.modifier == null && comp.modifier != null
                    || this.modifier != null
                    && !this.modifier.deepEqualsWithComments(comp.modifier)) {
                return false;
            }
            if (this.typeParameters == null && comp.typeParameters != null
                    || this.typeParameters != null
                    && !this.typeParameters
                    .deepEqualsWithComments(comp.typeParameters)) {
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
     * Returns a new list of the non-null children in traversal order (body, modifier, type
     * parameters), so it holds zero to three nodes and never includes the parameter or exception
     * lists.
     */
    public java.util.Collection<mc.ast.ASTNode> get_Children() {
        java.util.LinkedList<mc.ast.ASTNode> result = new java.util.LinkedList<mc.ast.ASTNode>();
        if (this.getBody() != null) {
            result.add(this.getBody());
        }
        if (this.getModifier() != null) {
            result.add(this.getModifier());
        }
        if (this.getTypeParameters() != null) {
            result.add(this.getTypeParameters());
        }
        return result;
    }
}
