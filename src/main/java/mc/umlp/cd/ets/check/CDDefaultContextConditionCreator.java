/*
 * Builds the tree of context conditions that class diagrams are checked against, plus a default
 * configuration for that tree. Both public static entry points go through one lazily created
 * shared instance and call its protected doCreate methods. doCreateCondition puts two composites
 * under a root: an all composite holding the core and types conditions, grouped CD checkers,
 * single checkers and a warnings group, and an optional composite beside it.
 * doCreateDefaultConfiguration returns a map with one key, the all composite's name, so the
 * optional composite has no entry in it.
 */
package mc.umlp.cd.ets.check;

import interfaces2.coco.AbstractContextCondition;
import interfaces2.coco.CompositeContextCondition;

import java.util.HashMap;
import java.util.Map;

import mc.ProblemReport;
import mc.types.ets.check.TypesDefaultContextConditionCreator;
import mc.umlp.cd.ets.cocos.associations.AssociationNameAsAttributeNameChecker;
import mc.umlp.cd.ets.cocos.associations.CardinalityOfCompositionChecker;
import mc.umlp.cd.ets.cocos.associations.IllegalModifierForAssociationsChecker;
import mc.umlp.cd.ets.cocos.associations.NameConventionOfAssociationChecker;
import mc.umlp.cd.ets.cocos.associations.QualifierToAttributeChecker;
import mc.umlp.cd.ets.cocos.associations.RoleNameAsAttributeNameChecker;
import mc.umlp.cd.ets.cocos.attributes.IllegalModifierForAttributesChecker;
import mc.umlp.cd.ets.cocos.attributes.InitializationOfInterfaceAttributesChecker;
import mc.umlp.cd.ets.cocos.attributes.InterfaceAttributesChecker;
import mc.umlp.cd.ets.cocos.attributes.NameConventionOfAttributeChecker;
import mc.umlp.cd.ets.cocos.attributes.TypeOfOverriddenAttributeChecker;
import mc.umlp.cd.ets.cocos.attributes.VisibilityOfOverriddenAttributesChecker;
import mc.umlp.cd.ets.cocos.diagram.NameConventionOfDiagramChecker;
import mc.umlp.cd.ets.cocos.diagram.UniqueAssociationNameInDiagramChecker;
import mc.umlp.cd.ets.cocos.diagram.UniqueDiagramNameChecker;
import mc.umlp.cd.ets.cocos.methods.AbstractMethodsOnlyInAbstractClassesChecker;
import mc.umlp.cd.ets.cocos.methods.AbstractMethodsWithoutBodyChecker;
import mc.umlp.cd.ets.cocos.methods.ConstructorEllipsisParameterChecker;
import mc.umlp.cd.ets.cocos.methods.ConstructorNameChecker;
import mc.umlp.cd.ets.cocos.methods.ConstructorsOfEnumsVisibilityChecker;
import mc.umlp.cd.ets.cocos.methods.DuplicateConstructorParameterChecker;
import mc.umlp.cd.ets.cocos.methods.DuplicateMethodParameterChecker;
import mc.umlp.cd.ets.cocos.methods.ExceptionsOfInheritedMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.IllegalModifierForConstructorsChecker;
import mc.umlp.cd.ets.cocos.methods.IllegalModifierForMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.IllegalModifierForMethodsInInterfacesChecker;
import mc.umlp.cd.ets.cocos.methods.MethodEllipsisParameterChecker;
import mc.umlp.cd.ets.cocos.methods.NameConventionOfConstructorChecker;
import mc.umlp.cd.ets.cocos.methods.NameConventionOfMethodChecker;
import mc.umlp.cd.ets.cocos.methods.OverrideAndOverriddenStaticMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.OverrideFinalMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.ReturnTypeOfRealizedMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.ReturnTypesOfOverriddenMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.VisibilityOfOverriddenMethodsChecker;
import mc.umlp.cd.ets.cocos.methods.VisibilityOfRealizedMethodsChecker;
import mc.umlp.cd.ets.cocos.references.NumberOfTypeArgumentsChecker;
import mc.umlp.cd.ets.cocos.references.TypeBoundOfReferencesChecker;
import mc.umlp.cd.ets.cocos.typevariables.UpperBoundOfTypeVariableCDChecker;
import mc.umlp.cd.ets.cocos.umlptypes.ClassesCanOnlyExtendClassesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.ClassesCanOnlyExtendNonFinalClassesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.ClassesImplementAbstractMethodsChecker;
import mc.umlp.cd.ets.cocos.umlptypes.ClassesImplementAllInterfaceMethodsChecker;
import mc.umlp.cd.ets.cocos.umlptypes.EnumConstantsHaveDifferentNamesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.IllegalForwardReferencesInTypeGenericsChecker;
import mc.umlp.cd.ets.cocos.umlptypes.IllegalModifierForClassesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.IllegalModifierForEnumsChecker;
import mc.umlp.cd.ets.cocos.umlptypes.IllegalModifierForInterfacesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.MultipleInheritedEquivalentAttributesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.MultipleInheritedEquivalentMethodExceptionsChecker;
import mc.umlp.cd.ets.cocos.umlptypes.MultipleInheritedEquivalentMethodReturnTypeChecker;
import mc.umlp.cd.ets.cocos.umlptypes.MultipleInheritedMethodOverriddenChecker;
import mc.umlp.cd.ets.cocos.umlptypes.NameConventionOfTypeChecker;
import mc.umlp.cd.ets.cocos.umlptypes.NoInheritanceCyclesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.TypeCanOnlyImplementInterfacesChecker;
import mc.umlp.cd.ets.cocos.umlptypes.TypesInCompleteDiagramsChecker;
import mc.umlp.ets.check.UMLPCoreDefaultContextConditionCreator;

/**
 * Generates context condition hierarchy for CD diagrams
 */
public class CDDefaultContextConditionCreator {

  /**
   * Shared instance returned by getInstance; null until the first call to either public entry
   * point creates it.
   */
  protected static CDDefaultContextConditionCreator creator = null;

  /**
   * Name given to the root composite in doCreateCondition; it is an instance field, so every tree
   * built by the shared instance gets the same root name.
   */
  protected String PARENT_PROPERTY = "Checks all standard and all optional conditions";

  /**
   * The first call creates the instance and every later call returns that same object; there is no
   * locking around the null check.
   */
  protected static final CDDefaultContextConditionCreator getInstance() {
    if (CDDefaultContextConditionCreator.creator == null) {
      CDDefaultContextConditionCreator.creator = new CDDefaultContextConditionCreator();
    }
    return CDDefaultContextConditionCreator.creator;
  }

  /**
   * Private, so the only instance is the one made inside getInstance.
   */
  private CDDefaultContextConditionCreator() {
  }

  /**
   * Creates the default configuration of the context conditions.
   */
  public static final Map<String, ProblemReport.Type> createDefaultConfig() {
    // Delegates to the shared instance; each call gets a freshly built HashMap.
    return CDDefaultContextConditionCreator.getInstance()
        .doCreateDefaultConfiguration();
  }

  /**
   * Creates the context condition hierarchy.
   */
  public static final AbstractContextCondition createConditions() {
    // Each call builds a new root and new CD checker objects, so callers never share a tree built
    // by an earlier call.
    return CDDefaultContextConditionCreator.getInstance()
        .doCreateCondition();
  }

  /**
   * This method defines the concrete context condition hierarchy.
   */
  protected AbstractContextCondition doCreateCondition() {
    // The root gets no level here; it ends up with exactly two children, the all composite added
    // just below and the optional composite added last.
    CompositeContextCondition conditions = new CompositeContextCondition(
        this.PARENT_PROPERTY);
    // doCreateDefaultConfiguration uses this name as its only key.
    CompositeContextCondition allConditions = new CompositeContextCondition(
        CDContextConditionConstants.ALL_PROPERTY);
    // All conditions below, the core and types conditions included, hang under this ERROR-level
    // composite, whose name is the single key of the default configuration.
    allConditions.setLevel(ProblemReport.Type.ERROR);
    conditions.addChild(allConditions);

    // ///////////////////////////////////////////////////////////////////////////
    // definition of all standard conditions
    // ///////////////////////////////////////////////////////////////////////////
    allConditions.addChild(UMLPCoreDefaultContextConditionCreator
        .createConditions());
    // The core and types creators each supply a ready-made subtree, which is added as one child of
    // all, ahead of the CD-specific checkers.
    allConditions.addChild(TypesDefaultContextConditionCreator
        .createConditions());

    // definition of signature conditions for methods
    CompositeContextCondition overriddenMethods = new CompositeContextCondition(
        CDContextConditionConstants.CorrectlyMethodsOverriding_ALL);
    // Every nested group gets an explicit level; all of them are ERROR except the warnings group,
    // which is WARNING.
    overriddenMethods.setLevel(ProblemReport.Type.ERROR);
    overriddenMethods.addChild(new ReturnTypesOfOverriddenMethodsChecker());
    overriddenMethods.addChild(new VisibilityOfOverriddenMethodsChecker());
    overriddenMethods.addChild(new OverrideAndOverriddenStaticMethodsChecker());
    allConditions.addChild(overriddenMethods);

    // Return-type and visibility checks for realized methods, kept as a group separate from the
    // overriding checks above.
    CompositeContextCondition realizedMethods = new CompositeContextCondition(
        CDContextConditionConstants.CorrectlyMethodsRealizing_ALL);
    realizedMethods.setLevel(ProblemReport.Type.ERROR);
    realizedMethods.addChild(new ReturnTypeOfRealizedMethodsChecker());
    realizedMethods.addChild(new VisibilityOfRealizedMethodsChecker());
    allConditions.addChild(realizedMethods);

    // TODO check whether this condition must be checked here or shifted into
    // UMLP Core checker
    CompositeContextCondition typeConditions = new CompositeContextCondition(
        CDContextConditionConstants.TYPES_ALL);
    typeConditions.setLevel(ProblemReport.Type.ERROR);
    // The types group holds a single checker, but still gets its own composite name and level.
    typeConditions.addChild(new TypeCanOnlyImplementInterfacesChecker());
    allConditions.addChild(typeConditions);

    // TODO check whether this condition must be checked here or shifted into
    // UMLP Core checker
    CompositeContextCondition classConditions = new CompositeContextCondition(
        CDContextConditionConstants.CLASSES_ALL);
    classConditions.setLevel(ProblemReport.Type.ERROR);
    // Extension checks come first in the classes group, followed by the modifier check.
    classConditions.addChild(new ClassesCanOnlyExtendClassesChecker());
    classConditions.addChild(new ClassesCanOnlyExtendNonFinalClassesChecker());
    classConditions.addChild(new IllegalModifierForClassesChecker());
    allConditions.addChild(classConditions);

    // TODO check whether this condition must be checked here or shifted into
    // UMLP Core checker
    CompositeContextCondition enumConditions = new CompositeContextCondition(
        CDContextConditionConstants.ENUMS_ALL);
    enumConditions.setLevel(ProblemReport.Type.ERROR);
    // Duplicate constant names and illegal enum modifiers form the enums group.
    enumConditions.addChild(new EnumConstantsHaveDifferentNamesChecker());
    enumConditions.addChild(new IllegalModifierForEnumsChecker());
    allConditions.addChild(enumConditions);

    // TODO check whether this condition must be checked here or shifted into
    // UMLP Core checker
    CompositeContextCondition interfaceConditions = new CompositeContextCondition(
        CDContextConditionConstants.INTERFACES_ALL);
    interfaceConditions.setLevel(ProblemReport.Type.ERROR);
    interfaceConditions.addChild(new IllegalModifierForInterfacesChecker());
    allConditions.addChild(interfaceConditions);

    // TODO check whether this condition must be checked here or shifted into
    // UMLP Core checker
    allConditions.addChild(new AbstractMethodsOnlyInAbstractClassesChecker());
    // From AbstractMethodsOnlyInAbstractClassesChecker on the line above through
    // InterfaceAttributesChecker, checkers are added straight to all with no group composite
    // between them and all, unlike the grouped checkers.
    allConditions.addChild(new IllegalModifierForMethodsChecker());
    allConditions.addChild(new IllegalModifierForMethodsInInterfacesChecker());
    allConditions.addChild(new ConstructorNameChecker());
    allConditions.addChild(new ConstructorsOfEnumsVisibilityChecker());
    allConditions.addChild(new IllegalModifierForConstructorsChecker());
    allConditions.addChild(new NoInheritanceCyclesChecker());
    allConditions.addChild(new IllegalForwardReferencesInTypeGenericsChecker());
    allConditions.addChild(new MultipleInheritedEquivalentMethodReturnTypeChecker());
    allConditions.addChild(new IllegalModifierForAttributesChecker());
    allConditions.addChild(new MultipleInheritedEquivalentAttributesChecker());
    allConditions.addChild(new InitializationOfInterfaceAttributesChecker());
    allConditions.addChild(new DuplicateConstructorParameterChecker());
    allConditions.addChild(new DuplicateMethodParameterChecker());
    allConditions.addChild(new AbstractMethodsWithoutBodyChecker());
    allConditions.addChild(new OverrideFinalMethodsChecker());
    allConditions.addChild(new MultipleInheritedEquivalentMethodExceptionsChecker());
    allConditions.addChild(new ExceptionsOfInheritedMethodsChecker());
    allConditions.addChild(new MethodEllipsisParameterChecker());
    allConditions.addChild(new ConstructorEllipsisParameterChecker());
    allConditions.addChild(new InterfaceAttributesChecker());

    // Type-bound checks on references and on type-variable upper bounds share the generics group.
    CompositeContextCondition typeBoundConditions = new CompositeContextCondition(
        CDContextConditionConstants.GENERICS_ALL);
    typeBoundConditions.setLevel(ProblemReport.Type.ERROR);
    typeBoundConditions.addChild(new TypeBoundOfReferencesChecker());
    typeBoundConditions.addChild(new UpperBoundOfTypeVariableCDChecker());
    allConditions.addChild(typeBoundConditions);

    CompositeContextCondition associationConditions = new CompositeContextCondition(
        CDContextConditionConstants.ASSOCIATIONS_ALL);
    // Association modifiers, names, role names, qualifiers and composition cardinality are checked
    // together at ERROR.
    associationConditions.setLevel(ProblemReport.Type.ERROR);
    associationConditions.addChild(new IllegalModifierForAssociationsChecker());
    associationConditions.addChild(new AssociationNameAsAttributeNameChecker());
    associationConditions.addChild(new RoleNameAsAttributeNameChecker());
    associationConditions.addChild(new QualifierToAttributeChecker());
    associationConditions.addChild(new CardinalityOfCompositionChecker());
    allConditions.addChild(associationConditions);

    // warnings
    CompositeContextCondition warningConditions = new CompositeContextCondition(
        CDContextConditionConstants.WARNINGS_ALL);
    // This group sits inside the ERROR-level all composite but carries its own WARNING level; it
    // holds the diagram-name, naming-convention and several inheritance checks.
    warningConditions.setLevel(ProblemReport.Type.WARNING);
    warningConditions.addChild(new UniqueDiagramNameChecker());
    warningConditions.addChild(new NameConventionOfDiagramChecker());
    warningConditions.addChild(new TypesInCompleteDiagramsChecker());
    warningConditions.addChild(new TypeOfOverriddenAttributeChecker());
    warningConditions.addChild(new MultipleInheritedMethodOverriddenChecker());
    warningConditions.addChild(new NumberOfTypeArgumentsChecker());
    warningConditions.addChild(new VisibilityOfOverriddenAttributesChecker());
    warningConditions.addChild(new NameConventionOfAssociationChecker());
    warningConditions.addChild(new NameConventionOfAttributeChecker());
    warningConditions.addChild(new NameConventionOfTypeChecker());
    warningConditions.addChild(new NameConventionOfMethodChecker());
    warningConditions.addChild(new NameConventionOfConstructorChecker());
    allConditions.addChild(warningConditions);

    // ///////////////////////////////////////////////////////////////////////////
    // definition of all optional conditions
    // ///////////////////////////////////////////////////////////////////////////

    CompositeContextCondition optionalConditions = new CompositeContextCondition(
        CDContextConditionConstants.OPTIONAL_ALL);
    // The optional group is ERROR-level like the standard groups, but it is attached to the root
    // rather than to all.
    optionalConditions.setLevel(ProblemReport.Type.ERROR);
    optionalConditions.addChild(new UniqueAssociationNameInDiagramChecker());
    optionalConditions.addChild(new ClassesImplementAbstractMethodsChecker());
    optionalConditions
        .addChild(new ClassesImplementAllInterfaceMethodsChecker());

    // Because this is a sibling of all, the all key in the default configuration does not include
    // these three checkers.
    conditions.addChild(optionalConditions);

    // The caller gets the root, not the all composite, so both all and optional are reachable from
    // it.
    return conditions;
  }

  /**
   * Returns a new mutable map with one entry, the all composite's name mapped to ERROR; the
   * optional group and the nested group names get no entries.
   */
  protected Map<String, ProblemReport.Type> doCreateDefaultConfiguration() {
    HashMap<String, ProblemReport.Type> defaultCocoConfiguration = new HashMap<String, ProblemReport.Type>();
    defaultCocoConfiguration.put(CDContextConditionConstants.ALL_PROPERTY,
        ProblemReport.Type.ERROR);
    return defaultCocoConfiguration;
  }
}
