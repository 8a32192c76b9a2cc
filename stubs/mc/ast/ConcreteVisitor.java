/*
 * Stand-in for the language framework's visitor runner (the framework is not part of this
 * component). It traverses an AST in pre-order and calls, for each node, the client's public
 * visit and endVisit method whose parameter type is the most specific one that the node's runtime
 * class fits. A DDConcreteVisitor client gets visit(ASTNode) and chooses the overload itself.
 */
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ConcreteVisitor implements IVisitor {

  private final Object client;

  private final Map<Class<?>, Method> visits = new HashMap<Class<?>, Method>();

  private final Map<Class<?>, Method> endVisits = new HashMap<Class<?>, Method>();

  public ConcreteVisitor(Object client) {
    this.client = client;
  }

  /**
   * Runs client over the AST below and including ast.
   */
  public static void run(Object client, ASTNode ast) {
    new ConcreteVisitor(client).startVisit(ast);
  }

  @Override
  public void startVisit(ASTNode node) {
    if (node != null) {
      node.traverse(this);
    }
  }

  @Override
  public void visit(ASTNode node) {
    if (client instanceof DDConcreteVisitor) {
      ((DDConcreteVisitor) client).visit(node);
    }
    else {
      call("visit", visits, node);
    }
  }

  @Override
  public void endVisit(ASTNode node) {
    if (!(client instanceof DDConcreteVisitor)) {
      call("endVisit", endVisits, node);
    }
  }

  private void call(String name, Map<Class<?>, Method> cache, ASTNode node) {
    Class<?> nodeClass = node.getClass();
    if (!cache.containsKey(nodeClass)) {
      cache.put(nodeClass, mostSpecific(name, nodeClass));
    }
    Method method = cache.get(nodeClass);
    if (method == null) {
      return;
    }
    try {
      method.invoke(client, node);
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private Method mostSpecific(String name, Class<?> nodeClass) {
    Method best = null;
    for (Method m : client.getClass().getMethods()) {
      if (m.getName().equals(name) && m.getParameterCount() == 1
          && m.getParameterTypes()[0].isAssignableFrom(nodeClass)
          && (best == null || best.getParameterTypes()[0].isAssignableFrom(m.getParameterTypes()[0]))) {
        best = m;
      }
    }
    if (best != null) {
      best.setAccessible(true);
    }
    return best;
  }
}
