package mc.umlp.cd._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

/**
 * Factory to create the CD nodes and lists. Each static create method resolves the factory
 * instance lazily and delegates to the protected template method, which a subclass may override.
 */
public class CDNodeFactory extends NodeFactory {

  /**
   * The instance of this factory.
   */
  protected static CDNodeFactory factory = null;

  protected CDNodeFactory() {
  }

  /**
   * Returns an initializer for this factory.
   * @return Factory initializer
   */
  public static NodeFactoryInitializer<CDNodeFactory> getInitializer() {
    return factoryInitializer;
  }

  /**
   * Factory initializer.
   */
  private static NodeFactoryInitializer<CDNodeFactory> factoryInitializer =
    new NodeFactoryInitializer<CDNodeFactory>(new CDNodeFactory());

  /**
   * Initializes the factory instance.
   */
  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }

  /**
   * Creates an instance of {@link ASTMCCompilationUnit}.
   */
  public static ASTMCCompilationUnit createASTMCCompilationUnit() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMCCompilationUnit();
  }

  /**
   * Template method to create an instance of {@link ASTMCCompilationUnit}.
   */
  protected ASTMCCompilationUnit doCreateASTMCCompilationUnit() {
    return new ASTMCCompilationUnit();
  }

  /**
   * Creates an instance of {@link ASTCDDefinition}.
   */
  public static ASTCDDefinition createASTCDDefinition() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDDefinition();
  }

  /**
   * Template method to create an instance of {@link ASTCDDefinition}.
   */
  protected ASTCDDefinition doCreateASTCDDefinition() {
    return new ASTCDDefinition();
  }

  /**
   * Creates an instance of {@link ASTCDClass}.
   */
  public static ASTCDClass createASTCDClass() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDClass();
  }

  /**
   * Template method to create an instance of {@link ASTCDClass}.
   */
  protected ASTCDClass doCreateASTCDClass() {
    return new ASTCDClass();
  }

  /**
   * Creates an instance of {@link ASTCDInterface}.
   */
  public static ASTCDInterface createASTCDInterface() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDInterface();
  }

  /**
   * Template method to create an instance of {@link ASTCDInterface}.
   */
  protected ASTCDInterface doCreateASTCDInterface() {
    return new ASTCDInterface();
  }

  /**
   * Creates an instance of {@link ASTCDEnum}.
   */
  public static ASTCDEnum createASTCDEnum() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnum();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnum}.
   */
  protected ASTCDEnum doCreateASTCDEnum() {
    return new ASTCDEnum();
  }

  /**
   * Creates an instance of {@link ASTCDEnumConstant}.
   */
  public static ASTCDEnumConstant createASTCDEnumConstant() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumConstant();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumConstant}.
   */
  protected ASTCDEnumConstant doCreateASTCDEnumConstant() {
    return new ASTCDEnumConstant();
  }

  /**
   * Creates an instance of {@link ASTCDEnumParameter}.
   */
  public static ASTCDEnumParameter createASTCDEnumParameter() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumParameter();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumParameter}.
   */
  protected ASTCDEnumParameter doCreateASTCDEnumParameter() {
    return new ASTCDEnumParameter();
  }

  /**
   * Creates an instance of {@link ASTCDAttribute}.
   */
  public static ASTCDAttribute createASTCDAttribute() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAttribute();
  }

  /**
   * Template method to create an instance of {@link ASTCDAttribute}.
   */
  protected ASTCDAttribute doCreateASTCDAttribute() {
    return new ASTCDAttribute();
  }

  /**
   * Creates an instance of {@link ASTCDMethod}.
   */
  public static ASTCDMethod createASTCDMethod() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDMethod();
  }

  /**
   * Template method to create an instance of {@link ASTCDMethod}.
   */
  protected ASTCDMethod doCreateASTCDMethod() {
    return new ASTCDMethod();
  }

  /**
   * Creates an instance of {@link ASTCDConstructor}.
   */
  public static ASTCDConstructor createASTCDConstructor() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDConstructor();
  }

  /**
   * Template method to create an instance of {@link ASTCDConstructor}.
   */
  protected ASTCDConstructor doCreateASTCDConstructor() {
    return new ASTCDConstructor();
  }

  /**
   * Creates an instance of {@link ASTCDParameter}.
   */
  public static ASTCDParameter createASTCDParameter() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDParameter();
  }

  /**
   * Template method to create an instance of {@link ASTCDParameter}.
   */
  protected ASTCDParameter doCreateASTCDParameter() {
    return new ASTCDParameter();
  }

  /**
   * Creates an instance of {@link ASTCDQualifier}.
   */
  public static ASTCDQualifier createASTCDQualifier() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDQualifier();
  }

  /**
   * Template method to create an instance of {@link ASTCDQualifier}.
   */
  protected ASTCDQualifier doCreateASTCDQualifier() {
    return new ASTCDQualifier();
  }

  /**
   * Creates an instance of {@link ASTCDAssociation}.
   */
  public static ASTCDAssociation createASTCDAssociation() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAssociation();
  }

  /**
   * Template method to create an instance of {@link ASTCDAssociation}.
   */
  protected ASTCDAssociation doCreateASTCDAssociation() {
    return new ASTCDAssociation();
  }

  /**
   * Creates an instance of {@link ASTCDAssociationList}.
   */
  public static ASTCDAssociationList createASTCDAssociationList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAssociationList();
  }

  /**
   * Template method to create an instance of {@link ASTCDAssociationList}.
   */
  protected ASTCDAssociationList doCreateASTCDAssociationList() {
    return new ASTCDAssociationList();
  }

  /**
   * Creates an instance of {@link ASTCDAssociationList}.
   */
  public static ASTCDAssociationList createASTCDAssociationList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAssociationList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDAssociationList}.
   */
  protected ASTCDAssociationList doCreateASTCDAssociationList(boolean strictlyOrdered) {
    return new ASTCDAssociationList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDAttributeList}.
   */
  public static ASTCDAttributeList createASTCDAttributeList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAttributeList();
  }

  /**
   * Template method to create an instance of {@link ASTCDAttributeList}.
   */
  protected ASTCDAttributeList doCreateASTCDAttributeList() {
    return new ASTCDAttributeList();
  }

  /**
   * Creates an instance of {@link ASTCDAttributeList}.
   */
  public static ASTCDAttributeList createASTCDAttributeList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDAttributeList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDAttributeList}.
   */
  protected ASTCDAttributeList doCreateASTCDAttributeList(boolean strictlyOrdered) {
    return new ASTCDAttributeList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDClassList}.
   */
  public static ASTCDClassList createASTCDClassList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDClassList();
  }

  /**
   * Template method to create an instance of {@link ASTCDClassList}.
   */
  protected ASTCDClassList doCreateASTCDClassList() {
    return new ASTCDClassList();
  }

  /**
   * Creates an instance of {@link ASTCDClassList}.
   */
  public static ASTCDClassList createASTCDClassList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDClassList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDClassList}.
   */
  protected ASTCDClassList doCreateASTCDClassList(boolean strictlyOrdered) {
    return new ASTCDClassList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDConstructorList}.
   */
  public static ASTCDConstructorList createASTCDConstructorList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDConstructorList();
  }

  /**
   * Template method to create an instance of {@link ASTCDConstructorList}.
   */
  protected ASTCDConstructorList doCreateASTCDConstructorList() {
    return new ASTCDConstructorList();
  }

  /**
   * Creates an instance of {@link ASTCDConstructorList}.
   */
  public static ASTCDConstructorList createASTCDConstructorList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDConstructorList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDConstructorList}.
   */
  protected ASTCDConstructorList doCreateASTCDConstructorList(boolean strictlyOrdered) {
    return new ASTCDConstructorList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDEnumConstantList}.
   */
  public static ASTCDEnumConstantList createASTCDEnumConstantList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumConstantList();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumConstantList}.
   */
  protected ASTCDEnumConstantList doCreateASTCDEnumConstantList() {
    return new ASTCDEnumConstantList();
  }

  /**
   * Creates an instance of {@link ASTCDEnumConstantList}.
   */
  public static ASTCDEnumConstantList createASTCDEnumConstantList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumConstantList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumConstantList}.
   */
  protected ASTCDEnumConstantList doCreateASTCDEnumConstantList(boolean strictlyOrdered) {
    return new ASTCDEnumConstantList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDEnumList}.
   */
  public static ASTCDEnumList createASTCDEnumList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumList();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumList}.
   */
  protected ASTCDEnumList doCreateASTCDEnumList() {
    return new ASTCDEnumList();
  }

  /**
   * Creates an instance of {@link ASTCDEnumList}.
   */
  public static ASTCDEnumList createASTCDEnumList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumList}.
   */
  protected ASTCDEnumList doCreateASTCDEnumList(boolean strictlyOrdered) {
    return new ASTCDEnumList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDEnumParameterList}.
   */
  public static ASTCDEnumParameterList createASTCDEnumParameterList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumParameterList();
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumParameterList}.
   */
  protected ASTCDEnumParameterList doCreateASTCDEnumParameterList() {
    return new ASTCDEnumParameterList();
  }

  /**
   * Creates an instance of {@link ASTCDEnumParameterList}.
   */
  public static ASTCDEnumParameterList createASTCDEnumParameterList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDEnumParameterList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDEnumParameterList}.
   */
  protected ASTCDEnumParameterList doCreateASTCDEnumParameterList(boolean strictlyOrdered) {
    return new ASTCDEnumParameterList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDInterfaceList}.
   */
  public static ASTCDInterfaceList createASTCDInterfaceList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDInterfaceList();
  }

  /**
   * Template method to create an instance of {@link ASTCDInterfaceList}.
   */
  protected ASTCDInterfaceList doCreateASTCDInterfaceList() {
    return new ASTCDInterfaceList();
  }

  /**
   * Creates an instance of {@link ASTCDInterfaceList}.
   */
  public static ASTCDInterfaceList createASTCDInterfaceList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDInterfaceList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDInterfaceList}.
   */
  protected ASTCDInterfaceList doCreateASTCDInterfaceList(boolean strictlyOrdered) {
    return new ASTCDInterfaceList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDMethodList}.
   */
  public static ASTCDMethodList createASTCDMethodList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDMethodList();
  }

  /**
   * Template method to create an instance of {@link ASTCDMethodList}.
   */
  protected ASTCDMethodList doCreateASTCDMethodList() {
    return new ASTCDMethodList();
  }

  /**
   * Creates an instance of {@link ASTCDMethodList}.
   */
  public static ASTCDMethodList createASTCDMethodList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDMethodList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDMethodList}.
   */
  protected ASTCDMethodList doCreateASTCDMethodList(boolean strictlyOrdered) {
    return new ASTCDMethodList(strictlyOrdered);
  }

  /**
   * Creates an instance of {@link ASTCDParameterList}.
   */
  public static ASTCDParameterList createASTCDParameterList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDParameterList();
  }

  /**
   * Template method to create an instance of {@link ASTCDParameterList}.
   */
  protected ASTCDParameterList doCreateASTCDParameterList() {
    return new ASTCDParameterList();
  }

  /**
   * Creates an instance of {@link ASTCDParameterList}.
   */
  public static ASTCDParameterList createASTCDParameterList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCDParameterList(strictlyOrdered);
  }

  /**
   * Template method to create an instance of {@link ASTCDParameterList}.
   */
  protected ASTCDParameterList doCreateASTCDParameterList(boolean strictlyOrdered) {
    return new ASTCDParameterList(strictlyOrdered);
  }
}
