/*
 * Checks the parsers for the interface description syntax, in which each section is written as
 * "@key: value;" and flags stand alone as keywords. The parse(Class, text) helper calls a parser
 * class's static createSimpleParser twice by reflection, once with a file path and once with a
 * Reader, parses both to end of input without errors, and requires the two trees to be deepEquals.
 * The print helpers render parsed types, type parameters, stereotypes and cardinalities back in
 * that same syntax, so assertions can compare against the input text. The card checker reports
 * through delegator into errors.
 */
package mc.umlp.cd.ets._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.grammar.MCConcreteParser;
import mc.types.ets._ast.ASTAdaptorChain;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTCardinalityValue;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedName;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTCardinality;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets._ast.ASTVarDescription;
import mc.umlp.cd.ets._symtab.CDInterfaceCardCheckerVisitor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The descriptions are written as CDTypeEntry, CDFieldEntry, CDMethodEntry and CDAssociationEntry
 * serialize them (see CDEntrySerializationTest).
 */
public class CDInterfaceParserTest {

  /**
   * A fresh directory per test for the files the parse helper writes.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Messages the card checker reports through delegator.
   */
  private final List<String> errors = new ArrayList<String>();

  private final IRootErrorDelegator delegator = new IRootErrorDelegator() {
    public void addErrorToCurrentResource(String message) {
      errors.add(message);
    }
  };

  /**
   * Parses text to its end with the concrete parser of the given class, once from a reader and once
   * from a file; both must succeed and give equal ASTs.
   */
  @SuppressWarnings("unchecked")
  private <T extends ASTNode> T parse(Class<? extends MCConcreteParser> parserClass, String text) throws Exception {
    // The factory methods are static, so invoke gets null as its receiver; a parser class without
    // both overloads fails with NoSuchMethodException.
    File file = folder.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    ASTNode fromFile = parse((MCConcreteParser) parserClass.getMethod("createSimpleParser", String.class)
        .invoke(null, file.getPath()));
    T fromReader = (T) parse((MCConcreteParser) parserClass.getMethod("createSimpleParser", Reader.class)
        .invoke(null, new StringReader(text)));
    // Ensures reading from a file and reading from a reader build the same tree.
    assertTrue(fromReader.deepEquals(fromFile));
    return fromReader;
  }

  private ASTNode parse(MCConcreteParser p) throws Exception {
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    ASTNode node = p.parse();
    assertEquals("[]", p.getErrors().toString());
    return node;
  }

  /** The interface syntax of a type, as the entries print it. */
  private static String print(ASTComplexType type) {
    // An array type prints as "[dimension] element". A qualified type prints its name with the
    // adaptor chain, then its type arguments, where '+' marks an upper bound, '-' a lower bound
    // and '?' a wildcard. For example, J with adaptors CDType and Adapted and arguments -K and ?
    // gives "J(CDType,Adapted)<-K(CDType), ?>".
    if (type instanceof ASTArrayType) {
      ASTArrayType array = (ASTArrayType) type;
      return "[" + array.getDimension() + "] " + print(array.getQualifiedType());
    }
    ASTQualifiedType qualified = (ASTQualifiedType) type;
    StringBuilder text = new StringBuilder(print(qualified.getQualifiedNameWithAdaptorChain()));
    for (ASTReferenceType argument : qualified.getReferenceTypes()) {
      // The first argument is found by identity, which picks "<" for it and ", " for the rest.
      text.append(argument == qualified.getReferenceTypes().get(0) ? "<" : ", ");
      text.append(argument.isUpper() ? "+" : argument.isLower() ? "-" : "");
      text.append(argument.isWildCardType() ? "?" : print(argument.getQualifiedType()));
    }
    return text.append(qualified.getReferenceTypes().isEmpty() ? "" : ">").toString();
  }

  private static String print(ASTQualifiedNameWithAdaptorChain name) {
    // Adaptors are joined without spaces, so "(CDType, Other)" as input prints as
    // "(CDType,Other)".
    return String.join(".", name.getQualifiedName().getParts()) + "("
        + String.join(",", name.getAdaptorChain().getAdaptors()) + ")";
  }

  private static String print(ASTTypeParameter parameter) {
    List<String> bounds = new ArrayList<String>();
    for (ASTQualifiedType bound : parameter.getQualifiedType()) {
      bounds.add(print(bound));
    }
    // A parameter without bounds prints as "<U>"; one with bounds as "<T:bound, bound>".
    return "<" + parameter.getName() + (bounds.isEmpty() ? "" : ":" + String.join(", ", bounds)) + ">";
  }

  private static String print(ASTStereotype stereotype) {
    // The value is stored without its quotes: table "T_C" prints as table=T_C.
    return stereotype.getName() + (stereotype.getValue() == null ? "" : "=" + stereotype.getValue());
  }

  private static String print(ASTCardinality cardinality) {
    return print(cardinality.getMinCardinality()) + ":" + print(cardinality.getMaxCardinality());
  }

  private static String print(ASTCardinalityValue value) {
    // "*" stands for many; otherwise the number's text is used as written.
    return value.isMany() ? "*" : value.getNUMBER();
  }

  @Test
  public void typeDescriptionHoldsEachSection() throws Exception {
    // Each section ends with ';', and the flags enum, abstract, final and local stand alone
    // between sections.
    ASTTypeDescription type = parse(CDInterfaceTypeDescriptionMCConcreteParser.class, String.join("\n",
        "@name: a.b.D.C;",
        "enum",
        "abstract",
        "final",
        "local",
        "@stereotypes: ",
        "  persistent,",
        "  table \"T_C\";",
        "@superclasses: a.b.Base(CDType)<String(CDType)>;",
        "@interfaces: a.b.I(CDType), J(CDType,Adapted)<-K(CDType), ?>;",
        "@typeparameters: <T:a.b.Comparable(CDType)<+T(CDType)>, Cloneable(CDType)>, <U>;",
        "@enumconstants: RED, GREEN;"));
    // The dotted name is kept as its separate parts.
    assertEquals("[a, b, D, C]", type.getName().getParts().toString());
    assertTrue(type.isEnum() && type.isAbstract() && type.isFinal() && type.isLocal());
    assertFalse(type.isInterface());
    assertEquals("persistent", print(type.getStereotypes().get(0)));
    assertEquals("table=T_C", print(type.getStereotypes().get(1)));
    assertEquals("a.b.Base(CDType)<String(CDType)>", print(type.getSuperclasses().get(0)));
    assertEquals("a.b.I(CDType)", print(type.getInterfaces().get(0)));
    assertEquals("J(CDType,Adapted)<-K(CDType), ?>", print(type.getInterfaces().get(1)));
    assertEquals("<T:a.b.Comparable(CDType)<+T(CDType)>, Cloneable(CDType)>", print(type.getTypeParameters().get(0)));
    assertEquals("<U>", print(type.getTypeParameters().get(1)));
    assertEquals("[RED, GREEN]", type.getEnumconstants().toString());

    ASTTypeDescription anInterface = parse(CDInterfaceTypeDescriptionMCConcreteParser.class,
        "@name: I; interface");
    assertTrue(anInterface.isInterface());
    // Sections that are left out give empty lists.
    assertTrue(anInterface.getSuperclasses().isEmpty());
  }

  @Test
  public void varDescriptionHoldsFlagsStereotypesAndArrayType() throws Exception {
    ASTVarDescription field = parse(CDInterfaceVarDescriptionMCConcreteParser.class, String.join("\n",
        "@name: ages;",
        "static", "derived", "readonly", "local", "final", "initialized", "enum",
        "protected",
        "@stereotypes: ",
        "  key \"a b\";",
        "@type: [2] java.util.List(CDType)<+Integer(CDType)>;"));
    assertEquals("ages", field.getName());
    assertTrue(field.isStatic() && field.isDerived() && field.isReadonly() && field.isLocal()
        && field.isFinal() && field.isInitialized() && field.isEnum() && field.isProtected());
    // Only the visibility keyword given, protected, is set.
    assertFalse(field.isPublic() || field.isPrivate());
    assertEquals("key=a b", print(field.getStereotypes().get(0)));
    // The type is a two-dimensional array of List with an upper-bounded argument.
    assertEquals("[2] java.util.List(CDType)<+Integer(CDType)>", print(field.getType()));

    ASTVarDescription plain = parse(CDInterfaceVarDescriptionMCConcreteParser.class,
        "@name: count;\nprivate\n@type: int(CDType);");
    assertTrue(plain.isPrivate());
    assertFalse(plain.isStatic());
    assertEquals("int(CDType)", print(plain.getType()));
  }

  @Test
  public void methodDescriptionHoldsParametersTypeParametersAndExceptions() throws Exception {
    // "@ellipsis" is a flag section without a value, and it marks the last parameter as
    // variable-arity.
    ASTMethodDescription method = parse(CDInterfaceMethodDescriptionMCConcreteParser.class, String.join("\n",
        "@name: m;",
        "abstract", "static", "final",
        "public",
        "@stereotypes: ",
        "  query;",
        "@ellipsis",
        "@returntype: [1] T(CDType);",
        "@parameters: x T(CDType), ys [2] String(CDType);",
        "@typeparameters: <T:Number(CDType)>;",
        "@exceptions: a.b.E(CDType), F(CDType);"));
    assertEquals("m", method.getName());
    assertTrue(method.isAbstract() && method.isStatic() && method.isFinal() && method.isPublic());
    assertTrue(method.isEllipsisParameterMethod());
    assertFalse(method.isConstructor());
    assertEquals("query", print(method.getStereotypes().get(0)));
    assertEquals("[1] T(CDType)", print(method.getReturntype()));
    assertEquals("x", method.getParameters().get(0).getName());
    assertEquals("[2] String(CDType)", print(method.getParameters().get(1).getComplexType()));
    assertEquals("<T:Number(CDType)>", print(method.getTypeParameters().get(0)));
    assertEquals("a.b.E(CDType)", print(method.getExceptions().get(0)));
    assertEquals("F(CDType)", print(method.getExceptions().get(1)));

    ASTMethodDescription constructor = parse(CDInterfaceMethodDescriptionMCConcreteParser.class,
        "@name: C;\n\nconstructor\n@parameters: name String(CDType);");
    assertTrue(constructor.isConstructor());
    assertNull(constructor.getReturntype());
    assertFalse(constructor.isPublic() || constructor.isEllipsisParameterMethod());
    assertEquals("String(CDType)", print(constructor.getParameters().get(0).getComplexType()));
  }

  @Test
  public void associationDescriptionHoldsCardinalitiesKindAndNames() throws Exception {
    ASTAssociationDescription association = parse(CDInterfaceAssociationDescriptionMCConcreteParser.class,
        String.join("\n",
            "@targettype: a.b.D.Other(CDType);",
            "@sourcecardinality: 1:1;",
            "@targetcardinality: 0:*;",
            "@stereotypes: ",
            "  ordered;",
            "bidirectional",
            "composite",
            "@associationname: holds;",
            "@role: others;",
            "@qualifier: id;"));
    assertEquals("a.b.D.Other(CDType)", print(association.getTargettype()));
    assertEquals("1:1", print(association.getSourceCardinality()));
    assertEquals("0:*", print(association.getTargetCardinality()));
    assertEquals("ordered", print(association.getStereotypes().get(0)));
    assertTrue(association.isBidirectional() && association.isComposite());
    // composite is the only kind keyword given, so every other kind flag is false.
    assertFalse(association.isAssociation() || association.isAggregate() || association.isPart());
    assertEquals("holds", association.getAssociationName());
    assertEquals("others", association.getRole());
    assertEquals("id", association.getQualifier());

    // Sections may share a line. Without @role, the role is null.
    ASTAssociationDescription plain = parse(CDInterfaceAssociationDescriptionMCConcreteParser.class,
        "@targettype: B(CDType); @sourcecardinality: *:*; @targetcardinality: 0:1; association");
    assertTrue(plain.isAssociation());
    assertFalse(plain.isBidirectional());
    assertNull(plain.getRole());
  }

  @Test
  public void smallerRulesParseAlone() throws Exception {
    ASTQualifiedName name = parse(CDInterfaceQualifiedNameMCConcreteParser.class, "java.util.List");
    assertEquals("[java, util, List]", name.getParts().toString());
    // The adaptor list accepts a space after the comma.
    ASTAdaptorChain chain = parse(CDInterfaceAdaptorChainMCConcreteParser.class, "(CDType, Other)");
    assertEquals("[CDType, Other]", chain.getAdaptors().toString());
    assertEquals("3:*", print((ASTCardinality) parse(CDInterfaceCardinalityMCConcreteParser.class, "3:*")));
    assertEquals("12", print((ASTCardinalityValue) parse(CDInterfaceCardinalityValueMCConcreteParser.class, "12")));
    ASTParameter parameter = parse(CDInterfaceParameterMCConcreteParser.class, "p Map(CDType)<K(CDType), ?>");
    assertEquals("p", parameter.getName());
    assertEquals("Map(CDType)<K(CDType), ?>", print(parameter.getComplexType()));
    assertEquals("[3] int(CDType)", print((ASTArrayType) parse(CDInterfaceArrayTypeMCConcreteParser.class, "[3] int(CDType)")));
    assertEquals("a.B(CDType)<-C(CDType)>",
        print((ASTComplexType) parse(CDInterfaceComplexTypeMCConcreteParser.class, "a.B(CDType)<-C(CDType)>")));
  }

  @Test
  public void syntaxErrorFailsWithItsPosition() throws Exception {
    MCConcreteParser p = CDInterfaceVarDescriptionMCConcreteParser.createSimpleParser(
        new StringReader("@name: age;\n  @type int(CDType);"));
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    p.parse();
    assertTrue(p.hasErrors());
    assertEquals("Reader:2:9", p.getErrors().get(0).toString().substring(0, 10));
  }

  @Test
  public void cardCheckerReportsOnlyAMissingPart() throws Exception {
    // A name and a type are present, so the checker reports nothing.
    ASTVarDescription valid = parse(CDInterfaceVarDescriptionMCConcreteParser.class, "@name: age; @type: int(CDType);");
    ConcreteVisitor.run(new CDInterfaceCardCheckerVisitor(delegator), valid);
    assertEquals("[]", errors.toString());

    // An empty name makes the parser record an error, yet it still returns a tree. The card
    // checker then reports the missing name as a count of 0.
    MCConcreteParser p = CDInterfaceVarDescriptionMCConcreteParser.createSimpleParser(
        new StringReader("@name: ; @type: int(CDType);"));
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    ConcreteVisitor.run(new CDInterfaceCardCheckerVisitor(delegator), p.parse());
    assertTrue(p.hasErrors());
    assertEquals("[Minimum for name in VarDescription is 0 but should be at least 1!]", errors.toString());
  }
}
