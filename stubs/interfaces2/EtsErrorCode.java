/*
 * Stand-in for the language framework's symbol table error codes (the framework is not part of
 * this component).
 */
package interfaces2;

import mc.IErrorCode;

public enum EtsErrorCode implements IErrorCode {
  ResolvingFailed,
  QualificationFailed,
  LoadingFailed
}
