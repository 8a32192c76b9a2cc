/*
 * Builds by hand, through the generated node factories and without a parser, the fixture diagram
 * shown below, so that tests can reach each node by index. create assembles the unit from the top
 * down: package and imports, then the definition, then class Order with its type variable,
 * attributes and method, then interface Named, enum Color and the association from Order to Line.
 * Each private helper builds one kind of node from the given values. reference is package-visible
 * so tests can build further reference types, as CDASTTest does for "Text".
 */
package mc.umlp.cd._ast;

import java.util.Arrays;

import mc.common._ast.ASTMCImportStatement;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.CommonNodeFactory;

/**
 * Builds, through the node factories, the diagram
 * <pre>
 * package a.b;
 * import java.util.List;
 * import x.y.*;
 * classdiagram Shop {
 *   class Order&lt;T extends Item&gt; extends Base {
 *     public int count;
 *     String note = "n";
 *     public List&lt;T&gt; find(int[] ids, String... names) { return null; }
 *   }
 *   interface Named {}
 *   enum Color { RED(255, 0), GREEN; }
 *   association [1] Order (order) -> (lines) Line [1..*];
 * }
 * </pre>
 */
public class CDTestDiagram {

  public static ASTMCCompilationUnit create() {
    ASTMCCompilationUnit unit = CDNodeFactory.createASTMCCompilationUnit();
    // The package is given as name parts, which printPackage joins into a.b.
    unit.setPackage(Arrays.asList("a", "b"));
    unit.getImportStatements().add(importStatement(false, "java", "util", "List"));
    // The star import takes only the package parts and shows as x.y.* in printImportList.
    unit.getImportStatements().add(importStatement(true, "x", "y"));

    ASTCDDefinition definition = CDNodeFactory.createASTCDDefinition();
    definition.setName("Shop");
    unit.setCDDefinition(definition);

    ASTCDClass order = CDNodeFactory.createASTCDClass();
    order.setName("Order");
    ASTTypeVariableDeclaration t = TypesNodeFactory.createASTTypeVariableDeclaration();
    t.setName("T");
    // The bound list is created and set first, and Item is then added to it, giving T extends
    // Item.
    t.setUpperBounds(TypesNodeFactory.createASTTypeList());
    t.getUpperBounds().add(reference("Item"));
    ASTTypeParameters typeParameters = TypesNodeFactory.createASTTypeParameters();
    typeParameters.setTypeVariableDeclarations(TypesNodeFactory.createASTTypeVariableDeclarationList());
    typeParameters.getTypeVariableDeclarations().add(t);
    order.setTypeParameters(typeParameters);
    // The superclass list is used as the factory creates it; Base is its only entry.
    order.getSuperclasses().add(reference("Base"));
    definition.getCDClasses().add(order);

    ASTCDAttribute count = CDNodeFactory.createASTCDAttribute();
    count.setName("count");
    // modifier(true) makes count public; note gets no modifier at all.
    count.setModifier(modifier(true));
    count.setType(primitive(ASTPrimitiveType.INT));
    order.getCDAttributes().add(count);

    ASTCDAttribute note = CDNodeFactory.createASTCDAttribute();
    note.setName("note");
    note.setType(reference("String"));
    ASTStringLiteral value = new ASTStringLiteral();
    // The literal keeps its source text with the quotes, which printValue returns as "n" in
    // quotes.
    value.setSource("\"n\"");
    note.setValue(value);
    order.getCDAttributes().add(note);

    ASTCDMethod find = CDNodeFactory.createASTCDMethod();
    find.setName("find");
    find.setModifier(modifier(true));
    ASTSimpleReferenceType list = reference("List");
    // List<T> needs a type-arguments node holding a type list, which holds the reference T.
    list.setTypeArguments(TypesNodeFactory.createASTTypeArguments());
    list.getTypeArguments().setTypeArguments(TypesNodeFactory.createASTTypeList());
    list.getTypeArguments().getTypeArguments().add(reference("T"));
    find.setReturnType(list);
    ASTArrayType ints = TypesNodeFactory.createASTArrayType();
    ints.setComponentType(primitive(ASTPrimitiveType.INT));
    // One dimension over int gives int[].
    ints.setDimensions(1);
    find.getCDParameters().add(parameter("ids", ints, false));
    // Only names is marked as ellipsis, so it prints as String... names.
    find.getCDParameters().add(parameter("names", reference("String"), true));
    ASTStringLiteral body = new ASTStringLiteral();
    // The body is stored as a string literal with its braces; printBody returns the text between
    // them.
    body.setSource("{ return null; }");
    find.setBody(body);
    order.getCDMethods().add(find);

    ASTCDInterface named = CDNodeFactory.createASTCDInterface();
    named.setName("Named");
    definition.getCDInterfaces().add(named);

    ASTCDEnum color = CDNodeFactory.createASTCDEnum();
    color.setName("Color");
    // RED gets the two int literal arguments 255 and 0; GREEN gets none, so its printValues is
    // empty.
    color.getCDEnumConstants().add(constant("RED", "255", "0"));
    color.getCDEnumConstants().add(constant("GREEN"));
    definition.getCDEnums().add(color);

    ASTCDAssociation lines = CDNodeFactory.createASTCDAssociation();
    // A plain association, directed left to right, from Order with role order to Line with role
    // lines.
    lines.setAssociation(true);
    lines.setLeftToRight(true);
    lines.setLeftReferenceName(TypesNodeFactory.createASTQualifiedName(Arrays.asList("Order")));
    lines.setRightReferenceName(TypesNodeFactory.createASTQualifiedName(Arrays.asList("Line")));
    lines.setLeftCardinality(cardinality(1, 1, false));
    // Lower bound 1 with noUpperLimit set prints as [1..*] in the test, even though the upper
    // value is 0.
    lines.setRightCardinality(cardinality(1, 0, true));
    lines.setLeftRole("order");
    lines.setRightRole("lines");
    definition.getCDAssociations().add(lines);
    return unit;
  }

  private static ASTMCImportStatement importStatement(boolean star, String... parts) {
    // Import statements are built with new rather than through a factory; star marks a .* import.
    ASTMCImportStatement statement = new ASTMCImportStatement();
    statement.setImportList(Arrays.asList(parts));
    statement.setStar(star);
    return statement;
  }

  static ASTSimpleReferenceType reference(String name) {
    // A single-part name, so reference("List") is the unqualified type List.
    return TypesNodeFactory.createASTSimpleReferenceType(Arrays.asList(name));
  }

  private static ASTPrimitiveType primitive(int primitive) {
    ASTPrimitiveType type = TypesNodeFactory.createASTPrimitiveType();
    type.setPrimitive(primitive);
    return type;
  }

  private static ASTModifier modifier(boolean isPublic) {
    ASTModifier modifier = CommonNodeFactory.createASTModifier();
    modifier.setPublic(isPublic);
    return modifier;
  }

  private static ASTCDParameter parameter(String name, mc.types._ast.ASTType type, boolean ellipsis) {
    ASTCDParameter parameter = CDNodeFactory.createASTCDParameter();
    parameter.setName(name);
    parameter.setType(type);
    parameter.setEllipsis(ellipsis);
    return parameter;
  }

  private static ASTCDEnumConstant constant(String name, String... values) {
    ASTCDEnumConstant constant = CDNodeFactory.createASTCDEnumConstant();
    constant.setName(name);
    for (String v : values) {
      ASTIntLiteral literal = new ASTIntLiteral();
      literal.setSource(v);
      ASTCDEnumParameter parameter = CDNodeFactory.createASTCDEnumParameter();
      parameter.setValue(literal);
      constant.getCDEnumParameters().add(parameter);
    }
    return constant;
  }

  /**
   * upper is stored as given, even when noUpperLimit is set.
   */
  private static ASTCardinality cardinality(int lower, int upper, boolean noUpperLimit) {
    ASTCardinality cardinality = CommonNodeFactory.createASTCardinality();
    cardinality.setLowerBound(lower);
    cardinality.setUpperBound(upper);
    cardinality.setNoUpperLimit(noUpperLimit);
    return cardinality;
  }
}
