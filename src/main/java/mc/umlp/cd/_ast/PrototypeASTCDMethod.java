/*
 * Holds the parts of a class-diagram method declaration in the AST: a body, a parameter list, a
 * thrown-exception list, a modifier, a return type, type parameters and a plain string name. Every
 * node-valued field is changed through its setter, which unlinks the old child from this node and
 * links the new one, so parent pointers stay consistent; the constructors, deepClone and
 * remove_Child all go through these setters. traverse, get_Children, delete and the deep
 * comparisons all walk the same six children in the same order. The equality methods build on one
 * another: equalAttributes checks only the name, equalsWithComments adds the comments, and the
 * deep variants add the children.
 */
package mc.umlp.cd._ast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.ASTModifier;

public abstract class PrototypeASTCDMethod extends ASTCDCallable implements
        CDBaseInterface {
    
    /**
     * Each node-valued field below is kept linked to this node as its parent by its setter;
     * assigning a field directly would skip that link.
     */
    protected ASTNode body;
    protected ASTCDParameterList cDParameters;
    protected ASTQualifiedNameList exceptions;
    protected ASTModifier modifier;
    
    /**
     * The name is a plain string with no parent link, so it is set and cloned without the
     * unlink/link steps; it is the only value equalAttributes compares.
     */
    protected String name;
    
    protected ASTReturnType returnType;
    protected ASTTypeParameters typeParameters;
    
    // For initialization
    protected PrototypeASTCDMethod() {
        // Starts with an empty parameter list and an empty exception list rather than null, so
        // callers can add to them at once; the other children stay null until set.
        setCDParameters(CDNodeFactory.createASTCDParameterList());
        setExceptions(TypesNodeFactory.createASTQualifiedNameList());
    }
    
    /**
     * Same empty-list defaults as the no-argument constructor, plus the name.
     */
    protected PrototypeASTCDMethod(String name) {
        setName(name);
        setCDParameters(CDNodeFactory.createASTCDParameterList());
        setExceptions(TypesNodeFactory.createASTQualifiedNameList());
    }
    
    protected PrototypeASTCDMethod(ASTNode body, ASTCDParameterList cDParameters, ASTQualifiedNameList exceptions, ASTModifier modifier,
            String name, ASTReturnType returnType, ASTTypeParameters typeParameters) {
        
        // Each argument goes through its setter so every non-null child gets this node as parent;
        // null arguments are accepted and leave the field null, so this constructor, unlike the
        // other two, does not create the two lists.
        setBody(body);
        setCDParameters(cDParameters);
        setExceptions(exceptions);
        setModifier(modifier);
        setName(name);
        setReturnType(returnType);
        setTypeParameters(typeParameters);
        
    }
    
    /* Properties */
    
    @Override
    public ASTNode getBody() {
        return body;
    }
    
    @Override
    public void setBody(ASTNode body) {
        // Unlink the previous body first so it no longer points to this node, then link the new
        // one; passing null just detaches the current body. Every node-valued setter below follows
        // the same pattern.
        if (this.body != null) {
            this.body.set_Parent(null);
        }
        this.body = body;
        if (this.body != null) {
            this.body.set_Parent(this);
        }
    }
    
    @Override
    public ASTCDParameterList getCDParameters() {
        return cDParameters;
    }
    
    @Override
    public void setCDParameters(ASTCDParameterList cDParameters) {
        if (this.cDParameters != null) {
            this.cDParameters.set_Parent(null);
        }
        this.cDParameters = cDParameters;
        if (this.cDParameters != null) {
            this.cDParameters.set_Parent(this);
        }
    }
    
    @Override
    public ASTQualifiedNameList getExceptions() {
        return exceptions;
    }
    
    @Override
    public void setExceptions(ASTQualifiedNameList exceptions) {
        if (this.exceptions != null) {
            this.exceptions.set_Parent(null);
        }
        this.exceptions = exceptions;
        if (this.exceptions != null) {
            this.exceptions.set_Parent(this);
        }
    }
    
    @Override
    public ASTModifier getModifier() {
        return modifier;
    }
    
    @Override
    public void setModifier(ASTModifier modifier) {
        if (this.modifier != null) {
            this.modifier.set_Parent(null);
        }
        this.modifier = modifier;
        if (this.modifier != null) {
            this.modifier.set_Parent(this);
        }
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public void setName(String name) {
        this.name = name;
    }
    
    public ASTReturnType getReturnType() {
        return returnType;
    }
    
    public void setReturnType(ASTReturnType returnType) {
        if (this.returnType != null) {
            this.returnType.set_Parent(null);
        }
        this.returnType = returnType;
        if (this.returnType != null) {
            this.returnType.set_Parent(this);
        }
    }
    
    @Override
    public ASTTypeParameters getTypeParameters() {
        return typeParameters;
    }
    
    @Override
    public void setTypeParameters(ASTTypeParameters typeParameters) {
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(null);
        }
        this.typeParameters = typeParameters;
        if (this.typeParameters != null) {
            this.typeParameters.set_Parent(this);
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
        // Visits this node, hands each child to the visitor in the order body, parameters,
        // exceptions, modifier, return type, type parameters, and closes with endVisit; children
        // are passed even when they are null.
        visitor.visit(this);
        visitor.startVisit(body);
        visitor.startVisit(cDParameters);
        visitor.startVisit(exceptions);
        visitor.startVisit(modifier);
        visitor.startVisit(returnType);
        visitor.startVisit(typeParameters);
        visitor.endVisit(this);
    }
    
    // For deep cloning
    @Override
    protected ASTCDMethod _construct() {
        // Factory hook for deepClone: supplies the fresh ASTCDMethod that the copy is written
        // into.
        return new ASTCDMethod();
    }
    
    /**
     * @see mc.ast.ASTNode#deepClone()
     */
    @Override
    public ASTCDMethod deepClone() {
        return deepClone(_construct());
    }
    
    /**
     * @see mc.ast.ASTNode#deepClone(mc.ast.ASTNode)
     */
    public ASTCDMethod deepClone(ASTCDMethod result) {
        
        // Superclass cloning runs on result first; then each non-null child is cloned and stored
        // through its setter, so each clone's parent is result, not this node. When a child here
        // is null, result keeps whatever that field already held.
        super.deepClone(result);
        
        if (body != null) {
            result.setBody(body.deepClone());
        }
        if (cDParameters != null) {
            result.setCDParameters(cDParameters.deepClone());
        }
        if (exceptions != null) {
            result.setExceptions(exceptions.deepClone());
        }
        if (modifier != null) {
            result.setModifier(modifier.deepClone());
        }
        // The string is shared rather than copied, and assigned directly since it has no parent
        // link.
        result.name = name;
        if (returnType != null) {
            result.setReturnType((ASTReturnType) returnType
                    .deepClone());
        }
        if (typeParameters != null) {
            result.setTypeParameters(typeParameters.deepClone());
        }
        
        return result;
    }
    
    /* General methods: Comparison, compilation, navigation */
    
    /**
     * @see mc.ast.ASTNode#remove_Child(mc.ast.ASTNode)
     */
    @Override
    public void remove_Child(ASTNode child) {
        
        // Children are matched by identity, not equals, so only the exact stored node is detached
        // and any other node is ignored; the setter then sets the matching field to null.
        if (this.getBody() == child) {
            child.set_Parent(null);
            this.setBody(null);
        }
        if (this.getCDParameters() == child) {
            child.set_Parent(null);
            this.setCDParameters(null);
        }
        if (this.getExceptions() == child) {
            child.set_Parent(null);
            this.setExceptions(null);
        }
        if (this.getModifier() == child) {
            child.set_Parent(null);
            this.setModifier(null);
        }
        if (this.getReturnType() == child) {
            child.set_Parent(null);
            this.setReturnType(null);
        }
        if (this.getTypeParameters() == child) {
            child.set_Parent(null);
            this.setTypeParameters(null);
        }
        
    }
    
    /**
     * @see mc.ast.ASTNode#delete()
     */
    @Override
    public void delete() {
        
        // Children are deleted first, each by its own delete; a child whose delete works like the
        // ones in this package calls remove_Child on this node, which sets the matching field to
        // null.
        if (this.getBody() != null) {
            this.getBody().delete();
        }
        if (this.getCDParameters() != null) {
            this.getCDParameters().delete();
        }
        if (this.getExceptions() != null) {
            this.getExceptions().delete();
        }
        if (this.getModifier() != null) {
            this.getModifier().delete();
        }
        if (this.getReturnType() != null) {
            this.getReturnType().delete();
        }
        if (this.getTypeParameters() != null) {
            this.getTypeParameters().delete();
        }
        // Association entries are removed while this node is still attached, since get_root is
        // called here before the parent link is dropped below; every association of the root loses
        // all links from and to this node.
        if (get_root() != null) {
            Collection<MCAssociation> assocs = get_root().getAssociations();
            if (assocs != null) {
                for (MCAssociation assoc : assocs) {
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }
        
        // Last, the parent removes this node through its remove_Child; a node without a parent
        // skips this step.
        if (get_Parent() != null) {
            get_Parent().remove_Child(this);
        }
        
    }
    
    @Override
    public String getLanguageComponent() {
        // Falls back to the class-diagram component name when no component has been set on this
        // node.
        if (languageComponent == null) {
            return "mc.umlp.cd.CD";
        }
        return languageComponent;
    }
    
    @Override
    public void visit(CDBaseVisitor v) {
        // Calls back into the visitor with this node, so the visitor's method for this node type
        // handles it.
        v.visit(this);
    }
    
    @Override
    public boolean equalAttributes(Object o) {
        
        // Only ASTCDMethod instances can match, and only the name is compared; children are left
        // to deepEquals. Two null names match and null against "run" does not, while "run" against
        // "run" returns true even when the parameters differ.
        if (o instanceof ASTCDMethod) {
            ASTCDMethod comp = (ASTCDMethod) o;
            
            if (name == null && comp.name != null || name != null
                    && !name.equals(comp.name)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTCDMethod) {
            ASTCDMethod comp = (ASTCDMethod) o;
            
            if (!equalAttributes(comp)) {
                return false;
            }
            // The size check comes before the pairwise walk, so the second iterator never runs
            // out; comments are compared in order with equals, so the same comments in a different
            // order do not match. Post comments are checked the same way.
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
                    Iterator<Comment> one1 = get_PostComments()
                            .iterator();
                    Iterator<Comment> two1 = comp.get_PostComments()
                            .iterator();
                    while (one1.hasNext()) {
                        if (!one1.next().equals(two1.next())) {
                            return false;
                        }
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTCDMethod) {
            ASTCDMethod comp = (ASTCDMethod) o;
            
            if (!equalAttributes(comp)) {
                return false;
            }
            // Each child pair must be both null or deep-equal; testing this side for null first
            // means deepEquals is only called on a non-null child. A null parameter list here
            // against an empty list there fails.
            if (body == null && comp.body != null || body != null
                    && !body.deepEquals(comp.body)) {
                return false;
            }
            if (cDParameters == null && comp.cDParameters != null
                    || cDParameters != null
                    && !cDParameters.deepEquals(comp.cDParameters)) {
                return false;
            }
            if (exceptions == null && comp.exceptions != null
                    || exceptions != null
                    && !exceptions.deepEquals(comp.exceptions)) {
                return false;
            }
            if (modifier == null && comp.modifier != null || modifier != null
                    && !modifier.deepEquals(comp.modifier)) {
                return false;
            }
            if (returnType == null && comp.returnType != null
                    || returnType != null
                    && !returnType.deepEquals(comp.returnType)) {
                return false;
            }
            if (typeParameters == null && comp.typeParameters != null
                    || typeParameters != null
                    && !typeParameters.deepEquals(comp.typeParameters)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        // The order flag is not used; the result is that of deepEquals(o), and children are
        // compared with their own single-argument deepEquals.
        return deepEquals(o);
    }
    
    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTCDMethod) {
            ASTCDMethod comp = (ASTCDMethod) o;
            
            // Starts from equalsWithComments, which already covers the name and this node's
            // comments; the children are then compared including their own comments.
            if (!equalsWithComments(comp)) {
                return false;
            }
            if (body == null && comp.body != null || body != null
                    && !body.deepEqualsWithComments(comp.body)) {
                return false;
            }
            if (cDParameters == null && comp.cDParameters != null
                    || cDParameters != null
                    && !cDParameters.deepEqualsWithComments(comp.cDParameters)) {
                return false;
            }
            if (exceptions == null && comp.exceptions != null
                    || exceptions != null
                    && !exceptions.deepEqualsWithComments(comp.exceptions)) {
                return false;
            }
            if (modifier == null && comp.modifier != null || modifier != null
                    && !modifier.deepEqualsWithComments(comp.modifier)) {
                return false;
            }
            if (returnType == null && comp.returnType != null
                    || returnType != null
                    && !returnType.deepEqualsWithComments(comp.returnType)) {
                return false;
            }
            if (typeParameters == null && comp.typeParameters != null
                    || typeParameters != null
                    && !typeParameters.deepEqualsWithComments(comp.typeParameters)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        // The order flag is not used here either.
        return deepEqualsWithComments(o);
    }
    
    /**
     * @see mc.ast.ASTNode#get_Children()
     */
    @Override
    public Collection<ASTNode> get_Children() {
        // Builds a new list of the non-null children in the same order traverse visits them;
        // changing the returned list does not change this node's fields.
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();
        if (this.getBody() != null) {
            result.add(this.getBody());
        }
        if (this.getCDParameters() != null) {
            result.add(this.getCDParameters());
        }
        if (this.getExceptions() != null) {
            result.add(this.getExceptions());
        }
        if (this.getModifier() != null) {
            result.add(this.getModifier());
        }
        if (this.getReturnType() != null) {
            result.add(this.getReturnType());
        }
        if (this.getTypeParameters() != null) {
            result.add(this.getTypeParameters());
        }
        
        return result;
    }
    
}
