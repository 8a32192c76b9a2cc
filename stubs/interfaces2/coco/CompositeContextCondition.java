/*
 * Stand-in for the language framework's group of context conditions (the framework is not part of
 * this component).
 */
package interfaces2.coco;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A named group of context conditions, configured as a whole.
 */
public class CompositeContextCondition extends AbstractContextCondition {

  private final Collection<AbstractContextCondition> children = new ArrayList<AbstractContextCondition>();

  public CompositeContextCondition(String name) {
    super(name);
  }

  public void addChild(AbstractContextCondition child) {
    children.add(child);
  }

  @Override
  protected Collection<AbstractContextCondition> getChildren() {
    return children;
  }
}
