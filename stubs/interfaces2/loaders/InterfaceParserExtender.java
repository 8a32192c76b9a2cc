/*
 * Stand-in for the language framework's hook of a language into the interface parser (the
 * framework is not part of this component).
 */
package interfaces2.loaders;

import mc.grammar.MonticoreParser;

/**
 * Registers the parsers of a language's descriptions with the interface parser.
 */
public abstract class InterfaceParserExtender {

  public abstract void extend(MonticoreParser p);
}
