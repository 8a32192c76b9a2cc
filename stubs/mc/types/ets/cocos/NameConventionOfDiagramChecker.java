/*
 * Stand-in for the language framework's naming convention of diagrams (the framework is not part
 * of this component).
 */
package mc.types.ets.cocos;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.types.ets.check.TypesStandardErrorCodes;

public class NameConventionOfDiagramChecker extends ContextCondition {

  public NameConventionOfDiagramChecker() {
    super("Checks whether diagrams start with an upper-case letter");
  }

  @Override
  public IErrorCode getErrorCode() {
    return TypesStandardErrorCodes.NameConventionBroken;
  }

  /**
   * The diagram's name should start with an upper-case letter.
   */
  protected void check(ASTNode diagram, String name) {
    if (!name.isEmpty() && !Character.isUpperCase(name.charAt(0))) {
      addReport("The name of diagram " + name + " should start with an upper-case letter.",
          diagram.get_SourcePositionStart());
    }
  }
}
