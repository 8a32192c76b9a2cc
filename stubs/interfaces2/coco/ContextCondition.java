/*
 * Stand-in for the language framework's context condition (the framework is not part of this
 * component).
 */
package interfaces2.coco;

import interfaces2.loaders.STEntryDeserializer;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.Collection;

import mc.IErrorCode;
import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;

/**
 * A single check of a model. The check workflow that runs it hands it the symbol table's resolver,
 * model loader and deserializers, and the error delegator of the model checked; it reports with
 * its error code at its level.
 */
public abstract class ContextCondition extends AbstractContextCondition {

  protected Resolver resolver;

  protected IModelloader loader;

  protected Collection<STEntryDeserializer> deserializers;

  protected IRootErrorDelegator delegator;

  private CheckWorkflowClient client;

  public ContextCondition(String name) {
    super(name);
  }

  public abstract IErrorCode getErrorCode();

  /**
   * Makes this condition check for client.
   */
  public void init(CheckWorkflowClient client, Resolver resolver, IRootErrorDelegator delegator) {
    this.client = client;
    this.resolver = resolver;
    this.loader = resolver == null ? null : resolver.getModelloader();
    this.deserializers = resolver == null ? null : resolver.getDeserializers();
    this.delegator = delegator;
  }

  public Resolver getResolver() {
    return resolver;
  }

  protected NameSpace getNameSpaceFor(ASTNode node) {
    return client.getNameSpaceFor(node);
  }

  /**
   * Reports a problem of this condition's level and error code at position.
   */
  protected void addReport(String message, SourcePosition position) {
    delegator.addProblemReportToCurrentResource(new ProblemReport(getLevel(), message, position.getLine(),
        position.getColumn(), getErrorCode()));
  }
}
