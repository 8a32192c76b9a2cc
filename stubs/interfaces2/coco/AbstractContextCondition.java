/*
 * Stand-in for the language framework's context condition base (the framework is not part of this
 * component).
 */
package interfaces2.coco;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import mc.ProblemReport;

/**
 * A named context condition or group of them, with an optional level.
 */
public abstract class AbstractContextCondition {

  private final String name;

  private ProblemReport.Type level;

  protected AbstractContextCondition(String name) {
    this.name = name;
  }

  public ProblemReport.Type getLevel() {
    return level;
  }

  public void setLevel(ProblemReport.Type level) {
    this.level = level;
  }

  /**
   * The conditions of this tree that the configuration enables: a configured name enables its
   * node with everything below it, and the configured level replaces the node's own. Each enabled
   * condition gets the level of the nearest node, itself included, that has one, and keeps it.
   */
  public Collection<ContextCondition> getEnabledConditions(Map<String, ProblemReport.Type> configuration) {
    Collection<ContextCondition> enabled = new ArrayList<ContextCondition>();
    collect(configuration, false, null, enabled);
    return enabled;
  }

  void collect(Map<String, ProblemReport.Type> configuration, boolean enabled, ProblemReport.Type inherited,
      Collection<ContextCondition> result) {
    boolean configured = configuration.containsKey(name);
    ProblemReport.Type effective = configured ? configuration.get(name) : level != null ? level : inherited;
    if ((enabled || configured) && this instanceof ContextCondition) {
      setLevel(effective);
      result.add((ContextCondition) this);
    }
    for (AbstractContextCondition child : getChildren()) {
      child.collect(configuration, enabled || configured, effective, result);
    }
  }

  protected Collection<AbstractContextCondition> getChildren() {
    return new ArrayList<AbstractContextCondition>();
  }
}
