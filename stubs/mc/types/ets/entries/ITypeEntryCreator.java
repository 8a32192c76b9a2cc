/*
 * Stand-in for the language framework's interface of language-specific type entry creators (the
 * framework is not part of this component).
 */
package mc.types.ets.entries;

import mc.ast.ASTNode;

public interface ITypeEntryCreator<T extends TypeEntry> {

  T create(String name);

  T create(String name, ASTNode node);

  /**
   * An array entry of the given dimension over component.
   */
  T create(T component, int dimension);

  T create(T component, int dimension, ASTNode node);

  /**
   * The language's entry for the primitive.
   */
  T getPrimitiveType(BasicTypeEntry basicEntry);
}
