/*
 * Stand-in for the language framework's check that a diagram is named after its file (the
 * framework is not part of this component).
 */
package mc.types.ets.cocos;

import interfaces2.coco.ContextCondition;

import java.nio.file.Paths;

import mc.IErrorCode;
import mc.ast.ASTNode;
import mc.types.ets.check.TypesStandardErrorCodes;

public class UniqueDiagramNameChecker extends ContextCondition {

  public UniqueDiagramNameChecker() {
    super("Checks whether the diagram has the name of its file");
  }

  @Override
  public IErrorCode getErrorCode() {
    return TypesStandardErrorCodes.DiagramNameDiffersFromFileName;
  }

  /**
   * The file's name without folder and extension must be the diagram's name, so that the file
   * names the diagram uniquely; nothing is checked for a model without a file.
   */
  protected void check(ASTNode diagram, String fileName, String diagramName) {
    if (fileName == null) {
      return;
    }
    String name = Paths.get(fileName).getFileName().toString();
    name = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    if (!name.equals(diagramName)) {
      addReport("The diagram " + diagramName + " is in the file " + fileName + " of another name.",
          diagram.get_SourcePositionStart());
    }
  }
}
