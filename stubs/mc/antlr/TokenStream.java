/*
 * Stand-in for the parser runtime of the language framework (the framework is not part of this
 * component): a source of tokens, ending in EOF tokens.
 */
package mc.antlr;

public interface TokenStream {

  Token nextToken() throws TokenStreamException;
}
