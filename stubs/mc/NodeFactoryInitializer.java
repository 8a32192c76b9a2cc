/*
 * Stand-in for the language framework's holder of the factory instance that a node factory's
 * static create methods use (the framework is not part of this component).
 */
package mc;

public class NodeFactoryInitializer<T extends NodeFactory> {

  private final T factory;

  public NodeFactoryInitializer(T defaultFactory) {
    this.factory = defaultFactory;
  }

  public T getFactory() {
    return factory;
  }
}
