/*
 * A class diagram's root AST node holds the package parts, an import list, the class diagram
 * definition and an optional version string. The two child setters move the parent link from the
 * old child to the new one. The constructor, deepClone and remove_Child all change children
 * through these setters, so parent links stay consistent. Equality is split in two:
 * equalAttributes compares the package and version, and deepEquals adds a recursive comparison of
 * both children.
 */
package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.cd._tool.CDBaseInterface;
import mc.umlp.cd._tool.CDBaseVisitor;
import mc.umlp.common._ast.UMLPNode;

/**
 * Root node of a class diagram model: the package, the import statements, an optional version and
 * the one class diagram definition.
 */
public class ASTMCCompilationUnit extends UMLPNode implements CDBaseInterface {

  /**
   * The parts of the package name, e.g. ["a", "b"] for package a.b; empty for no package.
   */
  protected List<String> r_package = new ArrayList<String>();

  /**
   * The two children of this node; their setters keep the parent links pointing here.
   */
  protected ASTMCImportStatementList importStatements;
  protected ASTCDDefinition cDDefinition;

  /**
   * May stay null; equalAttributes treats two null versions as equal and a null against a non-null
   * version as different.
   */
  protected String version;

  public ASTMCCompilationUnit() {
    // A fresh node starts with an empty import list, so getImportStatements is non-null, while
    // cDDefinition stays null until it is set.
    setImportStatements(new ASTMCImportStatementList());
  }

  public List<String> getPackage() {
    return r_package;
  }

  public void setPackage(List<String> r_package) {
    this.r_package = r_package;
  }

  public ASTMCImportStatementList getImportStatements() {
    return importStatements;
  }

  public void setImportStatements(ASTMCImportStatementList importStatements) {
    // The old child is detached first so it no longer points here. Null is accepted and leaves no
    // child, which remove_Child relies on.
    if (this.importStatements != null) {
      this.importStatements.set_Parent(null);
    }
    this.importStatements = importStatements;
    if (this.importStatements != null) {
      this.importStatements.set_Parent(this);
    }
  }

  public ASTCDDefinition getCDDefinition() {
    return cDDefinition;
  }

  public void setCDDefinition(ASTCDDefinition cDDefinition) {
    if (this.cDDefinition != null) {
      this.cDDefinition.set_Parent(null);
    }
    this.cDDefinition = cDDefinition;
    if (this.cDDefinition != null) {
      this.cDDefinition.set_Parent(this);
    }
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * The imports are visited before the definition, so that a visitor knows them when it comes to
   * the types.
   */
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    visitor.startVisit(importStatements);
    visitor.startVisit(cDDefinition);
    visitor.endVisit(this);
  }

  @Override
  public ASTMCCompilationUnit deepClone() {
    return deepClone(new ASTMCCompilationUnit());
  }

  public ASTMCCompilationUnit deepClone(ASTMCCompilationUnit result) {
    super.deepClone(result);
    // A new list, so changing the clone's package parts leaves this node's parts untouched.
    result.r_package = new ArrayList<String>(r_package);
    if (importStatements != null) {
      // Cloned children go through the setter so their parent becomes the clone, not this node.
      result.setImportStatements(importStatements.deepClone());
    }
    if (cDDefinition != null) {
      result.setCDDefinition(cDDefinition.deepClone());
    }
    result.version = version;
    return result;
  }

  @Override
  public void remove_Child(ASTNode child) {
    // Compares by identity, so a distinct but equal node is not removed; the two checks are
    // independent, not else-if.
    if (importStatements == child) {
      setImportStatements(null);
    }
    if (cDDefinition == child) {
      setCDDefinition(null);
    }
  }

  public String getLanguageComponent() {
    if (languageComponent == null) return "mc.umlp.cd.CD";
    else return languageComponent;
  }

  @Override
  public void visit(CDBaseVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public boolean equalAttributes(Object o) {
    if (o instanceof ASTMCCompilationUnit) {
      ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
      // Children are ignored here; for example, two units with package ["a"] and no version are
      // equal even if their definitions differ.
      return r_package.equals(comp.r_package)
          && (version == null ? comp.version == null : version.equals(comp.version));
    }
    return false;
  }

  @Override
  public boolean deepEquals(Object o) {
    if (!equalAttributes(o)) return false;
    // The cast cannot fail because equalAttributes returned true only for an ASTMCCompilationUnit.
    ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
    return (importStatements == null ? comp.importStatements == null : importStatements.deepEquals(comp.importStatements))
        && (cDDefinition == null ? comp.cDDefinition == null : cDDefinition.deepEquals(comp.cDDefinition));
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    if (!equalsWithComments(o)) return false;
    ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
    return (importStatements == null ? comp.importStatements == null : importStatements.deepEqualsWithComments(comp.importStatements))
        && (cDDefinition == null ? comp.cDDefinition == null : cDDefinition.deepEqualsWithComments(comp.cDDefinition));
  }

  public Collection<ASTNode> get_Children() {
    // Same order as traverse: imports first, then the definition; null children are left out.
    LinkedList<ASTNode> result = new LinkedList<ASTNode>();
    if (importStatements != null) result.add(importStatements);
    if (cDDefinition != null) result.add(cDDefinition);
    return result;
  }
}
