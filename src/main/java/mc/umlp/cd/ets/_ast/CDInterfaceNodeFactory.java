package mc.umlp.cd.ets._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTParameterList;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChainList;
import mc.types.ets._ast.ASTQualifiedTypeList;
import mc.types.ets._ast.ASTTypeParameterList;

/**
 * Factory to create generated CDInterfaceNodes.
 */
public class CDInterfaceNodeFactory extends NodeFactory {

  /**
   * The instance of this factory.
   */
  protected static CDInterfaceNodeFactory factory = null;

  /**
   * Protected so that subclasses can extend the factory and override the template methods. The one
   * instance of this class itself is built when the initializer field is set up at class load.
   */
  protected CDInterfaceNodeFactory() {
  }

  /**
   * Returns an initializer for this factory.
   * @return Factory initializer
   */
  public static NodeFactoryInitializer<CDInterfaceNodeFactory> getInitializer() {
    // Gives access to the same initializer that initFactory and every create method read the
    // factory from.
    return factoryInitializer;
  }

  /**
   * Factory initializer.
   */
  private static NodeFactoryInitializer<CDInterfaceNodeFactory> factoryInitializer =
    new NodeFactoryInitializer<CDInterfaceNodeFactory>(new CDInterfaceNodeFactory());

  /**
   * Initializes the factory instance.
   */
  protected void initFactory() {
    // Replaces the cached instance unconditionally. Create calls made after this use whatever the
    // initializer returns now, while nodes created earlier keep their class.
    factory = factoryInitializer.getFactory();
  }

  /**
   * Creates an instance of {@link ASTTypeDescription}.
   */
  public static ASTTypeDescription createASTTypeDescription() {
    // The shared factory is resolved lazily, on the first create call rather than at class load.
    // Every create method repeats this check so that any of them can be the first one used. Once
    // the field is non-null it is kept, and only initFactory reads the initializer again.
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Static methods cannot be overridden, so the call goes through the factory instance. A
    // subclass that overrides doCreateASTTypeDescription therefore changes what every caller of
    // this static method receives.
    return factory.doCreateASTTypeDescription();
  }
  
  /**
   * Template method to create an instance of {@link ASTTypeDescription}.
   */
  protected ASTTypeDescription doCreateASTTypeDescription() {
    // Overriding this in a subclass is the way to change the node built by the static method
    // above. This default builds the plain node.
    return new ASTTypeDescription();
  }
  
  /**
   * Creates an instance of {@link ASTTypeDescription}.
   * @param r_abstract
   * @param r_enum
   * @param enumconstants
   * @param r_final
   * @param r_interface
   * @param local
   */
  public static ASTTypeDescription createASTTypeDescription(boolean r_abstract, boolean r_enum, List<String> enumconstants, boolean r_final, boolean r_interface, boolean local) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDescription(r_abstract, r_enum, enumconstants, r_final, r_interface, local);
  }
  
  /**
   * Template method to create an instance of {@link ASTTypeDescription}.
   * @param r_abstract
   * @param r_enum
   * @param enumconstants
   * @param r_final
   * @param r_interface
   * @param local
   */
  protected ASTTypeDescription doCreateASTTypeDescription(boolean r_abstract, boolean r_enum, List<String> enumconstants, boolean r_final, boolean r_interface, boolean local) {
    // Six arguments, five of them booleans, forwarded in alphabetical order with r_ ignored.
    // enumconstants therefore comes right after r_enum, not at the end.
    return new ASTTypeDescription(r_abstract, r_enum, enumconstants, r_final, r_interface, local);
  }
  
  /**
   * Creates an instance of {@link ASTTypeDescription}.
   * @param r_abstract
   * @param r_enum
   * @param enumconstants
   * @param r_final
   * @param r_interface
   * @param interfaces
   * @param local
   * @param name
   * @param stereotypes
   * @param superclasses
   * @param typeParameters
   */
  public static ASTTypeDescription createASTTypeDescription(boolean r_abstract, boolean r_enum, List<String> enumconstants, boolean r_final, boolean r_interface, ASTQualifiedTypeList interfaces, boolean local, ASTQualifiedName name, ASTStereotypeList stereotypes, ASTQualifiedTypeList superclasses, ASTTypeParameterList typeParameters) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Forwards every argument in the constructor's order. This static method, the template method
    // below and the constructor must change together when a field is added or renamed, or the
    // alphabetical positions drift apart.
    return factory.doCreateASTTypeDescription(r_abstract, r_enum, enumconstants, r_final, r_interface, interfaces, local, name, stereotypes, superclasses, typeParameters);
  }
  
  /**
   * Template method to create an instance of {@link ASTTypeDescription}.
   * @param r_abstract
   * @param r_enum
   * @param enumconstants
   * @param r_final
   * @param r_interface
   * @param interfaces
   * @param local
   * @param name
   * @param stereotypes
   * @param superclasses
   * @param typeParameters
   */
  protected ASTTypeDescription doCreateASTTypeDescription(boolean r_abstract, boolean r_enum, List<String> enumconstants, boolean r_final, boolean r_interface, ASTQualifiedTypeList interfaces, boolean local, ASTQualifiedName name, ASTStereotypeList stereotypes, ASTQualifiedTypeList superclasses, ASTTypeParameterList typeParameters) {
    // Parameters follow the alphabetical order of their names with the r_ prefix ignored, e.g.
    // interfaces sits between r_interface and local. Several neighbours are booleans, so an
    // argument shifted by one position compiles and sets the wrong flag.
    return new ASTTypeDescription(r_abstract, r_enum, enumconstants, r_final, r_interface, interfaces, local, name, stereotypes, superclasses, typeParameters);
  }
  
  /**
   * Creates an instance of {@link ASTTypeDescriptionList}.
   */
  public static ASTTypeDescriptionList createASTTypeDescriptionList() {
    // Same lazy lookup as the other create methods, so a list may be the first node created.
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTTypeDescriptionList();
  }
  
  /**
   * Template method to create an instance of {@link ASTTypeDescriptionList}.
   */
  protected ASTTypeDescriptionList doCreateASTTypeDescriptionList() {
    return new ASTTypeDescriptionList();
  }
  
  /**
   * Creates an instance of {@link ASTTypeDescriptionList}.
   * @param strictlyOrdered
   */
  public static ASTTypeDescriptionList createASTTypeDescriptionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // The list creators differ only in node type. Each comes in a no-argument and a
    // strictlyOrdered form, so either list constructor is reached through an overridable template
    // method.
    return factory.doCreateASTTypeDescriptionList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTTypeDescriptionList}.
   * @param strictlyOrdered
   */
  protected ASTTypeDescriptionList doCreateASTTypeDescriptionList(boolean strictlyOrdered) {
    // strictlyOrdered is passed through unchanged; the factory supplies no default of its own.
    return new ASTTypeDescriptionList(strictlyOrdered);
  }
  
  /**
   * Creates an instance of {@link ASTVarDescription}.
   */
  public static ASTVarDescription createASTVarDescription() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTVarDescription();
  }
  
  /**
   * Template method to create an instance of {@link ASTVarDescription}.
   */
  protected ASTVarDescription doCreateASTVarDescription() {
    return new ASTVarDescription();
  }
  
  /**
   * Creates an instance of {@link ASTVarDescription}.
   * @param derived
   * @param r_enum
   * @param r_final
   * @param initialized
   * @param local
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param readonly
   * @param r_static
   */
  public static ASTVarDescription createASTVarDescription(boolean derived, boolean r_enum, boolean r_final, boolean initialized, boolean local, String name, boolean r_private, boolean r_protected, boolean r_public, boolean readonly, boolean r_static) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTVarDescription(derived, r_enum, r_final, initialized, local, name, r_private, r_protected, r_public, readonly, r_static);
  }
  
  /**
   * Template method to create an instance of {@link ASTVarDescription}.
   * @param derived
   * @param r_enum
   * @param r_final
   * @param initialized
   * @param local
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param readonly
   * @param r_static
   */
  protected ASTVarDescription doCreateASTVarDescription(boolean derived, boolean r_enum, boolean r_final, boolean initialized, boolean local, String name, boolean r_private, boolean r_protected, boolean r_public, boolean readonly, boolean r_static) {
    // The eleven-argument form leaves stereotypes and type to the constructor. The longer form
    // appends them at the end, because they sort after r_static.
    return new ASTVarDescription(derived, r_enum, r_final, initialized, local, name, r_private, r_protected, r_public, readonly, r_static);
  }
  
  /**
   * Creates an instance of {@link ASTVarDescription}.
   * @param derived
   * @param r_enum
   * @param r_final
   * @param initialized
   * @param local
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param readonly
   * @param r_static
   * @param stereotypes
   * @param type
   */
  public static ASTVarDescription createASTVarDescription(boolean derived, boolean r_enum, boolean r_final, boolean initialized, boolean local, String name, boolean r_private, boolean r_protected, boolean r_public, boolean readonly, boolean r_static, ASTStereotypeList stereotypes, ASTComplexType type) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTVarDescription(derived, r_enum, r_final, initialized, local, name, r_private, r_protected, r_public, readonly, r_static, stereotypes, type);
  }
  
  /**
   * Template method to create an instance of {@link ASTVarDescription}.
   * @param derived
   * @param r_enum
   * @param r_final
   * @param initialized
   * @param local
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param readonly
   * @param r_static
   * @param stereotypes
   * @param type
   */
  protected ASTVarDescription doCreateASTVarDescription(boolean derived, boolean r_enum, boolean r_final, boolean initialized, boolean local, String name, boolean r_private, boolean r_protected, boolean r_public, boolean readonly, boolean r_static, ASTStereotypeList stereotypes, ASTComplexType type) {
    // Thirteen arguments, eleven of them booleans, in alphabetical order with r_ ignored.
    // r_private, r_protected and r_public are separate flags, and the factory forwards them
    // without checking how many are set.
    return new ASTVarDescription(derived, r_enum, r_final, initialized, local, name, r_private, r_protected, r_public, readonly, r_static, stereotypes, type);
  }
  
  /**
   * Creates an instance of {@link ASTVarDescriptionList}.
   */
  public static ASTVarDescriptionList createASTVarDescriptionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTVarDescriptionList();
  }
  
  /**
   * Template method to create an instance of {@link ASTVarDescriptionList}.
   */
  protected ASTVarDescriptionList doCreateASTVarDescriptionList() {
    return new ASTVarDescriptionList();
  }
  
  /**
   * Creates an instance of {@link ASTVarDescriptionList}.
   * @param strictlyOrdered
   */
  public static ASTVarDescriptionList createASTVarDescriptionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTVarDescriptionList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTVarDescriptionList}.
   * @param strictlyOrdered
   */
  protected ASTVarDescriptionList doCreateASTVarDescriptionList(boolean strictlyOrdered) {
    return new ASTVarDescriptionList(strictlyOrdered);
  }
  
  /**
   * Creates an instance of {@link ASTMethodDescription}.
   */
  public static ASTMethodDescription createASTMethodDescription() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodDescription();
  }
  
  /**
   * Template method to create an instance of {@link ASTMethodDescription}.
   */
  protected ASTMethodDescription doCreateASTMethodDescription() {
    return new ASTMethodDescription();
  }
  
  /**
   * Creates an instance of {@link ASTMethodDescription}.
   * @param r_abstract
   * @param constructor
   * @param ellipsisParameterMethod
   * @param r_final
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param r_static
   */
  public static ASTMethodDescription createASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, boolean r_final, String name, boolean r_private, boolean r_protected, boolean r_public, boolean r_static) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodDescription(r_abstract, constructor, ellipsisParameterMethod, r_final, name, r_private, r_protected, r_public, r_static);
  }
  
  /**
   * Template method to create an instance of {@link ASTMethodDescription}.
   * @param r_abstract
   * @param constructor
   * @param ellipsisParameterMethod
   * @param r_final
   * @param name
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param r_static
   */
  protected ASTMethodDescription doCreateASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, boolean r_final, String name, boolean r_private, boolean r_protected, boolean r_public, boolean r_static) {
    // Nine arguments, eight of them booleans. r_abstract, constructor and ellipsisParameterMethod
    // come first, matching the constructor's alphabetical order, and name is the only non-boolean.
    return new ASTMethodDescription(r_abstract, constructor, ellipsisParameterMethod, r_final, name, r_private, r_protected, r_public, r_static);
  }
  
  /**
   * Creates an instance of {@link ASTMethodDescription}.
   * @param r_abstract
   * @param constructor
   * @param ellipsisParameterMethod
   * @param exceptions
   * @param r_final
   * @param name
   * @param parameters
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param returntype
   * @param r_static
   * @param stereotypes
   * @param typeParameters
   */
  public static ASTMethodDescription createASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, ASTQualifiedNameWithAdaptorChainList exceptions, boolean r_final, String name, ASTParameterList parameters, boolean r_private, boolean r_protected, boolean r_public, ASTComplexType returntype, boolean r_static, ASTStereotypeList stereotypes, ASTTypeParameterList typeParameters) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodDescription(r_abstract, constructor, ellipsisParameterMethod, exceptions, r_final, name, parameters, r_private, r_protected, r_public, returntype, r_static, stereotypes, typeParameters);
  }
  
  /**
   * Template method to create an instance of {@link ASTMethodDescription}.
   * @param r_abstract
   * @param constructor
   * @param ellipsisParameterMethod
   * @param exceptions
   * @param r_final
   * @param name
   * @param parameters
   * @param r_private
   * @param r_protected
   * @param r_public
   * @param returntype
   * @param r_static
   * @param stereotypes
   * @param typeParameters
   */
  protected ASTMethodDescription doCreateASTMethodDescription(boolean r_abstract, boolean constructor, boolean ellipsisParameterMethod, ASTQualifiedNameWithAdaptorChainList exceptions, boolean r_final, String name, ASTParameterList parameters, boolean r_private, boolean r_protected, boolean r_public, ASTComplexType returntype, boolean r_static, ASTStereotypeList stereotypes, ASTTypeParameterList typeParameters) {
    // Arguments are forwarded unchanged and in the constructor's alphabetical order. For example,
    // exceptions comes before r_final and returntype before r_static.
    return new ASTMethodDescription(r_abstract, constructor, ellipsisParameterMethod, exceptions, r_final, name, parameters, r_private, r_protected, r_public, returntype, r_static, stereotypes, typeParameters);
  }
  
  /**
   * Creates an instance of {@link ASTMethodDescriptionList}.
   */
  public static ASTMethodDescriptionList createASTMethodDescriptionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodDescriptionList();
  }
  
  /**
   * Template method to create an instance of {@link ASTMethodDescriptionList}.
   */
  protected ASTMethodDescriptionList doCreateASTMethodDescriptionList() {
    return new ASTMethodDescriptionList();
  }
  
  /**
   * Creates an instance of {@link ASTMethodDescriptionList}.
   * @param strictlyOrdered
   */
  public static ASTMethodDescriptionList createASTMethodDescriptionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTMethodDescriptionList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTMethodDescriptionList}.
   * @param strictlyOrdered
   */
  protected ASTMethodDescriptionList doCreateASTMethodDescriptionList(boolean strictlyOrdered) {
    return new ASTMethodDescriptionList(strictlyOrdered);
  }
  
  /**
   * Creates an instance of {@link ASTAssociationDescription}.
   */
  public static ASTAssociationDescription createASTAssociationDescription() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssociationDescription();
  }
  
  /**
   * Template method to create an instance of {@link ASTAssociationDescription}.
   */
  protected ASTAssociationDescription doCreateASTAssociationDescription() {
    return new ASTAssociationDescription();
  }
  
  /**
   * Creates an instance of {@link ASTAssociationDescription}.
   * @param aggregate
   * @param association
   * @param associationName
   * @param bidirectional
   * @param composite
   * @param part
   * @param qualifier
   * @param role
   */
  public static ASTAssociationDescription createASTAssociationDescription(boolean aggregate, boolean association, String associationName, boolean bidirectional, boolean composite, boolean part, String qualifier, String role) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssociationDescription(aggregate, association, associationName, bidirectional, composite, part, qualifier, role);
  }
  
  /**
   * Template method to create an instance of {@link ASTAssociationDescription}.
   * @param aggregate
   * @param association
   * @param associationName
   * @param bidirectional
   * @param composite
   * @param part
   * @param qualifier
   * @param role
   */
  protected ASTAssociationDescription doCreateASTAssociationDescription(boolean aggregate, boolean association, String associationName, boolean bidirectional, boolean composite, boolean part, String qualifier, String role) {
    // associationName, qualifier and role are all Strings and are forwarded as given. Their
    // positions must match the constructor exactly, since the compiler cannot tell them apart.
    return new ASTAssociationDescription(aggregate, association, associationName, bidirectional, composite, part, qualifier, role);
  }
  
  /**
   * Creates an instance of {@link ASTAssociationDescription}.
   * @param aggregate
   * @param association
   * @param associationName
   * @param bidirectional
   * @param composite
   * @param part
   * @param qualifier
   * @param role
   * @param sourceCardinality
   * @param stereotypes
   * @param targetCardinality
   * @param targettype
   */
  public static ASTAssociationDescription createASTAssociationDescription(boolean aggregate, boolean association, String associationName, boolean bidirectional, boolean composite, boolean part, String qualifier, String role, ASTCardinality sourceCardinality, ASTStereotypeList stereotypes, ASTCardinality targetCardinality, ASTComplexType targettype) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Twelve arguments in alphabetical order. Both cardinalities and the three String arguments
    // can each be mixed up within their type without an error.
    return factory.doCreateASTAssociationDescription(aggregate, association, associationName, bidirectional, composite, part, qualifier, role, sourceCardinality, stereotypes, targetCardinality, targettype);
  }
  
  /**
   * Template method to create an instance of {@link ASTAssociationDescription}.
   * @param aggregate
   * @param association
   * @param associationName
   * @param bidirectional
   * @param composite
   * @param part
   * @param qualifier
   * @param role
   * @param sourceCardinality
   * @param stereotypes
   * @param targetCardinality
   * @param targettype
   */
  protected ASTAssociationDescription doCreateASTAssociationDescription(boolean aggregate, boolean association, String associationName, boolean bidirectional, boolean composite, boolean part, String qualifier, String role, ASTCardinality sourceCardinality, ASTStereotypeList stereotypes, ASTCardinality targetCardinality, ASTComplexType targettype) {
    // sourceCardinality and targetCardinality have the same type, so swapping them raises no
    // compile error. They are separated by stereotypes only because of the alphabetical order.
    return new ASTAssociationDescription(aggregate, association, associationName, bidirectional, composite, part, qualifier, role, sourceCardinality, stereotypes, targetCardinality, targettype);
  }
  
  /**
   * Creates an instance of {@link ASTAssociationDescriptionList}.
   */
  public static ASTAssociationDescriptionList createASTAssociationDescriptionList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssociationDescriptionList();
  }
  
  /**
   * Template method to create an instance of {@link ASTAssociationDescriptionList}.
   */
  protected ASTAssociationDescriptionList doCreateASTAssociationDescriptionList() {
    return new ASTAssociationDescriptionList();
  }
  
  /**
   * Creates an instance of {@link ASTAssociationDescriptionList}.
   * @param strictlyOrdered
   */
  public static ASTAssociationDescriptionList createASTAssociationDescriptionList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTAssociationDescriptionList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTAssociationDescriptionList}.
   * @param strictlyOrdered
   */
  protected ASTAssociationDescriptionList doCreateASTAssociationDescriptionList(boolean strictlyOrdered) {
    return new ASTAssociationDescriptionList(strictlyOrdered);
  }
  
  /**
   * Creates an instance of {@link ASTCardinality}.
   */
  public static ASTCardinality createASTCardinality() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCardinality();
  }
  
  /**
   * Template method to create an instance of {@link ASTCardinality}.
   */
  protected ASTCardinality doCreateASTCardinality() {
    return new ASTCardinality();
  }
  
  /**
   * Creates an instance of {@link ASTCardinality}.
   * @param maxCardinality
   * @param minCardinality
   */
  public static ASTCardinality createASTCardinality(ASTCardinalityValue maxCardinality, ASTCardinalityValue minCardinality) {
    // Routed through the shared instance like every other create method, so an overriding factory
    // also controls how cardinalities are built.
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Same max-then-min order as the template method below; the two must stay in step.
    return factory.doCreateASTCardinality(maxCardinality, minCardinality);
  }
  
  /**
   * Template method to create an instance of {@link ASTCardinality}.
   * @param maxCardinality
   * @param minCardinality
   */
  protected ASTCardinality doCreateASTCardinality(ASTCardinalityValue maxCardinality, ASTCardinalityValue minCardinality) {
    // Arguments follow the alphabetical order of their names, so the maximum comes before the
    // minimum. A call written as (min, max) still compiles because both have the same type, and it
    // silently builds the reversed range.
    return new ASTCardinality(maxCardinality, minCardinality);
  }
  
  /**
   * Creates an instance of {@link ASTCardinalityList}.
   */
  public static ASTCardinalityList createASTCardinalityList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCardinalityList();
  }
  
  /**
   * Template method to create an instance of {@link ASTCardinalityList}.
   */
  protected ASTCardinalityList doCreateASTCardinalityList() {
    return new ASTCardinalityList();
  }
  
  /**
   * Creates an instance of {@link ASTCardinalityList}.
   * @param strictlyOrdered
   */
  public static ASTCardinalityList createASTCardinalityList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTCardinalityList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTCardinalityList}.
   * @param strictlyOrdered
   */
  protected ASTCardinalityList doCreateASTCardinalityList(boolean strictlyOrdered) {
    return new ASTCardinalityList(strictlyOrdered);
  }
  
  /**
   * Creates an instance of {@link ASTStereotype}.
   */
  public static ASTStereotype createASTStereotype() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTStereotype();
  }
  
  /**
   * Template method to create an instance of {@link ASTStereotype}.
   */
  protected ASTStereotype doCreateASTStereotype() {
    return new ASTStereotype();
  }
  
  /**
   * Creates an instance of {@link ASTStereotype}.
   * @param name
   * @param value
   */
  public static ASTStereotype createASTStereotype(String name, String value) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    // Argument order is name then value, the same as the template method and constructor.
    return factory.doCreateASTStereotype(name, value);
  }
  
  /**
   * Template method to create an instance of {@link ASTStereotype}.
   * @param name
   * @param value
   */
  protected ASTStereotype doCreateASTStereotype(String name, String value) {
    // name and value are both Strings. Swapping them compiles and yields a stereotype with the two
    // reversed.
    return new ASTStereotype(name, value);
  }
  
  /**
   * Creates an instance of {@link ASTStereotypeList}.
   */
  public static ASTStereotypeList createASTStereotypeList() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTStereotypeList();
  }
  
  /**
   * Template method to create an instance of {@link ASTStereotypeList}.
   */
  protected ASTStereotypeList doCreateASTStereotypeList() {
    return new ASTStereotypeList();
  }
  
  /**
   * Creates an instance of {@link ASTStereotypeList}.
   * @param strictlyOrdered
   */
  public static ASTStereotypeList createASTStereotypeList(boolean strictlyOrdered) {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory.doCreateASTStereotypeList(strictlyOrdered);
  }
  
  /**
   * Template method to create an instance of {@link ASTStereotypeList}.
   * @param strictlyOrdered
   */
  protected ASTStereotypeList doCreateASTStereotypeList(boolean strictlyOrdered) {
    // Last template method; each node type here has a matching static create and protected
    // doCreate pair, and a new type needs both.
    return new ASTStereotypeList(strictlyOrdered);
  }
  
}
