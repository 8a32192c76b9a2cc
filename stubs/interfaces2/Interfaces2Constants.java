/*
 * Stand-in for the language framework's constants class (the framework is not part of this
 * component).
 */
package interfaces2;

public class Interfaces2Constants {
}
