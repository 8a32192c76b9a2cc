/*
 * Stand-in for the language framework's generated node code (the framework is not part of this
 * component). The stand-in nodes of the embedded languages only declare their fields; this class
 * clones, compares, traverses and deletes them by reflection over those fields. A field whose type
 * is an ASTNode is a child, any other field an attribute compared with equals. Children come in
 * field order: the fields of a superclass first, each class's fields by name.
 */
package mc.ast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ASTStubNode extends ASTCNode {

  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

  /**
   * Makes newChild the child held in a slot that held oldChild: the old child loses its parent, the
   * new one gets this node. Returns newChild for the slot.
   */
  protected <T extends ASTNode> T adopt(T oldChild, T newChild) {
    if (oldChild != null && oldChild != newChild) {
      oldChild.set_Parent(null);
    }
    if (newChild != null) {
      newChild.set_Parent(this);
    }
    return newChild;
  }

  /**
   * A copy made through the class's no-argument constructor.
   */
  @Override
  public ASTNode deepClone() {
    try {
      Constructor<? extends ASTStubNode> constructor = getClass().getDeclaredConstructor();
      constructor.setAccessible(true);
      return deepClone(constructor.newInstance());
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Copies the shared state, the attributes (lists as new lists) and copies of the children into
   * result, a node of this node's class.
   */
  @Override
  public ASTNode deepClone(ASTNode result) {
    super.deepClone(result);
    for (Field f : fields()) {
      Object value = get(f, this);
      if (value instanceof ASTNode) {
        value = ((ASTNode) value).deepClone();
        ((ASTNode) value).set_Parent(result);
      }
      else if (value instanceof List) {
        value = new ArrayList<Object>((List<?>) value);
      }
      set(f, result, value);
    }
    return result;
  }

  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (Field f : fields()) {
      if (isChild(f)) {
        visitor.startVisit((ASTNode) get(f, this));
      }
    }
    visitor.endVisit(this);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    Collection<ASTNode> children = new LinkedList<ASTNode>();
    for (Field f : fields()) {
      if (isChild(f) && get(f, this) != null) {
        children.add((ASTNode) get(f, this));
      }
    }
    return children;
  }

  @Override
  public void remove_Child(ASTNode child) {
    for (Field f : fields()) {
      if (isChild(f) && get(f, this) == child) {
        child.set_Parent(null);
        set(f, this, null);
      }
    }
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    for (Field f : fields()) {
      if (!isChild(f) && !Objects.equals(get(f, this), get(f, o))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean deepEquals(Object o) {
    return equalAttributes(o) && sameChildren(o, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return equalsWithComments(o) && sameChildren(o, true);
  }

  private boolean sameChildren(Object other, boolean withComments) {
    for (Field f : fields()) {
      if (isChild(f)) {
        ASTNode mine = (ASTNode) get(f, this);
        Object theirs = get(f, other);
        if (mine == null ? theirs != null
            : !(withComments ? mine.deepEqualsWithComments(theirs) : mine.deepEquals(theirs))) {
          return false;
        }
      }
    }
    return true;
  }

  private static boolean isChild(Field f) {
    return ASTNode.class.isAssignableFrom(f.getType());
  }

  private List<Field> fields() {
    return FIELDS.computeIfAbsent(getClass(), ASTStubNode::declaredFields);
  }

  private static List<Field> declaredFields(Class<?> c) {
    List<Field> result = new ArrayList<Field>();
    if (c == ASTStubNode.class) {
      return result;
    }
    result.addAll(declaredFields(c.getSuperclass()));
    Field[] own = c.getDeclaredFields();
    Arrays.sort(own, Comparator.comparing(Field::getName));
    for (Field f : own) {
      if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
        f.setAccessible(true);
        result.add(f);
      }
    }
    return result;
  }

  private static Object get(Field f, Object node) {
    try {
      return f.get(node);
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Field f, Object node, Object value) {
    try {
      f.set(node, value);
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
