/*
 * Stand-in for the language framework's node factory of the types in interface files (the framework
 * is not part of this component). Each static create method hands over to the factory instance that
 * the initializer supplies on first use, so that a subclass can change the nodes built.
 */
package mc.types.ets._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

public class CommonInterfaceNodeFactory extends NodeFactory {

  protected static CommonInterfaceNodeFactory factory = null;

  private static NodeFactoryInitializer<CommonInterfaceNodeFactory> factoryInitializer =
      new NodeFactoryInitializer<CommonInterfaceNodeFactory>(new CommonInterfaceNodeFactory());

  protected CommonInterfaceNodeFactory() {
  }

  public static NodeFactoryInitializer<CommonInterfaceNodeFactory> getInitializer() {
    return factoryInitializer;
  }

  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }

  private static CommonInterfaceNodeFactory instance() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory;
  }

  public static ASTAdaptorChain createASTAdaptorChain() {
    return instance().doCreateASTAdaptorChain();
  }

  protected ASTAdaptorChain doCreateASTAdaptorChain() {
    return new ASTAdaptorChain();
  }

  public static ASTArrayType createASTArrayType() {
    return instance().doCreateASTArrayType();
  }

  protected ASTArrayType doCreateASTArrayType() {
    return new ASTArrayType();
  }

  public static ASTCardinalityValue createASTCardinalityValue() {
    return instance().doCreateASTCardinalityValue();
  }

  protected ASTCardinalityValue doCreateASTCardinalityValue() {
    return new ASTCardinalityValue();
  }

  public static ASTParameter createASTParameter() {
    return instance().doCreateASTParameter();
  }

  protected ASTParameter doCreateASTParameter() {
    return new ASTParameter();
  }

  public static ASTParameterList createASTParameterList() {
    return instance().doCreateASTParameterList();
  }

  protected ASTParameterList doCreateASTParameterList() {
    return new ASTParameterList();
  }

  public static ASTQualifiedName createASTQualifiedName() {
    return instance().doCreateASTQualifiedName();
  }

  protected ASTQualifiedName doCreateASTQualifiedName() {
    return new ASTQualifiedName();
  }

  public static ASTQualifiedNameWithAdaptorChain createASTQualifiedNameWithAdaptorChain() {
    return instance().doCreateASTQualifiedNameWithAdaptorChain();
  }

  protected ASTQualifiedNameWithAdaptorChain doCreateASTQualifiedNameWithAdaptorChain() {
    return new ASTQualifiedNameWithAdaptorChain();
  }

  public static ASTQualifiedNameWithAdaptorChainList createASTQualifiedNameWithAdaptorChainList() {
    return instance().doCreateASTQualifiedNameWithAdaptorChainList();
  }

  protected ASTQualifiedNameWithAdaptorChainList doCreateASTQualifiedNameWithAdaptorChainList() {
    return new ASTQualifiedNameWithAdaptorChainList();
  }

  public static ASTQualifiedType createASTQualifiedType() {
    return instance().doCreateASTQualifiedType();
  }

  protected ASTQualifiedType doCreateASTQualifiedType() {
    return new ASTQualifiedType();
  }

  public static ASTQualifiedTypeList createASTQualifiedTypeList() {
    return instance().doCreateASTQualifiedTypeList();
  }

  protected ASTQualifiedTypeList doCreateASTQualifiedTypeList() {
    return new ASTQualifiedTypeList();
  }

  public static ASTReferenceType createASTReferenceType() {
    return instance().doCreateASTReferenceType();
  }

  protected ASTReferenceType doCreateASTReferenceType() {
    return new ASTReferenceType();
  }

  public static ASTReferenceTypeList createASTReferenceTypeList() {
    return instance().doCreateASTReferenceTypeList();
  }

  protected ASTReferenceTypeList doCreateASTReferenceTypeList() {
    return new ASTReferenceTypeList();
  }

  public static ASTTypeParameter createASTTypeParameter() {
    return instance().doCreateASTTypeParameter();
  }

  protected ASTTypeParameter doCreateASTTypeParameter() {
    return new ASTTypeParameter();
  }

  public static ASTTypeParameterList createASTTypeParameterList() {
    return instance().doCreateASTTypeParameterList();
  }

  protected ASTTypeParameterList doCreateASTTypeParameterList() {
    return new ASTTypeParameterList();
  }
}
