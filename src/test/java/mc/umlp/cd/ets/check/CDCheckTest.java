/*
 * Parses class-diagram text and builds its symbol table with CDVisitor, using a resolver rooted in
 * a temporary folder. It then runs CDCheckVisitor with the default context conditions and a
 * configuration, and collects every reported problem as a string through the ModelRoot callback.
 * Tests assert problems by a level-and-position prefix such as "ERROR 4:3" plus a code or message,
 * and several also fix the exact count so that unexpected reports fail. The symbol table must be
 * built before checking: one test shows that checking without it reports nothing. The loading test
 * first writes a model and runs CDExample.main so that the model's interface exists before a
 * diagram importing it is checked.
 */
package mc.umlp.cd.ets.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mc.ProblemReport;
import mc.ast.ModelRoot;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.cd.ets.visitors.CDVisitor;
import mc.umlp.cd.example.CDExample;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDCheckTest {

  /**
   * The folder serves as both the model path and the output path of the resolver, so only models
   * written by the current test can be found.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The problems of the diagram read from file, after its symbol table is built and it is checked
   * with the CD conditions under the configuration.
   */
  private List<String> check(String file, Map<String, ProblemReport.Type> configuration, String... lines)
      throws Exception {
    ASTMCCompilationUnit unit = new CDParser(new CDLexer(new StringReader(String.join("\n", lines))))
        .mccompilationunit_eof();
    List<String> problems = new ArrayList<String>();
    // The file name may be null; the problem consumer appends each message in report order, and
    // that list is what the method returns.
    unit.set_root(new ModelRoot(file, problems::add));
    // Builds the symbol table; it has to run before the check, whose conditions resolve names
    // through it.
    new CDVisitor().run(unit, CD_ETSConstants.RESPONSIBLE_CLASSES,
        CDExample.createResolver(folder.getRoot().toPath(), folder.getRoot().toPath()));
    // The configuration decides each condition's report level and whether optional conditions run
    // at all (see the last test).
    new CDCheckVisitor().run(unit, CDDefaultContextConditionCreator.createConditions(), configuration);
    return problems;
  }

  private List<String> check(String... lines) throws Exception {
    return check(null, CDDefaultContextConditionCreator.createDefaultConfig(), lines);
  }

  /**
   * Each code may be matched by a different problem, but that problem must start with level and
   * contain the code, so a level such as "ERROR 10:3" pins the line and column as well.
   */
  private static void assertReported(List<String> problems, String level, String... codes) {
    for (String code : codes) {
      assertTrue(code + " in " + problems, problems.stream().anyMatch(p -> p.startsWith(level) && p.contains(code)));
    }
  }

  @Test
  public void correctDiagramHasNoProblem() throws Exception {
    // A diagram using abstract methods, interface implementation, an enum, a bounded type
    // parameter, a composition and an association must yield an empty list; the file name is given
    // here as well.
    assertEquals(new ArrayList<String>(), check("models/Zoo.cd", CDDefaultContextConditionCreator.createDefaultConfig(),
        "classdiagram Zoo {",
        "  abstract class Animal { protected int age; abstract int legs(); }",
        "  class Dog extends Animal implements Pet { int legs(); public boolean isTame(); }",
        "  interface Pet { boolean isTame(); }",
        "  enum Size { SMALL, LARGE; }",
        "  class Cage<T extends Animal> { T animal; }",
        "  class Keeper { Cage<Dog> cage; Size size; }",
        "  composition [1] Keeper -> (cages) Cage [*];",
        "  association [*] Keeper (keepers) <-> (dogs) Dog [*];",
        "}"));
  }

  @Test
  public void typesBreakingRulesGetErrors() throws Exception {
    List<String> problems = check(
        "classdiagram Bad {",
        "  interface I;",
        "  final class F;",
        "  class A extends I;",
        "  class B extends F;",
        "  class C extends D;",
        "  class D extends C;",
        "  class E implements F;",
        "  static class G;",
        "  abstract enum H { X, X; }",
        "  final interface J;",
        "  class K { abstract void n(); }",
        "  class Top { private void t(); } class Mid extends Top;",
        "  interface P1 { int f(); } interface P2 { boolean f(); }",
        "  abstract class Q extends Mid implements P1, P2;",
        "}");
    assertReported(problems, "ERROR 4:3", "0xU0497");
    assertReported(problems, "ERROR 5:3", "0xU0499");
    assertReported(problems, "ERROR 6:3", "0xU0531");
    assertReported(problems, "ERROR 7:3", "0xU0531");
    assertReported(problems, "ERROR 8:3", "0xU0534");
    assertReported(problems, "ERROR 9:3", "0xU0512");
    // Both codes are reported at the same position, the abstract enum with the repeated constant
    // X.
    assertReported(problems, "ERROR 10:3", "0xU0504", "0xU0540");
    assertReported(problems, "ERROR 11:3", "0xU0513");
    // Column 13 of "  class K { abstract void n(); }" is the method declaration, so this error is
    // placed on the member rather than on class K.
    assertReported(problems, "ERROR 12:13", "0xU0461");
    assertReported(problems, "ERROR 15:3", "0xU0525");
  }

  @Test
  public void membersBreakingRulesGetErrors() throws Exception {
    List<String> problems = check(
        "classdiagram Members {",
        "  class K {",
        "    abstract int a;",
        "    derived void m();",
        "    K(int x);",
        "    static K(boolean y);",
        "    int o();",
        "    public void p();",
        "    int d; int d;",
        "    void e(); void e();",
        "    K(char c); K(char d);",
        "  }",
        "  class L extends K { boolean o(); private void p(); }",
        "  interface I { static void q(); }",
        "  interface R { K[] all(); } class S implements R { K all(); }",
        "}");
    assertReported(problems, "ERROR 3:5", "0xU0449");
    assertReported(problems, "ERROR 4:5", "0xU0477");
    assertReported(problems, "ERROR 6:5", "0xU0474");
    // "int d; int d;" is expected to give its error at column 5, the first of the two
    // declarations.
    assertReported(problems, "ERROR 9:5", "0xU0403");
    assertReported(problems, "ERROR 10:5", "0xU0407");
    // The two constructors differ only in a parameter name, and an error is still expected on that
    // line.
    assertReported(problems, "ERROR 11:5", "0xU0423");
    // Column 23 is "boolean o()" in L, the method that redeclares K's "int o()" with another
    // return type; column 36 is "private void p()".
    assertReported(problems, "ERROR 13:23", "0xU0492");
    assertReported(problems, "ERROR 13:36", "0xU0494");
    assertReported(problems, "ERROR 14:17", "0xU0480");
    // Column 53 is S's "K all()", the method that implements R's "K[] all()".
    assertReported(problems, "ERROR 15:53", "0xU0490");
  }

  @Test
  public void withoutSymbolTableTheCheckReportsNothing() throws Exception {
    // Only parsed; no CDVisitor runs, so no symbol table exists.
    ASTMCCompilationUnit unit = new CDParser(new CDLexer(new StringReader("classdiagram N { class A { int x; } }")))
        .mccompilationunit_eof();
    List<String> problems = new ArrayList<String>();
    unit.set_root(new ModelRoot(null, problems::add));
    new CDCheckVisitor().run(unit, CDDefaultContextConditionCreator.createConditions(),
        CDDefaultContextConditionCreator.createDefaultConfig());
    // Without a symbol table the check still runs but reports no problem.
    assertEquals(new ArrayList<String>(), problems);
  }

  @Test
  public void associationsBreakingRulesGetErrors() throws Exception {
    List<String> problems = check(
        "classdiagram Assocs {",
        "  class Whole { int part; }",
        "  class Part;",
        "  class Other { int whole; }",
        "  composition [*] Whole -> (parts) Part [1];",
        "  association owns [1] Whole -> (part) Part [*];",
        "  association whole [1] Part -> Other [1];",
        "  composition [0..1] Other -> (others) Part [*];",
        "}");
    assertReported(problems, "ERROR 5:3", "0xU0438");
    assertReported(problems, "ERROR 6:3", "0xU0444");
    assertReported(problems, "ERROR 7:3", "0xU0436");
    assertEquals(problems.toString(), 3, problems.size());
  }

  @Test
  public void typeArgumentsOutsideTheBoundsOrInWrongNumber() throws Exception {
    List<String> problems = check(
        "classdiagram Generics {",
        "  class Animal;",
        "  class Dog extends Animal;",
        "  class Stone;",
        "  class Cage<T extends Animal> { T animal; }",
        "  class Keeper { Cage<Dog> good; Cage<Stone> bad; Cage<Dog, Dog> many; }",
        "}");
    // Column 34 is "Cage<Stone>", since Stone does not extend the bound Animal; "Cage<Dog>" at
    // column 18 must give nothing.
    assertReported(problems, "ERROR 6:34", "TypeArgumentOutOfBounds");
    // A wrong argument count at column 51, "Cage<Dog, Dog>", is reported as a WARNING and not as
    // an ERROR.
    assertReported(problems, "WARNING 6:51", "WrongNumberOfTypeArguments");
    assertEquals(problems.toString(), 2, problems.size());
  }

  @Test
  public void javaLibraryTypesLoadAndAnUnknownTypeIsReportedOnceWithoutPosition() throws Exception {
    List<String> problems = check(
        "import java.lang.String;",
        "import java.lang.Strng;",
        "import java.util.List;",
        "import java.util.Map.Entry;",
        "import java.time.DayOfWeek;",
        "classdiagram Texts {",
        "  class Text extends String { Text(String value); }",
        "  class Keeper { List<String, String> pair; Strng first; Strng second; Entry<String, Text> entry; }",
        "  class Week extends DayOfWeek;",
        "  class Days implements DayOfWeek;",
        "}");
    assertReported(problems, "ERROR 7:3", "0xU0499");
    assertReported(problems, "WARNING 8:18", "java.util.List has 1 type parameters but gets 2");
    // Only a level is given, with no position; the count of five below allows just one report for
    // Strng although two fields use it.
    assertReported(problems, "ERROR", "0xU0395 The full version of java.lang.Strng could not be loaded");
    assertReported(problems, "ERROR 9:3", "0xU0496");
    assertReported(problems, "ERROR 10:3", "0xU0533");
    // Five problems in all, so the Entry<String, Text> field and the remaining imports add none.
    assertEquals(problems.toString(), 5, problems.size());
  }

  @Test
  public void typesLoadedFromAnInterfaceEqualTheDiagramsReferencesToThem() throws Exception {
    new File(folder.getRoot(), "g").mkdirs();
    // Writes model g.A into the temporary model folder, where the resolver built by check looks
    // for it.
    Files.write(new File(folder.getRoot(), "g/A.cd").toPath(), String.join("\n",
        "package g;",
        "import java.util.List;",
        "classdiagram A {",
        "  interface Cmp<X>;",
        "  class Item implements Cmp<Item>;",
        "  class Node<T extends Cmp<T>>;",
        "  abstract class Animal { abstract List<Animal> herd(); }",
        "}").getBytes("UTF-8"));
    // Writes A's interface into the same folder, which check also uses as the output path, so B's
    // imports load A from that interface.
    CDExample.main(new String[] { folder.getRoot().getPath(), folder.getRoot().getPath() });
    List<String> problems = check(
        "package g;",
        "import java.util.List;",
        "import g.A.Animal;",
        "import g.A.Item;",
        "import g.A.Node;",
        "classdiagram B {",
        "  class Tiger extends Animal { List<Animal> herd(); }",
        "  class Other { Node<Item> items; Node<Tiger> wrong; }",
        "}");
    // Node<Item> passes because Item implements Cmp<Item>, and Tiger's herd() matches the loaded
    // abstract one; only Node<Tiger> at column 35 breaks the bound T extends Cmp<T>.
    assertEquals("[ERROR 8:35 The type argument g.B.Tiger of g.A.Node is not within the bounds of its type parameter T."
        + " (TypeArgumentOutOfBounds)]", problems.toString());
  }

  @Test
  public void nameConventionsGiveWarnings() throws Exception {
    // The file name "models/Names.cd" is passed so that the lowercase diagram name "names" can be
    // compared with it.
    List<String> problems = check("models/Names.cd", CDDefaultContextConditionCreator.createDefaultConfig(),
        "classdiagram names {",
        "  class lower { int Upper; void Run(int X); lower(int Y); }",
        "  association [1] lower -> (Role) lower [1];",
        "}");
    assertReported(problems, "WARNING", "NameConventionBroken", "DiagramNameDiffersFromFileName", "0xU0530",
        "0xU0454", "0xU0485", "0xU0486", "0xU0484", "0xU0441");
    // Under the default configuration none of these naming problems is raised to an error.
    assertTrue(problems.toString(), problems.stream().allMatch(p -> p.startsWith("WARNING")));
  }

  @Test
  public void optionalConditionsRunOnlyWhenConfigured() throws Exception {
    String[] diagram = {
        "classdiagram Optional {",
        "  abstract class Base { abstract void run(); }",
        "  class Impl extends Base;",
        "  interface Task { void go(); }",
        "  class Job implements Task;",
        "  class A; class B;",
        "  association same [1] A -> B [1];",
        "  association same [1] B -> A [1];",
        "}" };
    // With the default configuration, the unimplemented abstract and interface methods and the
    // repeated association name give no report.
    assertEquals(new ArrayList<String>(), check(diagram));
    Map<String, ProblemReport.Type> configuration = CDDefaultContextConditionCreator.createDefaultConfig();
    // This configuration key switches on the optional conditions at level ERROR.
    configuration.put("Checks all optional conditions", ProblemReport.Type.ERROR);
    List<String> problems = check(null, configuration, diagram);
    assertReported(problems, "ERROR", "0xU0446", "0xU0500", "0xU0502");
  }
}
