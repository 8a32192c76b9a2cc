/*
 * Stand-in for the template engine's calculator base (the engine is not part of this component).
 */
package mc.codegen;

import interfaces2.helper.SymbolTableInterface;

/**
 * Computes the values of a template for the node it is called on. A calculator that returns false
 * suppresses the template.
 */
public abstract class TemplateCalculator<T> {

  private SymbolTableInterface symboltable;

  public abstract boolean calc(T ast, TemplateOperator op);

  /**
   * The symbol table of the model that the templates are expanded for, as the engine set it.
   */
  public SymbolTableInterface getSymboltable() {
    return symboltable;
  }

  public void setSymboltable(SymbolTableInterface symboltable) {
    this.symboltable = symboltable;
  }
}
