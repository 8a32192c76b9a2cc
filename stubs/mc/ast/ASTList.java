/*
 * Stand-in for the language framework's AST list (the framework is not part of this component).
 * A list is a java.util.List of nodes and a node itself: adding an element makes the list its
 * parent, and the list clones, compares and traverses its elements in order. L is the concrete
 * list class, which deepClone and clone return.
 */
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public abstract class ASTList<E extends ASTNode, L extends ASTList<E, L>> extends ASTCNode
    implements List<E> {

  private final List<E> elements = new ArrayList<E>();

  /**
   * When set, deepEquals compares the elements pairwise in order; else in any order.
   */
  protected boolean strictlyOrdered;

  protected ASTList() {
    this(true);
  }

  protected ASTList(boolean strictlyOrdered) {
    this.strictlyOrdered = strictlyOrdered;
  }

  /**
   * A new, empty list of the concrete class with the same ordering.
   */
  protected abstract L _construct();

  @Override
  public L deepClone() {
    L result = _construct();
    super.deepClone(result);
    for (E e : elements) {
      @SuppressWarnings("unchecked")
      E copy = (E) e.deepClone();
      result.add(copy);
    }
    return result;
  }

  /**
   * A copy of this list whose elements are copies too, so that no node gets two parents.
   */
  @Override
  public L clone() {
    return deepClone();
  }

  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (E e : new ArrayList<E>(elements)) {
      visitor.startVisit(e);
    }
    visitor.endVisit(this);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new LinkedList<ASTNode>(elements);
  }

  @Override
  public void remove_Child(ASTNode child) {
    for (Iterator<E> it = elements.iterator(); it.hasNext();) {
      if (it.next() == child) {
        it.remove();
        child.set_Parent(null);
        return;
      }
    }
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, false);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return equalAttributes(o) && sameElements((ASTList<?, ?>) o, forceSameOrder, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return equalsWithComments(o) && sameElements((ASTList<?, ?>) o, forceSameOrder, true);
  }

  private boolean sameElements(ASTList<?, ?> other, boolean forceSameOrder, boolean withComments) {
    if (size() != other.size()) {
      return false;
    }
    List<ASTNode> unmatched = new LinkedList<ASTNode>(other.elements);
    for (int i = 0; i < size(); i++) {
      ASTNode e = elements.get(i);
      if (strictlyOrdered || forceSameOrder) {
        if (!same(e, other.elements.get(i), withComments)) {
          return false;
        }
      }
      else {
        boolean found = false;
        for (Iterator<ASTNode> it = unmatched.iterator(); it.hasNext() && !found;) {
          if (same(e, it.next(), withComments)) {
            it.remove();
            found = true;
          }
        }
        if (!found) {
          return false;
        }
      }
    }
    return true;
  }

  private static boolean same(ASTNode one, ASTNode two, boolean withComments) {
    return withComments ? one.deepEqualsWithComments(two) : one.deepEquals(two);
  }

  private void adopt(E e) {
    if (e != null) {
      e.set_Parent(this);
    }
  }

  // java.util.List, with add and set making this list the parent of the new element

  @Override
  public boolean add(E e) {
    adopt(e);
    return elements.add(e);
  }

  @Override
  public void add(int index, E e) {
    adopt(e);
    elements.add(index, e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    for (E e : c) {
      add(e);
    }
    return !c.isEmpty();
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    for (E e : c) {
      add(index++, e);
    }
    return !c.isEmpty();
  }

  @Override
  public E set(int index, E e) {
    adopt(e);
    E old = elements.set(index, e);
    if (old != null && old != e) {
      old.set_Parent(null);
    }
    return old;
  }

  @Override
  public E remove(int index) {
    E old = elements.remove(index);
    if (old != null) {
      old.set_Parent(null);
    }
    return old;
  }

  @Override
  public boolean remove(Object o) {
    int index = elements.indexOf(o);
    if (index < 0) {
      return false;
    }
    remove(index);
    return true;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    boolean changed = false;
    for (Object o : c) {
      while (remove(o)) {
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    List<E> drop = new ArrayList<E>();
    for (E e : elements) {
      if (!c.contains(e)) {
        drop.add(e);
      }
    }
    return removeAll(drop);
  }

  @Override
  public void clear() {
    for (E e : elements) {
      if (e != null) {
        e.set_Parent(null);
      }
    }
    elements.clear();
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean isEmpty() {
    return elements.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return elements.containsAll(c);
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public int indexOf(Object o) {
    return elements.indexOf(o);
  }

  @Override
  public int lastIndexOf(Object o) {
    return elements.lastIndexOf(o);
  }

  @Override
  public Iterator<E> iterator() {
    return listIterator();
  }

  @Override
  public ListIterator<E> listIterator() {
    return listIterator(0);
  }

  /**
   * Read-only iteration: changes go through the list's own methods, which keep the parents.
   */
  @Override
  public ListIterator<E> listIterator(int index) {
    return java.util.Collections.unmodifiableList(elements).listIterator(index);
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    return java.util.Collections.unmodifiableList(elements).subList(fromIndex, toIndex);
  }

  @Override
  public Object[] toArray() {
    return elements.toArray();
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return elements.toArray(a);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof List && elements.equals(o);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public String toString() {
    return elements.toString();
  }
}
