/*
 * Stand-in for the language framework's node factory of the UML/P common language (the framework is
 * not part of this component). Each static create method hands over to the factory instance that
 * the initializer supplies on first use, so that a subclass can change the nodes built.
 */
package mc.umlp.common._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

public class CommonNodeFactory extends NodeFactory {

  protected static CommonNodeFactory factory = null;

  private static NodeFactoryInitializer<CommonNodeFactory> factoryInitializer =
      new NodeFactoryInitializer<CommonNodeFactory>(new CommonNodeFactory());

  protected CommonNodeFactory() {
  }

  public static NodeFactoryInitializer<CommonNodeFactory> getInitializer() {
    return factoryInitializer;
  }

  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }

  private static CommonNodeFactory instance() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory;
  }

  public static ASTCardinality createASTCardinality() {
    return instance().doCreateASTCardinality();
  }

  protected ASTCardinality doCreateASTCardinality() {
    return new ASTCardinality();
  }

  public static ASTCompleteness createASTCompleteness() {
    return instance().doCreateASTCompleteness();
  }

  protected ASTCompleteness doCreateASTCompleteness() {
    return new ASTCompleteness();
  }

  public static ASTInvariant createASTInvariant() {
    return instance().doCreateASTInvariant();
  }

  protected ASTInvariant doCreateASTInvariant() {
    return new ASTInvariant();
  }

  public static ASTInvariantList createASTInvariantList() {
    return instance().doCreateASTInvariantList();
  }

  protected ASTInvariantList doCreateASTInvariantList() {
    return new ASTInvariantList();
  }

  public static ASTModifier createASTModifier() {
    return instance().doCreateASTModifier();
  }

  protected ASTModifier doCreateASTModifier() {
    return new ASTModifier();
  }

  public static ASTStereoValue createASTStereoValue() {
    return instance().doCreateASTStereoValue();
  }

  protected ASTStereoValue doCreateASTStereoValue() {
    return new ASTStereoValue();
  }

  public static ASTStereoValueList createASTStereoValueList() {
    return instance().doCreateASTStereoValueList();
  }

  protected ASTStereoValueList doCreateASTStereoValueList() {
    return new ASTStereoValueList();
  }

  public static ASTStereotype createASTStereotype() {
    return instance().doCreateASTStereotype();
  }

  protected ASTStereotype doCreateASTStereotype() {
    return new ASTStereotype();
  }
}
