/*
 * Stand-in for the language framework's base of symbol table visitors and its run (the framework
 * is not part of this component).
 */
package interfaces2.workflows;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.ImportedSTData;
import interfaces2.helper.Qualifier;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import mc.IErrorCode;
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
 * reported as QualificationFailed. Last it handles the import requests: each entry is loaded in full
 * (a failure is reported as LoadingFailed) and the tables of its name space, in this model or in
 * a loaded interface, are imported into the target name space.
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
    List<ImportedSTData> pending = new ArrayList<ImportedSTData>(storage.getImports());
    while (!pending.isEmpty()) {
      importInto(pending.get(0).getTargetNameSpace(), pending);
    }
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
        report(entry.getKind() + " " + entry.getName() + " could not be qualified, " + problem, stored.position,
            EtsErrorCode.QualificationFailed);
      }
    }
  }

  /**
   * Handles the pending requests into target; a request from a name space of this model waits
   * until those into that name space are handled, so that what it imports itself is there.
   */
  private void importInto(NameSpace target, List<ImportedSTData> pending) {
    for (ImportedSTData data : new ArrayList<ImportedSTData>(pending)) {
      if (data.getTargetNameSpace() != target || !pending.remove(data)) {
        continue;
      }
      ISTEntry entry = data.getEntry();
      try {
        entry.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
      }
      catch (EntryLoadingErrorException e) {
        SourcePosition position = null;
        for (Storage.StoredEntry stored : storage.getEntries()) {
          position = stored.entry == entry ? stored.position : position;
        }
        report(e.getMessage(), position, EtsErrorCode.LoadingFailed);
        continue;
      }
      NameSpace source = InterfaceLoader.getNameSpaceOf(entry.getBestKnownVersion());
      for (NameSpace n : nameSpaces.values()) {
        source = n.getSpanningEntry() == entry.getBestKnownVersion() ? n : source;
      }
      if (source != null) {
        importInto(source, pending);
        List<SymbolTable> tables = new ArrayList<SymbolTable>();
        tables.add(source.getExportedSymtab(((STEntry) entry).getSymtabKindToBeLoaded()));
        if (data.isImportChildren()) {
          tables.addAll(source.getImportedSTs());
        }
        for (SymbolTable table : tables) {
          if (table != null && !target.getImportedSTs().contains(table)) {
            target.addImportedST(table);
          }
        }
      }
    }
  }

  private void report(String message, SourcePosition position, IErrorCode code) {
    SourcePosition p = position == null ? new SourcePosition(0, 0) : position;
    delegator.addProblemReportToCurrentResource(new ProblemReport(ProblemReport.Type.ERROR, message, p.getLine(),
        p.getColumn(), code));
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

  /**
   * The name space of each node that has one.
   */
  public Map<ASTNode, NameSpace> getNodesToNameSpaces() {
    return nameSpaces;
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
