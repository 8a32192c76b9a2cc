/*
 * Stand-in for what the language framework keeps at the root of a parsed model (the framework is
 * not part of this component).
 */
package mc.ast;

import java.util.Collection;

import mc.IRootErrorDelegator;

public interface ASTRoot {

  /**
   * The links between nodes of this model; may be null.
   */
  Collection<MCAssociation> getAssociations();

  /**
   * Where the problems of this model are reported.
   */
  IRootErrorDelegator getErrorDelegator();

  /**
   * The file the model was read from; null if none.
   */
  String getFilename();
}
