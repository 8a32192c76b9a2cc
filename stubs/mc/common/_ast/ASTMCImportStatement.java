/*
 * Stand-in for the language framework's import statement AST (the framework is not part of this
 * component).
 */
package mc.common._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTStubNode;

/**
 * An import of a qualified name, or of everything below it when star is set.
 */
public class ASTMCImportStatement extends ASTStubNode {

  protected List<String> importList = new ArrayList<String>();

  protected boolean star;

  public ASTMCImportStatement() {
  }

  public List<String> getImportList() {
    return importList;
  }

  public void setImportList(List<String> importList) {
    this.importList = importList;
  }

  public boolean isStar() {
    return star;
  }

  public void setStar(boolean star) {
    this.star = star;
  }
}
