/*
 * Stand-in for the language framework's provider of what loading entries needs (the framework is
 * not part of this component).
 */
package interfaces2.helper;

import interfaces2.coco.ContextCondition;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.Resolver;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.Collection;

import mc.IModelloader;
import mc.ast.ASTNode;

/**
 * The model loader and the deserializers with which entries load their full versions.
 */
public class SymbolLoadingProvider {

  private final IModelloader loader;

  private final Collection<STEntryDeserializer> deserializers;

  private SymbolLoadingProvider(IModelloader loader, Collection<STEntryDeserializer> deserializers) {
    this.loader = loader;
    this.deserializers = deserializers;
  }

  public static SymbolLoadingProvider initFromResolver(Resolver resolver) {
    return new SymbolLoadingProvider(resolver.getModelloader(), resolver.getDeserializers());
  }

  public static SymbolLoadingProvider initFromContextCondition(ContextCondition condition) {
    return initFromResolver(condition.getResolver());
  }

  /**
   * What the symbol table run over the node's model loads with.
   */
  public static SymbolLoadingProvider initFromASTNode(ASTNode node) {
    return initFromResolver(ConcreteASTAndNameSpaceVisitor.getVisitorFor(node).getResolver());
  }

  public IModelloader getLoader() {
    return loader;
  }

  public Collection<STEntryDeserializer> getDeserializers() {
    return deserializers;
  }
}
