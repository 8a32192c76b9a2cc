/*
 * Error codes for class-diagram context conditions, given as plain enum constants with no fields
 * or methods; implementing IErrorCode lets them be used wherever that interface is expected.
 */
package mc.umlp.cd.ets.check;

import mc.IErrorCode;

/**
 * Ordinals follow declaration order, so inserting or reordering constants changes ordinal()
 * values, while appending new ones at the end leaves existing ordinals unchanged.
 */
public enum CDStandardErrorCodes implements IErrorCode {
  InvalidImplementation,
  InvalidExtension,
  DuplicateAttributes,
  DuplicateMethods,
  DuplicateEnumConstants,
  DuplicateTypes,
  DuplicateConstructors,
  DuplicateAssociations,
  ImportCouldNotBeResolved,
  ResolvingFailed,
  IllegalModifier,
  IllegalForwardReference,
  ReturnTypesOfOverriddenMethodsIncompatible,
  ReturnTypesOfRealizedMethodsIncompatible,
  AmbiguousVisibility,
  VisibilityOfOverriddenMethodReduced,
  VisibilityOfRealizedMethodReduced,
  InheritanceCycles,
  StaticOverrideOrOverridenMethods,
  ConstructorHasWrongName,
  EnumConstructorNotPrivate,
  AbstractMethodInNoAbstractClass,
  ThrownTypeIncompatible,
  ThrownTypeGeneric,
  VisibilityOfOverriddenAttributeReduced,
  TypesOfOverriddenAttributesIncompatible,
  WrongAssociationName,
  WrongRoleName,
  MissingAttributeForQualifer,
  MissingInitialization,
  IllegalUncompleteType,
  ForbiddenInitialization,
  DuplicateParameters,
  AbstractMethodHasBody,
  OverrideFinalMethod,
  IncompatibleReturnType,
  IncompatibleException,
  OverrideMethod,
  IllegalCardinality,
  IncompatibleType,
  InitializationByRule,
  IllegalEllipsisParameter,
  WrongAssociationsReference,
  NotStaticAttributeInInterface,
  OverrideAttribute
}
