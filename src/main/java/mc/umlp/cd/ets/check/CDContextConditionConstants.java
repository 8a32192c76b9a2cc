/*
 * Holds fixed English description strings for the context conditions of the class diagram
 * language, one public static final String per single condition or per group. There are no methods
 * and no state. Because the values are compile-time constant strings, Java inlines them into every
 * class that references them, so a changed text only takes effect after those classes are
 * recompiled.
 */
package mc.umlp.cd.ets.check;

/**
 * Every member is static, so the strings are read through the class name.
 */
public class CDContextConditionConstants {
	
	//cd language
	
	public static final String ALL_PROPERTY = "Checks all properties of CD language";
	/**
	 * The _ALL constants describe whole groups of conditions, as their texts say, rather than
	 * single rules.
	 */
	public static final String TYPES_ALL = "Checks all type conditions";
	public static final String CLASSES_ALL = "Checks all class conditions";
	public static final String ENUMS_ALL = "Checks all enum conditions";
	public static final String INTERFACES_ALL = "Checks all interface conditions";
	public static final String GENERICS_ALL = "Checks generics";
	public static final String ASSOCIATIONS_ALL = "Checks all association conditions";
	public static final String WARNINGS_ALL = "Checks all warnings";
	public static final String CorrectlyMethodsOverriding_ALL = "Checks whether method correctly overridden";
	public static final String CorrectlyMethodsRealizing_ALL = "Checks whether methods correctly realized";
	public static final String OPTIONAL_ALL = "Checks all optional conditions";
	
	/**
	 * The properties from here to CompletenessOfDiagram_Property cover implementation duties,
	 * static overriding, forward references, role names and diagram completeness.
	 */
	public static final String ClassesImplementAbstractMethods_Property = "Class must implement all abstract methods";
	public static final String ClassesImplementAllInterfaceMethods_Property = "Class must implement all interface methods";
	public static final String OverrideAndOverridenMethodsNotStatic_Property = "Checks whether override or overriden methods are static";
	public static final String CorrectForwardReferences_Property = "Checks whether forward reference is correct";
	public static final String RoleNameAsAttribute_Property = "A referenced class contains an attribute with the role name";
	public static final String Optional_UniqueAssociationNameInDiagram_Property = "The diagram contains associations with equal names";
	/**
	 * This value has exactly the same text as ConstructorNames_Property. Identical string literals
	 * are interned, so the two compare equal under both equals and ==, and the text alone cannot
	 * tell them apart; code has to refer to the field itself.
	 */
	public static final String EnumConstructorsVisibility_Property = "Constructor name must comply with type name";
	public static final String CompletenessOfDiagram_Property = "A complete diagram contains incomplete types";
	
	/**
	 * Each modifier rule lists its permitted modifiers inside the text, so changing the allowed
	 * set means editing this sentence as well.
	 */
	public static final String CorrectModifierForClasses_Property = "Only public, local, final, static  and abstract modifiers are permitted for class";	
	public static final String ClassesExtendClasses_Property = "Class can only extend class";
	public static final String ClassesExtendNonFinalClasses_Property = "Class can only extend non final class";
	public static final String NoInheritanceCycles_Property = "Checks whether there is inheritance cycle";	
	public static final String TypesImplementInterfaces_Property = "Type can only implement interface";	
	public static final String CorrectModifierForInterfaces_Property = "Only public, local and abstract modifiers are permitted for interface";	
	public static final String CorrectModifierForEnums_Property = "Only public and local modifier are permitted for enum";	
	/**
	 * From here to InitializationOfInterfaceAttribute_Property the texts concern attributes:
	 * modifiers, inherited signatures, types, visibility and initialisation.
	 */
	public static final String CorrectModifierForAttributes_Property = "Abstract modifiers aren't permitted for attributes";
	public static final String DistinctSignatureOfInheritedAttributes_Property = "Inherited attributes with same type need to be overriden";
	public static final String TypesOfOverriddenAttributes_Property = "Checks whether type extends type of overriden attributes";
	public static final String VisibilityOfOverriddenAttributes_Property = "Checks whether visibility of overriden attributes was reduced";
	public static final String InitializationOfInterfaceAttribute_Property = "Only final attributes in interfaces may be initialized";
	/**
	 * Enum and constructor descriptions follow, including the modifiers permitted for
	 * constructors.
	 */
	public static final String NoDuplicateEnumConstants_Property = "Checks whether there are duplicate constants in the enum";
	public static final String ConstructorNames_Property = "Constructor name must comply with type name";
	public static final String NoDuplicateConstructorParameter_Property = "Checks whether there are duplicate parameter names in the constructor";
	public static final String CorrectModifierForConstructors_Property = "Only public, private, protected and local modifiers are permitted for constructor";
	/**
	 * From here to MultipleInheritedMethodOverridden_Property the texts concern methods:
	 * parameters, modifiers, abstractness, overriding, realizing, return types, exceptions and
	 * visibility.
	 */
	public static final String NoDuplicateMethodParameter_Property = "Checks whether there are duplicate parameter names in the method";
	public static final String CorrectModifierForMethods_Property = "Only public, private, protected, final, local, static and abstract modifiers are permitted for method";
	public static final String AbstractMethodsOnlyInAbstractClasses_Property = "Checks whether abstract method was defined in abstract class";
	public static final String AbstractMethodsWithoutBody_Property = "Abstract methods must not have a body";
	public static final String CorrectModifierForMethodsInInterfaces_Property = "Only public and abstract modifiers are permitted for interface method";
	public static final String OverrideFinalMethods_Property = "Final methods must not be overridden";
	public static final String MultipleInheritedEquivalentMethods_Property = "Inherited methods with same signature have incompatible return types";
	public static final String MultipleInheritedEquivalentMethodExceptions_Property = "Inherited methods with same signature throw incompatible exceptions";
	public static final String ReturnTypeOfOverriddenMethods_Property = "Checks whether return type is compatible to the return type of overridden methods";
	public static final String ReturnTypesOfRealizedMethods_Property = "Checks whether return type extends return type of realized methods";
	/**
	 * Unlike its neighbours, this name has no _Property suffix, so code must reference it by
	 * exactly this name.
	 */
	public static final String ExceptionsOfInheritedMethodsChecker = "Checks whether the exceptions are compatible to the exceptions of the overridden methods";
	public static final String VisibilityOfOverriddenMethods_Property = "Checks whether visibility of overridden methods was reduced";
	public static final String VisibilityOfRealizedMethods_Property = "Checks whether visibility of realized methods was reduced";
	public static final String MultipleInheritedMethodOverridden_Property = "Inherited methods with same signatur has to be overwritten";
	/**
	 * Association descriptions cover modifiers, name clashes with attributes, composition
	 * cardinality and qualifiers.
	 */
	public static final String CorrectModifierForAssociations_Property = "Abstract modifier isn't permitted for association";
	public static final String AssociationNameAsAttribute_Property = "A referenced class contains an attribute with the association name";
	public static final String CardinalityOfComposition_Property = "The cardinalitay of a composition has to be max. 1";
	public static final String QualifierToAttribute_Property = "The referenced class contains attribute corresponding to the qualifier";
	/**
	 * The naming-convention texts state which case a name must begin with: lower-case for
	 * associations, roles, attributes, methods and parameters, and upper-case for types.
	 */
	public static final String NameConventionOfAssociation_Property = "Checks whether associations or roles start with an lower-case letter";
	public static final String NameConventionOfAttribute_Property = "Checks whether attributes start with an lower-case letter";
	public static final String NameConventionOfConstructor_Property = "Checks whether parameters of constructors start with a lower-case character";
	public static final String NameConventionOfMethod_Property = "Checks whether methods and parameters start with a lower-case character";
	public static final String NameConventionOfType_Property = "Checks whether types start with an upper-case letter";
	/**
	 * From here to EnumParameterValue_Property the texts concern values: assignment compatibility,
	 * final and derived attributes, inherited initialisations and enum parameters.
	 */
	public static final String AttributeValueToType_Property = "The value of the attribue is assign compatible to the attribute type";
	public static final String InitializationOfFinalAttribute_Property = "Final attributes have to be initialized";
	public static final String InitializationOfDerivedAttribute_Property = "Derived attributes need a rule. A value assignment is not allowed";
	public static final String ValueOfOverriddenAttributes_Property = "Must override attribute value if there are multiple inherited attributes with the same name but different initializations.";
	public static final String EnumParameterValue_Property = "The values of enumeration parameters have o be assign compatible to their constructors";
	/**
	 * The method and constructor ellipsis texts state the same two-part rule, last position and at
	 * most once, for their own element kind.
	 */
	public static final String MethodEllipsisParameter_Property = "The ellipsis parameter of a method must be the last parameter in the parameter list and must only occur once";
	public static final String ConstructorEllipsisParameter_Property = "The ellipsis parameter of a constructor must be the last parameter in the parameter list and must only occur once";
	/**
	 * The last constant is the rule for interface attributes, which this text says must be static.
	 */
	public static final String InterfaceAttributes_Property = "The attribute of interface must be static";

}
