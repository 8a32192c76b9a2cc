/*
 * Stand-in for the language framework's global naming symbol table builder (the framework is not
 * part of this component); the component only extends it.
 */
package mc.grammar.globalnaming;

public class GlobalNamingSymboltableBuilder {
}
