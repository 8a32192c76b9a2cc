/*
 * Stand-in for the language framework's model loader (the framework is not part of this
 * component).
 */
package mc;

public interface IModelloader {
}
