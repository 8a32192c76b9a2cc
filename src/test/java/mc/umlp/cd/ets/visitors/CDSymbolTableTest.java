/*
 * Tests the class diagram symbol table. Most tests parse a diagram, let the visitor build its name
 * spaces and entries with the shared resolver, then look up types and methods through that
 * resolver or the class node. One test instead runs the example program on a temporary model
 * folder and checks the interface text it writes. JUnit makes a new instance for each test, so the
 * problems list, resolver and visitor start fresh every time.
 */
package mc.umlp.cd.ets.visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import interfaces2.helper.Qualifier;
import interfaces2.loaders.STEntryDeserializer;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.Resolver;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.ast.ModelRoot;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.resolvers.CDMethodResolver;
import mc.umlp.cd.ets.resolvers.CDTypeResolver;
import mc.umlp.cd.example.CDExample;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDSymbolTableTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * C extends Base<C> and implements I, so an argument of type C fits both n(Base) and p(Base),
   * and also p(I). The int overloads of m and n, the varargs constructor, the arrays and the
   * throws clause cover the other parameter and signature forms.
   */
  private static final String DIAGRAM = String.join("\n",
      "package a.b;",
      "import java.lang.String;",
      "classdiagram D {",
      "  abstract class Base<T extends Base> { protected T item; }",
      "  class C extends Base<C> implements I {",
      "    int count;",
      "    C(String name, int... sizes);",
      "    void m(int x);",
      "    void m(C c);",
      "    void n(Base b);",
      "    void n(int i);",
      "    void p(Base b);",
      "    void p(I i);",
      "    <K> K q(K[][] keys, C[] cs) throws a.b.Failed;",
      "  }",
      "  interface I;",
      "  association [1] C -> (parts) I [*];",
      "}");

  private final List<String> problems = new ArrayList<String>();

  /**
   * Qualifier looks for models in the working directory with the ".cd" extension.
   */
  private final Resolver resolver = new Resolver(null, new ArrayList<STEntryDeserializer>(), new Qualifier(new File("."), ".cd"));

  private final CDVisitor visitor = new CDVisitor();

  /**
   * Parses text, requires no parse errors, registers the type and method resolvers, and runs the
   * visitor. Each test calls it once, so the clients are not registered twice.
   */
  private ASTMCCompilationUnit build(String text) throws Exception {
    CDParser parser = new CDParser(new CDLexer(new StringReader(text)));
    ASTMCCompilationUnit unit = parser.mccompilationunit_eof();
    assertEquals("[]", parser.getErrors().toString());
    resolver.addClient(new CDTypeResolver());
    resolver.addClient(new CDMethodResolver());
    // Setting the root before the run routes every report of the run into problems.
    unit.set_root(new ModelRoot(problems::add));
    visitor.run(unit, CD_ETSConstants.RESPONSIBLE_CLASSES, resolver);
    return unit;
  }

  @Test
  public void exampleWritesTheInterfaceOfEachModel() throws Exception {
    File models = folder.newFolder("models");
    new File(models, "a/b").mkdirs();
    Files.write(new File(models, "a/b/D.cd").toPath(), DIAGRAM.getBytes("UTF-8"));
    File out = folder.newFolder("out");
    CDExample.main(new String[] { models.getPath(), out.getPath() });
    String written = new String(Files.readAllBytes(new File(out, "a/b/D.cdsym").toPath()), "UTF-8");
    // The public section ends where the protected section begins; if that section were not
    // written, indexOf would return -1 and substring would throw.
    String publicPart = written.substring(0, written.indexOf("symtab ST_KIND_PROTECTED"));
    for (String expected : Arrays.asList("@name: a.b.D.Base;\n    abstract\n",
        "@typeparameters: <T:a.b.D.Base(CDType)>;", "@name: a.b.D.I;\n    interface\n",
        "@superclasses: a.b.D.Base(CDType)<a.b.D.C(CDType)>;", "@interfaces: a.b.D.I(CDType);",
        "@name: count;", "@type: int(CDType);",
        "constructor\n      @parameters: name java.lang.String(CDType), sizes int(CDType);",
        "@returntype: void(CDType);\n      @parameters: c a.b.D.C(CDType);",
        "@returntype: K(CDType);\n      @parameters: keys [2] K(CDType), cs [1] a.b.D.C(CDType);\n"
            + "      @typeparameters: <K>;\n      @exceptions: a.b.Failed(CDType);",
        "@targettype: a.b.D.I(CDType);\n      @sourcecardinality: 1:1;\n      @targetcardinality: 0:*;",
        "@role: parts;")) {
      assertTrue(expected, publicPart.contains(expected));
    }
    // The protected field item must only appear in the protected section, with its protected flag
    // and its type parameter T as type.
    assertFalse(publicPart.contains("@name: item;"));
    assertTrue(written.substring(publicPart.length()).contains("@name: item;\n      protected\n      @type: T(CDType);"));
  }

  @Test
  public void problemsOfTheDiagramAreReported() throws Exception {
    build(String.join("\n", "classdiagram E {", "  class A { Money m; }", "  enum A;",
        "  association B -> A;", "  association A -> Other;", "}"));
    // The expected order is: duplicate type A at 3:3, unknown association type B at 4:3, then the
    // qualification failures. Money is at 2:13, after "  class A { ". Other is at 5:20, after "
    // association A -> ".
    assertEquals(4, problems.size());
    assertTrue(problems.get(0), problems.get(0).startsWith("ERROR 3:3 0xU0246 Duplicate types A"));
    assertTrue(problems.get(1), problems.get(1).startsWith("ERROR 4:3 0xU0270 Association referenced type B"));
    assertTrue(problems.get(2), problems.get(2).contains("2:13 CDType Money could not be qualified"));
    assertTrue(problems.get(2), problems.get(2).endsWith("(QualificationFailed)"));
    assertTrue(problems.get(3), problems.get(3).contains("5:20 CDType Other could not be qualified"));
  }

  @Test
  public void typesResolveBySimpleAndQualifiedName() throws Exception {
    ASTMCCompilationUnit unit = build(DIAGRAM);
    assertEquals("[]", problems.toString());
    ASTCDClass c = unit.getCDDefinition().getCDClasses().get(1);
    assertEquals("a.b.D.C", resolver.resolve("C", "CDType", visitor.getNameSpaceFor(c)).getName());
    assertEquals("a.b.D.I", resolver.resolve("a.b.D.I", "CDType", visitor.getNameSpaceFor(c)).getName());
    // String resolves through the diagram's import of java.lang.String.
    assertEquals("java.lang.String", resolver.resolve("String", "CDType", visitor.getNameSpaceFor(c)).getName());
    // A partly qualified name such as D.I is not found; only the simple name or the full name
    // resolves.
    assertNull(resolver.resolve("D.I", "CDType", visitor.getNameSpaceFor(c)));
    assertNull(resolver.resolve("J", "CDType", visitor.getNameSpaceFor(c)));
  }

  @Test
  public void methodsResolveByNameAndParameterTypes() throws Exception {
    ASTCDClass c = build(DIAGRAM).getCDDefinition().getCDClasses().get(1);
    // Parameter types are given as written in the diagram; "C" picks m(C c), whose parameter
    // qualifies to a.b.D.C.
    CDMethodEntry m = c.getMethodEntry("m", Arrays.asList("C"));
    assertEquals("a.b.D.C", m.getParameters().get(0).getType().getName());
    assertEquals("int", c.getMethodEntry("m", Arrays.asList("int")).getParameters().get(0).getType().getName());
    // With null parameters, hasMethod still finds q despite its two parameters, while
    // getMethodEntry returns null for the two overloads of m.
    assertTrue(c.hasMethod("q", null));
    assertFalse(c.hasMethod("m", Arrays.asList("int", "int")));
    assertFalse(c.hasMethod("m", Arrays.asList("double")));
    assertNull(c.getMethodEntry("m", null));
  }

  @Test
  public void overloadIsPickedByArgumentTypesOrAmbiguous() throws Exception {
    ASTCDClass c = build(DIAGRAM).getCDDefinition().getCDClasses().get(1);
    // The trailing "C" is the argument type: n(int) cannot take it, so n(Base) is chosen.
    CDMethodEntry n = (CDMethodEntry) resolver.resolve("n", "CDMethod", visitor.getNameSpaceFor(c), "C");
    assertEquals("a.b.D.Base", n.getParameters().get(0).getType().getName());
    try {
      // Both p(Base) and p(I) accept C and neither is preferred, so the exception lists both
      // entries.
      resolver.resolve("p", "CDMethod", visitor.getNameSpaceFor(c), "C");
      fail();
    }
    catch (AmbigousException e) {
      assertEquals(2, e.getEntries().size());
    }
  }
}
