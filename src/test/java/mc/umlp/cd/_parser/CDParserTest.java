/*
 * Checks the class-diagram parsers against concrete text: a whole-diagram parser on the shared
 * DIAGRAM sample, the lexer and parser pair reading a compilation unit from a file, one concrete
 * parser per smaller grammar rule, every literal kind, error positions and recovery, and concrete
 * parsers that take turns reading the input of one MonticoreParser. Most tests go through the
 * parse helper, which forces parsing to the end of input and fails on any recorded error. Tests
 * that need a path first write their text with file into the per-test temporary folder.
 */
package mc.umlp.cd._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import mc.antlr.RecognitionException;
import mc.ast.ASTNode;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.helper.TypesPrinter;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.ets.UmlpTypesConverter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CDParserTest {

  /**
   * JUnit gives each test a fresh directory and removes it afterwards; file() creates its files
   * here.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static final String DIAGRAM = String.join("\n",
      "<<domain>> classdiagram Shop (c) {",
      "  abstract class Item<T extends Comparable<T> & Named> extends Base implements Named, Cloneable {",
      "    protected String name = \"none\";",
      "    static final int count = -3;",
      "    java.util.Map<String, List<? extends Item>> index;",
      "    Item(String name) throws IllegalState, a.b.Failed { this.name = name; /* set */ }",
      "    public <K> void put(K key, int[][] slots, String... rest);",
      "    String getName() { return name; }",
      "  }",
      "  interface Named extends Serializable { String getName(); }",
      "  enum Status implements Named { OPEN(\"o\", 1), CLOSED(\"c\", -1L); boolean open; Status(String s); }",
      "  <<ordered>> composition / holds [1] Order [id] (whole) -> (parts) Item [*] readonly;",
      "  association + Customer <- [String] Order [0..1];",
      "  aggregation [1..*] Shop <-> Item;",
      "  association A -- B;",
      "}");

  /**
   * Setting the EOF target makes leftover input an error rather than silently unread text (see
   * syntaxErrorsGiveFileLineAndColumn). The cast to T is unchecked, so a wrong expected type only
   * fails where the caller uses the node.
   */
  private static <T extends ASTNode> T parse(MCConcreteParser p) throws Exception {
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    @SuppressWarnings("unchecked")
    T node = (T) p.parse();
    // Errors are collected, not thrown, so an empty list is the only proof that the input was
    // accepted.
    assertEquals("[]", p.getErrors().toString());
    return node;
  }

  /**
   * Writes the text as UTF-8 into a new file of the temporary folder, for the parser factories
   * that take a path.
   */
  private File file(String text) throws IOException {
    File f = folder.newFile();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f;
  }

  @Test
  public void definitionParserBuildsAWholeDiagram() throws Exception {
    ASTCDDefinition cd = parse(CDCDDefinitionMCConcreteParser.createSimpleParser(new StringReader(DIAGRAM)));
    assertEquals("Shop", cd.getName());
    // The stereotype <<domain>> yields one value named domain, and the (c) marker makes the
    // definition complete.
    assertEquals("domain", cd.getStereotype().getValues().get(0).getName());
    assertTrue(cd.getCompleteness().isComplete());

    ASTCDClass item = cd.getCDClasses().get(0);
    // Only the keyword is compared; trim drops surrounding whitespace in the converter's output.
    assertEquals("abstract", UmlpTypesConverter.astModifierToString(item.getModifier()).trim());
    assertEquals("<T extends Comparable<T> & Named>", item.printTypeParameters());
    assertEquals("Base", item.printSuperclasses());
    assertEquals("Named, Cloneable", item.printInterfaces());
    ASTCDAttribute name = item.getCDAttributes().get(0);
    // The attribute is rebuilt from its printed parts, so each part must print exactly as written,
    // including the quoted initial value.
    assertEquals("protected String name = \"none\"",
        name.printModifier().trim() + " " + name.printType() + " " + name.printName() + " = " + name.printValue());
    // The minus sign of -3 is kept as a flag on the signed literal, and printValue gives back
    // "-3".
    assertTrue(((ASTSignedIntLiteral) item.getCDAttributes().get(1).getValue()).isNegative());
    assertEquals("-3", item.getCDAttributes().get(1).printValue());
    assertEquals("java.util.Map<String, List<? extends Item>>", item.getCDAttributes().get(2).printType());
    ASTCDConstructor constructor = item.getCDConstructors().get(0);
    assertEquals("String name", constructor.printCDParameters());
    assertEquals("IllegalState, a.b.Failed", constructor.printExceptions());
    // The body is kept as raw text between the braces, with its spaces and the block comment.
    assertEquals(" this.name = name; /* set */ ", constructor.printBody());
    ASTCDMethod put = item.getCDMethods().get(0);
    assertEquals("<K>", put.printTypeParameters());
    assertEquals("void", put.printReturnType());
    assertEquals("K key, int[][] slots, String... rest", put.printCDParameters());
    // A method ending in ';' has no body, which shows up as null rather than an empty string.
    assertNull(put.getBody());
    assertEquals(" return name; ", item.getCDMethods().get(1).printBody());

    assertEquals("Serializable", cd.getCDInterfaces().get(0).printInterfaces());
    assertEquals("getName", cd.getCDInterfaces().get(0).getCDMethods().get(0).getName());
    ASTCDEnum status = cd.getCDEnums().get(0);
    // Enum constant arguments print as written, so the L suffix of -1L survives.
    assertEquals(Arrays.asList("\"o\", 1", "\"c\", -1L"),
        Arrays.asList(status.getCDEnumConstants().get(0).printValues(), status.getCDEnumConstants().get(1).printValues()));
    assertEquals("open", status.getCDAttributes().get(0).getName());
    assertEquals("Status", status.getCDConstructors().get(0).getName());

    ASTCDAssociation holds = cd.getCDAssociations().get(0);
    // The '/' before holds marks the association as derived, and '->' makes it left to right.
    assertTrue(holds.isComposition() && holds.isDerived() && holds.isLeftToRight());
    // The qualifier [id] and the roles (whole) and (parts) print without their brackets, while the
    // cardinalities [1] and [*] keep theirs.
    assertEquals("holds [1] Order id whole -> parts Item [*]", String.join(" ", holds.printName(),
        holds.printLeftCardinality(), holds.printLeftReferenceName(), holds.printLeftQualifier(), holds.printLeftRole(),
        holds.getArrow(), holds.printRightRole(), holds.printRightReferenceName(), holds.printRightCardinality()));
    assertTrue(holds.getStereotype().containsStereoValue("ordered") && holds.getRightModifier().isReadonly());
    ASTCDAssociation buys = cd.getCDAssociations().get(1);
    // The '+' before Customer becomes a public modifier on the left end, and '<-' makes the
    // association right to left.
    assertTrue(buys.isAssociation() && buys.isRightToLeft() && buys.getLeftModifier().isPublic());
    assertEquals("String Order [0..1]", buys.printRightQualifier() + " " + buys.printRightReferenceName() + " "
        + buys.printRightCardinality());
    ASTCDAssociation parts = cd.getCDAssociations().get(2);
    assertTrue(parts.isAggregation() && parts.isBidirectional());
    assertEquals("[1..*]", parts.printLeftCardinality());
    // The '--' arrow gives a simple association.
    assertTrue(cd.getCDAssociations().get(3).isSimple());
    assertEquals("2:3-9:4", item.get_SourcePositionStart() + "-" + item.get_SourcePositionEnd());
    assertEquals("mc.umlp.cd.CD", put.getCDParameters().get(1).getType().getLanguageComponent());
  }

  @Test
  public void rootRuleReadsPackageAndImportsFromAFile() throws Exception {
    File f = file("package a.b;\nimport java.util.List;\nimport c.d.*;\nversion \"1.0\";\nclassdiagram D { class X; }");
    CDLexer lexer = new CDLexer(new java.io.FileReader(f));
    CDParser parser = new CDParser(lexer);
    // mccompilationunit_eof is the root rule and requires the input to end after the diagram.
    ASTMCCompilationUnit unit = parser.mccompilationunit_eof();
    assertEquals("[]", parser.getErrors().toString());
    assertEquals("a.b", unit.getCDDefinition().printPackage());
    // Imports keep their order, and a wildcard import keeps its ".*".
    assertEquals(Arrays.asList("java.util.List", "c.d.*"), unit.getCDDefinition().printImportList());
    assertEquals("1.0", unit.getVersion());
  }

  @Test
  public void smallRulesParseThroughTheirOwnParsers() throws Exception {
    // Each concrete parser class covers one grammar rule; createSimpleParser takes either a Reader
    // or a file path.
    assertEquals("java.util.List<? super T, int[]>", TypesPrinter.printType(
        parse(CDTypeMCConcreteParser.createSimpleParser(new StringReader("java.util.List<? super T, int[]>")))));
    assertEquals("Map<K, V>", TypesPrinter.printReferenceType(
        parse(CDReferenceTypeMCConcreteParser.createSimpleParser(file("Map<K, V>").getPath()))));
    assertEquals("? extends Number", TypesPrinter.printType(
        parse(CDWildcardTypeMCConcreteParser.createSimpleParser(new StringReader("? extends Number")))));
    // Two bracket pairs after double give two dimensions.
    assertEquals(2, ((ASTArrayType) parse(CDPrimitiveArrayTypeMCConcreteParser.createSimpleParser(
        new StringReader("double[][]")))).getDimensions());
    assertEquals("void", TypesPrinter.printReturnType(
        (ASTReturnType) parse(CDVoidTypeMCConcreteParser.createSimpleParser(new StringReader("void")))));
    assertEquals("long", TypesPrinter.printReturnType(
        parse(CDReturnTypeMCConcreteParser.createSimpleParser(new StringReader("long")))));
    assertTrue(((mc.types._ast.ASTPrimitiveType) parse(
        CDBooleanTypeMCConcreteParser.createSimpleParser(new StringReader("boolean")))).isBoolean());
    assertEquals(mc.types._ast.ASTPrimitiveType.CHAR, ((mc.types._ast.ASTPrimitiveType) parse(
        CDNumericTypeMCConcreteParser.createSimpleParser(new StringReader("char")))).getPrimitive());
    assertEquals(mc.types._ast.ASTPrimitiveType.SHORT, ((mc.types._ast.ASTPrimitiveType) parse(
        CDPrimitiveTypeMCConcreteParser.createSimpleParser(new StringReader("short")))).getPrimitive());
    assertEquals("a.b.C", parse(CDQualifiedNameMCConcreteParser.createSimpleParser(new StringReader("a.b.C"))).toString());
    // Only the first type argument is printed from the tree; the ", ?>" is appended by the test
    // itself.
    assertEquals("<String, ?>", "<" + TypesPrinter.printType(((mc.types._ast.ASTTypeArguments) parse(
        CDTypeArgumentsMCConcreteParser.createSimpleParser(new StringReader("<String, ?>")))).getTypeArguments().get(0))
        + ", ?>");
    assertEquals("<A, B extends A>", TypesPrinter.printTypeParameters(
        parse(CDTypeParametersMCConcreteParser.createSimpleParser(new StringReader("<A, B extends A>")))));
    ASTTypeVariableDeclaration t = parse(CDTypeVariableDeclarationMCConcreteParser.createSimpleParser(
        new StringReader("T extends Number & Comparable<T>")));
    // The '&' separates the two upper bounds, Number and Comparable<T>.
    assertEquals(2, t.getUpperBounds().size());
    ASTModifier modifier = parse(CDModifierMCConcreteParser.createSimpleParser(
        new StringReader("<<a, b=\"x\">> # static / readonly local final")));
    assertTrue(modifier.isProtected() && modifier.isStatic() && modifier.isDerived() && modifier.isReadonly()
        && modifier.isLocal() && modifier.isFinal() && !modifier.isPublic());
    assertEquals("x", modifier.getStereotype().getStereoValue("b").getValue());
    // A numeric literal keeps its source text, so the hex form 0x1F is not normalised.
    assertEquals("0x1F", ((mc.literals._ast.ASTNumericLiteral) parse(
        CDNumericLiteralMCConcreteParser.createSimpleParser(new StringReader("0x1F")))).getSource());
    assertEquals("false", ((mc.literals._ast.ASTBooleanLiteral) parse(
        CDBooleanLiteralMCConcreteParser.createSimpleParser(new StringReader("false")))).getSource());
    // The null literal is checked only for parsing without errors.
    parse(CDNullLiteralMCConcreteParser.createSimpleParser(new StringReader("null")));
    assertEquals("Foo", ((ASTCDClass) parse(CDCDClassMCConcreteParser.createSimpleParser(
        new StringReader("class Foo { }")))).getName());
    assertEquals("x", ((ASTCDAttribute) parse(CDCDAttributeMCConcreteParser.createSimpleParser(
        new StringReader("int x = 0x10;")))).getName());
    assertEquals("Foo", ((ASTCDConstructor) parse(CDCDConstructorMCConcreteParser.createSimpleParser(
        new StringReader("public Foo(int a) { }")))).getName());
    assertTrue(((ASTCDAssociation) parse(CDCDAssociationMCConcreteParser.createSimpleParser(
        new StringReader("association A -> B;")))).isLeftToRight());
  }

  @Test
  public void literalsOfEveryKind() throws Exception {
    // The explicit type argument is needed because the result is used directly by the chained
    // call, leaving no assignment target to infer T from.
    ASTCDEnum e = CDParserTest.<ASTCDDefinition> parse(CDCDDefinitionMCConcreteParser.createSimpleParser(new StringReader(
        "classdiagram L { enum E { V(1, 2L, 3.5f, 4.0, 1e3, 'c', \"s\\\"q\", true, null, -0.5); } }")))
        .getCDEnums().get(0);
    // printValues reproduces every literal as written, including the escaped quote inside the
    // string.
    assertEquals("1, 2L, 3.5f, 4.0, 1e3, 'c', \"s\\\"q\", true, null, -0.5",
        e.getCDEnumConstants().get(0).printValues());
    String[] kinds = e.getCDEnumConstants().get(0).getCDEnumParameters().stream()
        .map(p -> p.getValue().getClass().getSimpleName()).toArray(String[]::new);
    // The kind follows the literal's form: no suffix gives int, L gives long, f gives float, and a
    // decimal point or exponent without suffix gives double. The leading minus of -0.5 still
    // yields a double.
    assertEquals(Arrays.asList("ASTSignedIntLiteral", "ASTSignedLongLiteral", "ASTSignedFloatLiteral",
        "ASTSignedDoubleLiteral", "ASTSignedDoubleLiteral", "ASTCharLiteral", "ASTStringLiteral",
        "ASTBooleanLiteral", "ASTNullLiteral", "ASTSignedDoubleLiteral"), Arrays.asList(kinds));
  }

  @Test
  public void syntaxErrorsGiveFileLineAndColumn() throws Exception {
    String text = "classdiagram D {\n  class A {\n    int x\n  }\n  class B;\n}";
    MCConcreteParser fromReader = CDCDDefinitionMCConcreteParser.createSimpleParser(new StringReader(text));
    // No EOF target here, and the error does not abort the parse: it recovers and still builds
    // class B.
    ASTCDDefinition cd = (ASTCDDefinition) fromReader.parse();
    assertEquals("[Reader:4:3: expecting ';', found '}']", fromReader.getErrors().toString());
    assertEquals("the parse recovers behind the error", "B", cd.getCDClasses().get(1).getName());

    File f = file(text);
    // With a path as input, the error carries that path as its file name instead of "Reader".
    MCConcreteParser fromFile = CDCDDefinitionMCConcreteParser.createSimpleParser(f.getPath());
    fromFile.parse();
    RecognitionException error = fromFile.getErrors().get(0);
    assertEquals(Arrays.asList(f.getPath(), 4, 3), Arrays.asList(error.getFilename(), error.getLine(), error.getColumn()));

    // Without the EOF target the type rule stops after "int" and leaves "x" unread without error;
    // with it, the leftover 'x' at column 5 is reported.
    MCConcreteParser trailing = CDTypeMCConcreteParser.createSimpleParser(new StringReader("int x"));
    trailing.parse();
    assertFalse(trailing.hasErrors());
    trailing = CDTypeMCConcreteParser.createSimpleParser(new StringReader("int x"));
    trailing.setParserTarget(MCConcreteParser.Parser.EOF);
    trailing.parse();
    assertEquals("[Reader:1:5: expecting end of input, found 'x']", trailing.getErrors().toString());

    // An identifier is expected after the type int, so '!' at column 15 is reported.
    MCConcreteParser unknown = CDCDClassMCConcreteParser.createSimpleParser(new StringReader("class A { int ! ; }"));
    unknown.parse();
    assertEquals("[Reader:1:15: expecting Name, found '!']", unknown.getErrors().toString());
  }

  @Test
  public void concreteParsersShareTheInputOfAMonticoreParser() throws Exception {
    // Both concrete parsers are registered under names and read the same input in sequence, so
    // calling parse("modifier") before parse("type") matters: the type starts where the modifier
    // "<<s>> public " ended, at column 14.
    MonticoreParser host = new MonticoreParser("host.cd", new StringReader("<<s>> public List<int[]> x;"));
    host.addMCConcreteParser(new CDModifierMCConcreteParser("modifier"));
    host.addMCConcreteParser(new CDTypeMCConcreteParser("type"));
    ASTModifier modifier = (ASTModifier) host.parse("modifier");
    ASTType type = (ASTType) host.parse("type");
    assertTrue(modifier.isPublic());
    assertEquals("List<int[]>", TypesPrinter.printType(type));
    assertEquals(14, type.get_SourcePositionStart().getColumn());
    // Errors of the registered parsers are reported through the host.
    assertEquals("[]", host.getErrors().toString());
  }
}
