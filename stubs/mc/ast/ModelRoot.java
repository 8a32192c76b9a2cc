/*
 * Stand-in for the language framework's root of a parsed model (the framework is not part of this
 * component).
 */
package mc.ast;

import java.util.Collection;

import mc.IRootErrorDelegator;

/**
 * The root of one model: it has no links between nodes and reports to the given delegator.
 */
public class ModelRoot implements ASTRoot {

  private final IRootErrorDelegator errorDelegator;

  private final String filename;

  public ModelRoot(IRootErrorDelegator errorDelegator) {
    this(null, errorDelegator);
  }

  public ModelRoot(String filename, IRootErrorDelegator errorDelegator) {
    this.filename = filename;
    this.errorDelegator = errorDelegator;
  }

  @Override
  public Collection<MCAssociation> getAssociations() {
    return null;
  }

  @Override
  public IRootErrorDelegator getErrorDelegator() {
    return errorDelegator;
  }

  @Override
  public String getFilename() {
    return filename;
  }
}
