/*
 * Tests reading back the interface file that CDExample writes for a class diagram. Before each
 * test, diagram A of package p is written under models/p/A.cd, and CDExample.main writes its
 * interface into out. Tests then resolve names through CDExample.createResolver over both folders.
 * They check that re-serialized loaded entries reappear verbatim in the written file, that a
 * diagram importing A's Person gets it loaded in full with its visible members, and that an
 * unexported name or a missing interface is reported. A last test checks which entries a star
 * import adds.
 */
package mc.umlp.cd.ets.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.Resolver;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import mc.ast.ModelRoot;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.cd.ets.visitors.CDVisitor;
import mc.umlp.cd.example.CDExample;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDInterfaceLoadingTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Exercises much of the entry format: stereotypes with a value, a recursive type bound, a static
   * final and a derived readonly field, varargs, a generic method with array and qualified
   * exception types, a composition and a bidirectional association.
   */
  private static final String A = String.join("\n",
      "package p;",
      "import java.lang.String;",
      "import java.util.List;",
      "classdiagram A {",
      "  <<entity, table=\"persons\">> abstract class Person<T extends Person> implements Named {",
      "    protected String name;",
      "    private int secret;",
      "    static final long MAX = 1L;",
      "    derived readonly List<? extends T> friends;",
      "    Person(String name, int... ages);",
      "    public abstract <K> K find(K[][] keys, T t) throws p.A.Failed;",
      "  }",
      "  interface Named;",
      "  final class Failed;",
      "  enum Kind { SMALL, LARGE; }",
      "  composition [1] Person -> (parts) Named [*];",
      "  association owns [0..1] Person (owner) <-> (pets) Kind [1..*];",
      "}");

  private static final String B = String.join("\n",
      "package q;",
      "import p.A.Person;",
      "classdiagram B {",
      "  class Student extends Person { int id; }",
      "}");

  private File models;

  private File out;

  /**
   * Filled by every build call through the ModelRoot callback and shared within a test, so it is
   * cleared before a second build.
   */
  private final List<String> problems = new ArrayList<String>();

  /**
   * Holds the visitor of the most recent build so that tests can ask it for namespaces of AST
   * nodes.
   */
  private CDVisitor visitor;

  @Before
  public void writeInterfaceOfA() throws Exception {
    models = folder.newFolder("models");
    out = folder.newFolder("out");
    new File(models, "p").mkdirs();
    Files.write(new File(models, "p/A.cd").toPath(), A.getBytes("UTF-8"));
    // Writes p/A.cdsym under out, the file read by the first test.
    CDExample.main(new String[] { models.getPath(), out.getPath() });
  }

  private ASTMCCompilationUnit build(String text, Resolver resolver) throws Exception {
    ASTMCCompilationUnit unit = new CDParser(new CDLexer(new StringReader(text))).mccompilationunit_eof();
    unit.set_root(new ModelRoot(problems::add));
    visitor = new CDVisitor();
    visitor.run(unit, CD_ETSConstants.RESPONSIBLE_CLASSES, resolver);
    return unit;
  }

  @Test
  public void loadedEntriesAreTheWrittenOnes() throws Exception {
    // Reads back the interface text written before the test.
    String written = new String(Files.readAllBytes(new File(out, "p/A.cdsym").toPath()), "UTF-8");
    assertTrue(written, written.contains("@exceptions: p.A.Failed(CDType);"));
    Resolver resolver = CDExample.createResolver(models.toPath(), out.toPath());
    for (CDSymtabKinds kind : CDSymtabKinds.values()) {
      // Loads the entries of symbol-table kind kind that A exports for p.A.Person.
      Set<ISTEntry> loaded = InterfaceLoader.loadExported(resolver.getModelloader(), "p.A.Person", kind.getKind(),
          "CD", resolver.getDeserializers(), resolver.getQualifier(), "CDType");
      // Rebuilds, for each kind, the block header and serialized entries in the form the written
      // file uses.
      StringBuilder again = new StringBuilder("symtab " + kind.getKind() + "{\n");
      for (ISTEntry entry : loaded) {
        SerializedSTEntries serialized = new SerializedSTEntries();
        serialized.setSymtabKind(kind.getKind());
        entry.serialize(serialized);
        again.append(serialized.getPrinter().getContent());
      }
      // The message string is evaluated before the closing brace is appended, since Java evaluates
      // arguments left to right; the complete block must occur verbatim in the written text.
      assertTrue(again.toString(), written.contains(again.append("}\n")));
    }
  }

  @Test
  public void classExtendingAnImportedClassLoadsItFromTheInterface() throws Exception {
    Resolver resolver = CDExample.createResolver(models.toPath(), out.toPath());
    ASTMCCompilationUnit unit = build(B, resolver);
    assertEquals("[]", problems.toString());
    NameSpace student = visitor.getNameSpaceFor(unit.getCDDefinition().getCDClasses().get(0));
    // Resolving Student in its own namespace and taking its first superclass yields the entry for
    // imported Person.
    CDTypeEntry person = ((CDTypeEntry) resolver.resolve("Student", "CDType", student)).getSuperClasses().get(0);
    // FULL shows that Person's complete description was loaded from A's interface.
    assertEquals(STEntryState.FULL, person.getBestKnownVersion().getEntryState());
    // Strips the entry prefix and the qualification marker from toString so that only the
    // qualified name is compared.
    assertEquals("[p.A.Named]", person.getInterfaces().toString().replace("CDTypeEntry ", "").replace(" (QUALIFIED)", ""));
    assertEquals("name", resolver.resolve("name", "CDField", student).getName());
    // The protected field is visible from the subclass's namespace; the private one resolves to
    // null.
    assertNull(resolver.resolve("secret", "CDField", student));
    assertTrue(((CDTypeEntry) resolver.resolve("p.A.Named", "CDType", student)).isInterface());

    // A qualified entry for a name that A's interface does not export.
    CDTypeEntry missing = CDTypeEntryCreator.getInstance().createQualified("p.A.Missing");
    try {
      // Loading must throw; reaching fail() means it wrongly succeeded.
      missing.loadFullVersion(resolver.getModelloader(), resolver.getDeserializers());
      fail();
    }
    catch (EntryLoadingErrorException e) {
      assertTrue(e.getMessage(), e.getMessage().endsWith("its model's interface does not export it"));
    }

    problems.clear();
    // The fresh "none" folder holds no interface, so Person cannot be loaded in full.
    build(B, CDExample.createResolver(models.toPath(), folder.newFolder("none").toPath()));
    assertEquals(1, problems.size());
    // Exactly one problem, placed at the superclass reference in B and carrying the LoadingFailed
    // code.
    assertTrue(problems.get(0), problems.get(0).startsWith("ERROR 4:25 The full version of p.A.Person could not be loaded"));
    assertTrue(problems.get(0), problems.get(0).endsWith("(LoadingFailed)"));
  }

  @Test
  public void starImportAddsAnEntryPerModelOfThePackage() throws Exception {
    // Empty files are enough here: only file names and locations matter for which entries are
    // added.
    Files.write(new File(models, "p/C.cd").toPath(), new byte[0]);
    Files.write(new File(models, "p/notes.txt").toPath(), new byte[0]);
    new File(models, "p/sub").mkdirs();
    Files.write(new File(models, "p/sub/D.cd").toPath(), new byte[0]);
    ASTMCCompilationUnit unit = build("import p.*; classdiagram S { }", CDExample.createResolver(models.toPath(), out.toPath()));
    assertEquals("[]", problems.toString());
    for (SymbolTable table : visitor.getNameSpaceFor(unit).getImportedSTs()) {
      // A TreeSet sorts the names so the comparison does not depend on iteration order.
      Set<String> names = new TreeSet<String>();
      for (ISTEntry entry : table.getEntries()) {
        names.add(entry.getName());
      }
      // Only .cd files directly inside p count: notes.txt and sub/D.cd add no entry.
      assertEquals("[p.A, p.C]", names.toString());
    }
  }
}
