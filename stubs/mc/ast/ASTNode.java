/*
 * Stand-in for the language framework's AST base class (the framework is not part of this
 * component). It keeps the parent link, the root, source positions, comments and the language
 * component that every node shares.
 */
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ASTNode {

  protected ASTNode _parent;

  protected String languageComponent;

  private ASTRoot _root;

  private SourcePosition sourcePositionStart;

  private SourcePosition sourcePositionEnd;

  private final List<Comment> preComments = new ArrayList<Comment>();

  private final List<Comment> postComments = new ArrayList<Comment>();

  private final Map<String, Object> annotations = new HashMap<String, Object>();

  public ASTNode get_Parent() {
    return _parent;
  }

  public void set_Parent(ASTNode parent) {
    this._parent = parent;
  }

  /**
   * The root set on this node, else the one of its nearest ancestor that has one.
   */
  public ASTRoot get_root() {
    if (_root == null && _parent != null) {
      return _parent.get_root();
    }
    return _root;
  }

  public void set_root(ASTRoot root) {
    this._root = root;
  }

  public SourcePosition get_SourcePositionStart() {
    return sourcePositionStart;
  }

  public void set_SourcePositionStart(SourcePosition start) {
    this.sourcePositionStart = start;
  }

  public SourcePosition get_SourcePositionEnd() {
    return sourcePositionEnd;
  }

  public void set_SourcePositionEnd(SourcePosition end) {
    this.sourcePositionEnd = end;
  }

  public List<Comment> get_PreComments() {
    return preComments;
  }

  public List<Comment> get_PostComments() {
    return postComments;
  }

  /**
   * Annotates the node with a value under key, e.g. for the templates; a later value replaces it.
   */
  public void add_Annotation(String key, Object value) {
    annotations.put(key, value);
  }

  public Object get_Annotation(String key) {
    return annotations.get(key);
  }

  public boolean contains_AnnotationKey(String key) {
    return annotations.containsKey(key);
  }

  public String getLanguageComponent() {
    return languageComponent;
  }

  public void setLanguageComponent(String languageComponent) {
    this.languageComponent = languageComponent;
  }

  /**
   * Copies the state every node shares (positions, comments, language component) into result.
   */
  public ASTNode deepClone(ASTNode result) {
    result.sourcePositionStart = sourcePositionStart;
    result.sourcePositionEnd = sourcePositionEnd;
    result.preComments.addAll(preComments);
    result.postComments.addAll(postComments);
    result.languageComponent = languageComponent;
    return result;
  }

  /**
   * Whether o is a node of the same class with the same attributes; this base has none.
   */
  public boolean equalAttributes(Object o) {
    return o != null && o.getClass() == getClass();
  }

  /**
   * equalAttributes, and the same comments in the same order.
   */
  public boolean equalsWithComments(Object o) {
    return equalAttributes(o) && preComments.equals(((ASTNode) o).preComments)
        && postComments.equals(((ASTNode) o).postComments);
  }

  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return deepEquals(o);
  }

  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return deepEqualsWithComments(o);
  }

  public abstract void traverse(IVisitor visitor);

  public abstract ASTNode deepClone();

  public abstract void remove_Child(ASTNode child);

  /**
   * Deletes the children first, then drops this node from the root's links and from its parent.
   */
  public void delete() {
    for (ASTNode child : get_Children()) {
      child.delete();
    }
    if (get_root() != null && get_root().getAssociations() != null) {
      for (MCAssociation assoc : get_root().getAssociations()) {
        assoc.removeAllFrom(this);
        assoc.removeAllTo(this);
      }
    }
    if (get_Parent() != null) {
      get_Parent().remove_Child(this);
    }
  }

  public abstract boolean deepEquals(Object o);

  public abstract boolean deepEqualsWithComments(Object o);

  public abstract Collection<ASTNode> get_Children();
}
