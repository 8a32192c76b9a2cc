/*
 * Stand-in for the language framework's error codes of the type language (the framework is not
 * part of this component).
 */
package mc.types.ets.check;

import mc.IErrorCode;

public enum TypesStandardErrorCodes implements IErrorCode {
  NameConventionBroken,
  DuplicateTypeVariables,
  DiagramNameDiffersFromFileName,
  WrongNumberOfTypeArguments,
  TypeArgumentOutOfBounds,
  IllegalUpperBound
}
