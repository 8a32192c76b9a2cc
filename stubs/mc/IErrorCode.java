/*
 * Stand-in for the language framework's error code type (the framework is not part of this
 * component).
 */
package mc;

/**
 * An error code that a problem report carries; implemented by enums of codes.
 */
public interface IErrorCode {
}
