/*
 * Runs the generated visitors over the fixture compilation unit from CDTestDiagram. The card
 * checker reports its messages through delegator into errors, the ident visitor hands each name
 * attribute to an IdentClient, and an anonymous CDBaseVisitor records the names its typed hooks
 * see. JUnit creates a new test instance per method, so the unit one test changes does not reach
 * the others.
 */
package mc.umlp.cd._tool;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.IRootErrorDelegator;
import mc.ast.ASTNode;
import mc.ast.ConcreteVisitor;
import mc.ident.IdentClient;
import mc.umlp.cd._ast.ASTMCCompilationUnit;
import mc.umlp.cd._ast.CDTestDiagram;
import mc.umlp.cd._symtab.CDCardCheckerVisitor;

import org.junit.Test;

public class CDVisitorsTest {

  /**
   * Built per test instance; cardCheckerReportsAClassWithoutName changes it.
   */
  private final ASTMCCompilationUnit unit = CDTestDiagram.create();

  private final List<String> errors = new ArrayList<String>();

  /**
   * Collects every message so a test can compare the full list.
   */
  private final IRootErrorDelegator delegator = new IRootErrorDelegator() {
    public void addErrorToCurrentResource(String message) {
      errors.add(message);
    }
  };

  @Test
  public void cardCheckerAcceptsACompleteTree() {
    ConcreteVisitor.run(new CDCardCheckerVisitor(delegator), unit);
    assertEquals(new ArrayList<String>(), errors);
  }

  @Test
  public void cardCheckerReportsAClassWithoutName() {
    // A null name counts as zero occurrences of a mandatory attribute, hence the minimum message.
    unit.getCDDefinition().getCDClasses().get(0).setName(null);
    ConcreteVisitor.run(new CDCardCheckerVisitor(delegator), unit);
    assertEquals(Arrays.asList("Minimum for name in CDClass is 0 but should be at least 1!"), errors);
  }

  @Test
  public void identVisitorHandsEachNameToItsClient() {
    final List<String> names = new ArrayList<String>();
    new CDIdentVisitor().run(new IdentClient() {
      public void visited(Object value, ASTNode node, ASTNode root, String attributeName) {
        names.add(attributeName + "=" + value);
      }
    }, unit);
    // Names arrive in traversal order, and a name attribute that is null is still reported, as
    // "name=null".
    assertEquals(Arrays.asList("Package=[a, b]", "name=Shop", "leftRole=order", "name=null",
        "rightRole=lines", "name=Order", "name=count", "name=note", "name=find", "name=ids",
        "name=names", "name=Color", "name=RED", "name=GREEN", "name=Named"), names);
  }

  @Test
  public void baseVisitorReachesTheTypedHooks() {
    final List<String> visited = new ArrayList<String>();
    // Only the two overridden hooks record anything, so the list holds the class Order and the two
    // enum constants.
    ConcreteVisitor.run(new CDBaseVisitor() {
      public void visit(mc.umlp.cd._ast.PrototypeASTCDClass node) {
        visited.add(node.getName());
      }
      public void visit(mc.umlp.cd._ast.PrototypeASTCDEnumConstant node) {
        visited.add(node.getName());
      }
    }, unit);
    assertEquals(Arrays.asList("Order", "RED", "GREEN"), visited);
  }
}
