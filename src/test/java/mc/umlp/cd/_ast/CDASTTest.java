/*
 * Checks the CD AST classes against the fixture from CDTestDiagram.create. It covers deep cloning
 * and deep equality, ordered and unordered list comparison, parent links, deletion, the print
 * helpers and association ends. The fields are instance fields, and JUnit creates a new test
 * instance for each test method, so each test gets a freshly built diagram. Changes made in one
 * test, such as renaming, deleting or clearing nodes, therefore never reach another.
 */
package mc.umlp.cd._ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CDASTTest {

  private final ASTMCCompilationUnit unit = CDTestDiagram.create();
  private final ASTCDDefinition definition = unit.getCDDefinition();
  /**
   * Index 0 picks the only class, Order, and its only method, find.
   */
  private final ASTCDClass order = definition.getCDClasses().get(0);
  private final ASTCDMethod find = order.getCDMethods().get(0);
  private final ASTCDEnum color = definition.getCDEnums().get(0);

  @Test
  public void deepCloneEqualsTheOriginalWithItsOwnParents() {
    // The clone must equal the original in structure and in comments, yet be made of new nodes
    // whose parents point inside the copy.
    ASTMCCompilationUnit copy = unit.deepClone();
    assertTrue(copy.deepEquals(unit));
    assertTrue(copy.deepEqualsWithComments(unit));

    ASTCDClass copiedOrder = copy.getCDDefinition().getCDClasses().get(0);
    assertNotSame(order, copiedOrder);
    ASTCDAttribute copiedCount = copiedOrder.getCDAttributes().get(0);
    assertSame(copiedOrder, copiedCount.getMainParent());
    // get_Parent of a list element is the list holding it, while getMainParent is the owning node.
    assertSame(copiedOrder.getCDAttributes(), copiedCount.get_Parent());
    ASTCDParameter copiedIds = copiedOrder.getCDMethods().get(0).getCDParameters().get(0);
    assertSame(copiedOrder.getCDMethods().get(0), copiedIds.getMainParent());
    assertSame(copy, copy.getCDDefinition().getMainParent());

    // Renaming one copied attribute makes the trees differ, which shows the copy shares no
    // attribute node with the original.
    copiedCount.setName("amount");
    assertFalse(copy.deepEquals(unit));
  }

  @Test
  public void listsCompareInOrderUnlessToldOtherwise() {
    // Moving RED from first to last gives GREEN, RED, which an ordered list does not count as
    // equal to RED, GREEN.
    ASTCDEnumConstantList swapped = color.getCDEnumConstants().deepClone();
    ASTCDEnumConstant red = swapped.remove(0);
    swapped.add(red);
    assertFalse(swapped.deepEquals(color.getCDEnumConstants()));

    // Lists made with createASTCDEnumConstantList(false) compare without regard to order, so the
    // same two constants in either order are equal.
    ASTCDEnumConstantList unordered = CDNodeFactory.createASTCDEnumConstantList(false);
    unordered.addAll(swapped);
    ASTCDEnumConstantList original = CDNodeFactory.createASTCDEnumConstantList(false);
    original.addAll(color.getCDEnumConstants().deepClone());
    assertTrue(unordered.deepEquals(original));
    // Adding a node to a list reparents it, so red's parent is the last list that received it.
    assertSame(unordered, red.get_Parent());
  }

  @Test
  public void mainParentsReachTheOwners() {
    assertSame(order, order.getCDAttributes().get(0).getMainParent());
    assertSame(order, find.getMainParent());
    assertSame(find, find.getCDParameters().get(1).getMainParent());
    assertSame(color, color.getCDEnumConstants().get(0).getMainParent());
    assertSame(definition, order.getMainParent());
    assertSame(unit, definition.getMainParent());
  }

  @Test
  public void deleteDetachesTheNode() {
    ASTCDAttribute note = order.getCDAttributes().get(1);
    // Deleting note leaves count as the only attribute and clears note's parent.
    note.delete();
    assertEquals(1, order.getCDAttributes().size());
    assertEquals(null, note.get_Parent());
  }

  @Test
  public void printHelpers() {
    assertEquals("a.b", definition.printPackage());
    assertEquals(Arrays.asList("java.util.List", "x.y.*"), definition.printImportList());
    assertEquals("java.util.List", definition.printImportFor("List"));
    assertEquals("a.b.Shop.Order", order.printQualifiedName());
    assertEquals("<T extends Item>", order.printTypeParameters());
    assertEquals("<T>", order.printTypeParameterNames());
    assertEquals("Base", order.printSuperclasses());
    assertEquals("public", order.printDefaultModifier());

    ASTCDAttribute count = order.getCDAttributes().get(0);
    ASTCDAttribute note = order.getCDAttributes().get(1);
    assertEquals("public", count.printModifier());
    assertEquals("int", count.printType());
    // note has no modifier, so printModifier gives an empty string while printDefaultModifier
    // still gives public.
    assertEquals("", note.printModifier());
    assertEquals("public", note.printDefaultModifier());
    assertEquals("\"n\"", note.printValue());

    assertEquals("List<T>", find.printReturnType());
    assertEquals("int[] ids, String... names", find.printCDParameters());
    assertEquals("ids, names", find.printCDParameterNames());
    // The body source "{ return null; }" prints without its braces.
    assertEquals(" return null; ", find.printBody());
    ASTCDParameter names = find.getCDParameters().get(1);
    assertEquals("String", names.printQualifiedType());
    names.clear();
    names.setType(CDTestDiagram.reference("Text"));
    assertEquals("Text", names.printQualifiedType());

    assertEquals("255, 0", color.getCDEnumConstants().get(0).printValues());
    assertEquals("", color.getCDEnumConstants().get(1).printValues());
  }

  @Test
  public void associationEndsAndCardinalities() {
    ASTCDAssociation lines = definition.getCDAssociations().get(0);
    assertSame(order, lines.getLeftReference());
    // Cardinality 1..1 prints as [1] and lower bound 1 without upper limit as [1..*]; only the
    // second counts as multiple.
    assertEquals("[1]", lines.printLeftCardinality());
    assertEquals("[1..*]", lines.printRightCardinality());
    assertFalse(lines.isLeftCardinalityMultiple());
    assertTrue(lines.isRightCardinalityMultiple());
    // The association is listed under Order, its left end, and getCDType finds Order from the name
    // "Order".
    assertEquals(Arrays.asList(lines), order.getCDAssociations());
    assertSame(order, definition.getCDType("Order"));
  }
}
