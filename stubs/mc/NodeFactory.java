/*
 * Stand-in for the language framework's base class of node factories (the framework is not part
 * of this component).
 */
package mc;

public abstract class NodeFactory {

  protected abstract void initFactory();
}
