/*
 * Stand-in for the language framework's base of context condition checkers and its run (the
 * framework is not part of this component).
 */
package interfaces2.workflows;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.ContextCondition;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;

/**
 * A visitor that checks a model whose symbol table was built. Its run hands it and the enabled
 * context conditions what the symbol table run used, and calls the visitor's visit and endVisit
 * methods as the ConcreteVisitor runner does.
 */
public abstract class CheckWorkflowClient {

  protected Resolver resolver;

  protected IModelloader loader;

  protected Collection<STEntryDeserializer> deserializers;

  protected IRootErrorDelegator delegator;

  protected Map<ASTNode, NameSpace> nodesToNameSpaces;

  private Collection<ContextCondition> enabledConditions = new ArrayList<ContextCondition>();

  private ConcreteASTAndNameSpaceVisitor symbolTableRun;

  /**
   * Checks the model below root with the conditions that configuration enables in conditions;
   * the problems go to the error delegator of root's get_root(). Without a symbol table run over
   * root, the resolver and the name spaces are null.
   */
  public void run(ASTNode root, AbstractContextCondition conditions, Map<String, ProblemReport.Type> configuration) {
    symbolTableRun = ConcreteASTAndNameSpaceVisitor.getVisitorFor(root);
    if (symbolTableRun != null) {
      resolver = symbolTableRun.getResolver();
      loader = resolver.getModelloader();
      deserializers = resolver.getDeserializers();
      nodesToNameSpaces = symbolTableRun.getNodesToNameSpaces();
    }
    delegator = root.get_root().getErrorDelegator();
    Collection<ContextCondition> enabled = conditions.getEnabledConditions(configuration);
    for (ContextCondition condition : enabled) {
      condition.init(this, resolver, delegator);
    }
    setEnabledConditions(enabled);
    ConcreteVisitor.run(this, root);
  }

  public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
    this.enabledConditions = enabledConditions;
  }

  public Collection<ContextCondition> getEnabledConditions() {
    return enabledConditions;
  }

  /**
   * The name space of the node or of its nearest ancestor that has one; null without a symbol
   * table run.
   */
  public NameSpace getNameSpaceFor(ASTNode node) {
    return symbolTableRun == null ? null : symbolTableRun.getNameSpaceFor(node);
  }
}
