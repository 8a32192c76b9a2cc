/*
 * Stand-in for the language framework's base of symbol table visitors and its run (the framework
 * is not part of this component).
 */
package interfaces2.workflows;

import interfaces2.ISTEntry;
import interfaces2.EtsErrorCode;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.Qualifier;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import mc.IRootErrorDelegator;
import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.ast.SourcePosition;

/**
 * A visitor that builds the symbol table of a model. Its run gives the model's AST its name
 * spaces, calls the visitor's visit and endVisit methods as the ConcreteVisitor runner does, and
 * then qualifies the entries the visitor stored: each one that is neither full nor already
 * qualified is resolved in its name space and linked to what is found; what is not found is
 * reported as QualificationFailed.
 */
public abstract class ConcreteASTAndNameSpaceVisitor {

  /**
   * The visitor that ran over an AST, by the AST's top node.
   */
  private static final Map<ASTNode, ConcreteASTAndNameSpaceVisitor> RUNS = new WeakHashMap<ASTNode, ConcreteASTAndNameSpaceVisitor>();

  protected Storage storage = new Storage();

  protected NameSpace topLevelNameSpace;

  protected IRootErrorDelegator delegator;

  private Resolver resolver;

  private final Map<ASTNode, NameSpace> nameSpaces = new IdentityHashMap<ASTNode, NameSpace>();

  /**
   * Runs this visitor over the AST below root, whose get_root() gives the error delegator: root
   * gets the top-level name space and each node of a nameSpaceClass a name space nested in that
   * of its nearest enclosing one.
   */
  public void run(ASTNode root, Class<?>[] nameSpaceClasses, Resolver resolver) {
    this.resolver = resolver;
    this.delegator = root.get_root().getErrorDelegator();
    topLevelNameSpace = new NameSpace(null);
    nameSpaces.put(root, topLevelNameSpace);
    createNameSpaces(root, topLevelNameSpace, nameSpaceClasses);
    RUNS.put(root, this);
    ConcreteVisitor.run(this, root);
    qualify();
  }

  private void createNameSpaces(ASTNode node, NameSpace enclosing, Class<?>[] nameSpaceClasses) {
    for (ASTNode child : node.get_Children()) {
      NameSpace nameSpace = enclosing;
      for (Class<?> c : nameSpaceClasses) {
        if (c.isInstance(child)) {
          nameSpace = new NameSpace(enclosing);
          nameSpaces.put(child, nameSpace);
          break;
        }
      }
      createNameSpaces(child, nameSpace, nameSpaceClasses);
    }
  }

  private void qualify() {
    for (Storage.StoredEntry stored : storage.getEntries()) {
      ISTEntry entry = stored.entry;
      if (entry.getEntryState() == STEntryState.FULL || entry.getEntryState() == STEntryState.QUALIFIED) {
        continue;
      }
      ISTEntry found = null;
      String problem = "not found";
      try {
        found = resolver.resolve(entry.getName(), entry.getKind(), stored.nameSpace);
      }
      catch (AmbigousException e) {
        problem = "ambiguous: " + e.getEntries();
      }
      if (found != null) {
        ((STEntry) entry).setEntryState(found.getEntryState(), found);
      }
      else {
        SourcePosition p = stored.position == null ? new SourcePosition(0, 0) : stored.position;
        delegator.addProblemReportToCurrentResource(new ProblemReport(ProblemReport.Type.ERROR,
            entry.getKind() + " " + entry.getName() + " could not be qualified, " + problem,
            p.getLine(), p.getColumn(), EtsErrorCode.QualificationFailed));
      }
    }
  }

  /**
   * The name space of the node or of its nearest ancestor that has one.
   */
  public NameSpace getNameSpaceFor(ASTNode node) {
    for (ASTNode n = node; n != null; n = n.get_Parent()) {
      if (nameSpaces.containsKey(n)) {
        return nameSpaces.get(n);
      }
    }
    return null;
  }

  public Qualifier getQualifier() {
    return resolver.getQualifier();
  }

  public Resolver getResolver() {
    return resolver;
  }

  /**
   * The visitor that ran over the AST the node belongs to, null if none did.
   */
  public static ConcreteASTAndNameSpaceVisitor getVisitorFor(ASTNode node) {
    while (node.get_Parent() != null) {
      node = node.get_Parent();
    }
    return RUNS.get(node);
  }
}
