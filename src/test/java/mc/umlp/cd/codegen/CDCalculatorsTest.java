/*
 * Checks the code-generation template calculators on diagrams that are parsed and then processed
 * by CDVisitor, using a resolver over the models and interfaces directories. build produces the
 * definition and sends model errors into problems. calc runs one calculator against a
 * TemplateOperator whose parent holds the calling type, and turns the values it sets into sorted
 * strings through print. The assertions compare those maps as text, so each expected string lists
 * keys in alphabetical order.
 */
package mc.umlp.cd.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import interfaces2.helper.SymbolTableInterface;

import java.io.StringReader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import mc.ast.ModelRoot;
import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._parser.CDLexer;
import mc.umlp.cd._parser.CDParser;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.cd.ets.visitors.CDVisitor;
import mc.umlp.cd.example.CDExample;

import org.junit.Test;

public class CDCalculatorsTest {

  /**
   * Node declares attributes with every modifier the getter/setter rules distinguish, plus its own
   * getLabel and getName. Base has no constructor and Leaf has a parameterless one, and the two
   * associations differ in direction, kind and cardinality.
   */
  private static final String DIAGRAM = String.join("\n",
      "package g;",
      "import java.lang.String;",
      "classdiagram G {",
      "  abstract class Base {",
      "    abstract void run(int times, String label) throws g.G.Failure;",
      "    void stop();",
      "  }",
      "  interface Named { String getName(); }",
      "  class Node extends Base implements Named {",
      "    boolean active;",
      "    private int secret;",
      "    static int count;",
      "    final String id;",
      "    readonly int size;",
      "    derived int total;",
      "    String label;",
      "    public String tag;",
      "    public String getLabel();",
      "    public String getName();",
      "    Node(String id) throws g.G.Failure;",
      "    Node(String id, int size);",
      "  }",
      "  class Failure;",
      "  class Leaf extends Node { Leaf(); }",
      "  composition [1] Node (whole) <-> (parts) Leaf [*];",
      "  association [0..1] Node (owner) -> (failures) Failure [1..*];",
      "}");

  /**
   * Gathers the messages reported to the model root; it is never cleared, so messages from several
   * builds in one test accumulate.
   */
  private final List<String> problems = new ArrayList<String>();

  /**
   * The root is attached before CDVisitor runs so that errors found during processing, such as an
   * unresolvable superclass, land in problems.
   */
  private ASTCDDefinition build(String text) throws Exception {
    ASTMCCompilationUnit unit = new CDParser(new CDLexer(new StringReader(text))).mccompilationunit_eof();
    unit.set_root(new ModelRoot(problems::add));
    new CDVisitor().run(unit, CD_ETSConstants.RESPONSIBLE_CLASSES,
        CDExample.createResolver(Paths.get("models"), Paths.get("interfaces")));
    return unit.getCDDefinition();
  }

  /**
   * Searches classes first, then interfaces, by name; get() throws NoSuchElementException when no
   * type matches.
   */
  private ASTCDType type(ASTCDDefinition cd, String name) {
    List<ASTCDType> types = new ArrayList<ASTCDType>(cd.getCDClasses());
    types.addAll(cd.getCDInterfaces());
    return types.stream().filter(t -> t.getName().equals(name)).findFirst().get();
  }

  /**
   * The values the calculator sets for its template, names for nodes, or null when it suppresses
   * the template.
   */
  private <T> Map<String, String> calc(TemplateCalculator<T> calculator, T ast, ASTCDType caller) {
    // The calling type sits in the parent operator. A false result from calc means the calculator
    // suppresses the template, which is returned as null.
    TemplateOperator op = new TemplateOperator(new TemplateOperator(null, caller), null);
    if (!calculator.calc(ast, op)) {
      return null;
    }
    Map<String, String> values = new TreeMap<String, String>();
    for (Map.Entry<String, Object> value : op.getValues().entrySet()) {
      values.put(value.getKey(), print(value.getValue()));
    }
    // The entry for "ast" is dropped so the maps show only what the calculator derived.
    values.remove("ast");
    return values;
  }

  /**
   * Lists keep their order and duplicates, while other collections go through a TreeSet, which
   * sorts them and merges duplicates. Methods print as name(parameters), attributes as name:access
   * annotation, and types by name.
   */
  private String print(Object value) {
    if (value instanceof Collection) {
      List<String> elements = new ArrayList<String>();
      for (Object element : (Collection<?>) value) {
        elements.add(print(element));
      }
      return (value instanceof List ? elements : new TreeSet<String>(elements)).toString();
    }
    if (value instanceof ASTCDMethod) {
      return ((ASTCDMethod) value).getName() + "(" + ((ASTCDMethod) value).printCDParameters() + ")";
    }
    if (value instanceof ASTCDAttribute) {
      return ((ASTCDAttribute) value).getName() + ":" + ((ASTCDAttribute) value).get_Annotation("access");
    }
    return value instanceof ASTCDType ? ((ASTCDType) value).getName() : String.valueOf(value);
  }

  /**
   * Uses the first attribute with that name and throws IllegalArgumentException when there is
   * none.
   */
  private Map<String, String> getterSetter(ASTCDType type, String attribute) {
    for (ASTCDAttribute a : type.getCDAttributes()) {
      if (a.getName().equals(attribute)) {
        return calc(new CDGetterSetterCalculator(), a, type);
      }
    }
    throw new IllegalArgumentException(attribute);
  }

  @Test
  public void gettersAndSettersFollowTheModifiersAndDeclaredMethods() throws Exception {
    ASTCDType node = type(build(DIAGRAM), "Node");
    // A boolean attribute gets the "is" prefix, so active yields isActive and setActive.
    assertEquals("{addGetter=true, addSetter=true, getterName=isActive, setterName=setActive}",
        getterSetter(node, "active").toString());
    // Private and static attributes get neither accessor: the calculator suppresses the template.
    assertEquals(null, getterSetter(node, "secret"));
    assertEquals(null, getterSetter(node, "count"));
    // final, readonly and derived attributes each get a getter but no setter.
    for (String readOnly : new String[] { "id", "size", "total" }) {
      assertEquals(readOnly, "false", getterSetter(node, readOnly).get("addSetter"));
      assertEquals(readOnly, "true", getterSetter(node, readOnly).get("addGetter"));
    }
    // label already has a declared getLabel, so no getter is added, while a setter still is.
    assertEquals("false", getterSetter(node, "label").get("addGetter"));
    assertEquals("true", getterSetter(node, "label").get("addSetter"));
  }

  @Test
  public void defaultConstructorOnlyWhereNoneWithoutParameters() throws Exception {
    ASTCDDefinition cd = build(DIAGRAM);
    // Base declares no constructor and gets a public default one. Every constructor of Node takes
    // parameters, so a protected one is added that lists g.G.Failure, the exception a Node
    // constructor declares. Leaf already has Leaf(), so its template is suppressed.
    assertEquals("{exceptions=, modifier=public, name=Base, typeParameters=}",
        calc(new CDDefaultConstructorCalculator(), (ASTCDClass) type(cd, "Base"), null).toString());
    assertEquals("{exceptions=g.G.Failure, modifier=protected, name=Node, typeParameters=}",
        calc(new CDDefaultConstructorCalculator(), (ASTCDClass) type(cd, "Node"), null).toString());
    assertEquals(null, calc(new CDDefaultConstructorCalculator(), (ASTCDClass) type(cd, "Leaf"), null));
  }

  @Test
  public void associationsFromEachNavigableEnd() throws Exception {
    ASTCDDefinition cd = build(DIAGRAM);
    ASTCDType node = type(cd, "Node");
    // The target attribute name is "_" plus the target role, with an extra "s" when the target
    // cardinality is multiple: parts with [*] gives _partss, while whole with [1] gives _whole.
    // Roles are capitalised into sourceRole and targetRole.
    assertEquals(2, node.getCDAssociations().size());
    assertEquals("{bidirectional=true, composition=true, genPrefix=xGENX, source=Node, sourceCardinalityMultiple=false, "
        + "sourceRole=Whole, target=Leaf, targetAttrName=_partss, targetCardinalityMultiple=true, targetName=parts, "
        + "targetRole=Parts, targetType=Leaf}", calc(new CDAssociationCalculator(), node.getCDAssociations().get(0), node).toString());
    assertEquals("{bidirectional=false, composition=false, genPrefix=xGENX, source=Node, sourceCardinalityMultiple=false, "
        + "sourceRole=Owner, target=Failure, targetAttrName=_failuress, targetCardinalityMultiple=true, targetName=failures, "
        + "targetRole=Failures, targetType=Failure}", calc(new CDAssociationCalculator(), node.getCDAssociations().get(1), node).toString());
    ASTCDType leaf = type(cd, "Leaf");
    // The composition is bidirectional, so Leaf also sees it, with source and target swapped.
    assertEquals("{bidirectional=true, composition=true, genPrefix=xGENX, source=Leaf, sourceCardinalityMultiple=true, "
        + "sourceRole=Parts, target=Node, targetAttrName=_whole, targetCardinalityMultiple=false, targetName=whole, "
        + "targetRole=Whole, targetType=Node}", calc(new CDAssociationCalculator(), leaf.getCDAssociations().get(0), leaf).toString());
    // The Node-to-Failure association is navigable only from Node, so Failure has none.
    assertTrue(type(cd, "Failure").getCDAssociations().isEmpty());
  }

  @Test
  public void associationToATypeOfAnotherDiagram() throws Exception {
    // Animal comes from another diagram through an import. The target node is null while
    // targetType still names Animal, and without a role the source role falls back to the class
    // name Visitor.
    ASTCDType visitor = type(build("import z.A.Animal; classdiagram P { class Visitor; "
        + "association [*] Visitor -> (favourite) Animal [0..1]; }"), "Visitor");
    assertEquals("{bidirectional=false, composition=false, genPrefix=xGENX, source=Visitor, sourceCardinalityMultiple=true, "
        + "sourceRole=Visitor, target=null, targetAttrName=_favourite, targetCardinalityMultiple=false, targetName=favourite, "
        + "targetRole=Favourite, targetType=Animal}",
        calc(new CDAssociationCalculator(), visitor.getCDAssociations().get(0), visitor).toString());
  }

  @Test
  public void searchAndCompositionalValues() throws Exception {
    ASTCDDefinition cd = build(DIAGRAM);
    ASTCDClass node = (ASTCDClass) type(cd, "Node");
    // For Node, only label and tag are listed: label with the access annotation getLabel() and tag
    // with tag.
    assertEquals("{attributes=[label:getLabel(), tag:tag]}", calc(new CDSearchMethodCalculator(), node, null).toString());

    CDCompositionalClassCalculator compositional = new CDCompositionalClassCalculator();
    // The symbol table has to be set before calc, because the calculator looks up supertypes and
    // inherited methods through it.
    compositional.setSymboltable(new SymbolTableInterface(cd));
    // Inherited run shows its parameter type resolved to java.lang.String. getName appears twice,
    // once from Node and once from Named, because the list keeps duplicates.
    assertEquals("{interfaces=[Base, Named], methods=[getLabel(), getName(), run(int times, java.lang.String label), getName()], "
        + "modifier=public}", calc(compositional, node, null).toString());
    assertEquals("{interfaces=[], methods=[run(int times, String label), stop()], modifier=public abstract}",
        calc(compositional, (ASTCDClass) type(cd, "Base"), null).toString());

    List<ASTCDMethod> baseMethods = type(cd, "Base").getCDMethods();
    // Each parameter name is preceded by ", ", so the value is empty for a method without
    // parameters.
    assertEquals("{comma_ParamNames=, times, label, modifier=public}",
        calc(new CDCompositionalMethodCalculator(), baseMethods.get(0), null).toString());
    assertEquals("{comma_ParamNames=, modifier=public}", calc(new CDCompositionalMethodCalculator(), baseMethods.get(1), null).toString());
  }

  @Test
  public void instrumentedMethodsIncludeThoseOfTheDirectSuperclasses() throws Exception {
    ASTCDDefinition cd = build(DIAGRAM);
    // The diagram resolves fully, so no problem was reported.
    assertEquals("[]", problems.toString());
    // Leaf lists the methods of its direct superclass Node but not Base's run and stop, which
    // Node's own list does include.
    assertEquals("{methods=[getLabel(), getName()]}",
        calc(new CDInstrumentationCalculator(), (ASTCDClass) type(cd, "Leaf"), null).toString());
    assertEquals("{methods=[getLabel(), getName(), run(int times, java.lang.String label), stop()]}",
        calc(new CDInstrumentationCalculator(), (ASTCDClass) type(cd, "Node"), null).toString());

    // The superclass x.Y cannot be loaded; a problem is reported and the calculator suppresses the
    // template.
    ASTCDDefinition unloadable = build("classdiagram U { class C extends x.Y; }");
    assertFalse(problems.isEmpty());
    assertEquals(null, calc(new CDInstrumentationCalculator(), (ASTCDClass) type(unloadable, "C"), null));
  }
}
