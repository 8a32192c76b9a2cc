/*
 * Computes the template values for generating one association end inside a class. calc finds the
 * class being generated from the operator's "ast" value or from its parent's. It then decides in
 * which directions the association can be navigated. For each navigable end that belongs to that
 * class, it fills the operator with attribute name, roles, target type and cardinality flags
 * through addAssociationData. When no class is found, both ends may be filled in turn, and the
 * right end's values overwrite the left end's.
 */
package mc.umlp.cd.codegen;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.helper.NameHelper;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDType;

public class CDAssociationCalculator extends TemplateCalculator<ASTCDAssociation> {
    @Override
    public boolean calc(ASTCDAssociation ast, TemplateOperator op) {
        //Go up the parenttree to find the current class
        ASTCDType parent = null;
        // Only the operator and its direct parent are checked; if neither holds an ASTCDType,
        // parent stays null and the ends are not filtered by class.
        Object caller = op.getValue("ast");
        if (caller != null && caller instanceof ASTCDType) {
            parent = (ASTCDType) caller;
        } else {
            caller = op.getParent().getValue("ast");
            if (caller != null && caller instanceof ASTCDType) {
                parent = (ASTCDType) caller;
            }
        }

        // Simple and bidirectional associations count as navigable in both directions.
        Boolean leftToRight = ast.isLeftToRight() || ast.isBidirectional() || ast.isSimple();
        Boolean rightToLeft = ast.isRightToLeft() || ast.isBidirectional() || ast.isSimple();
        // When both roles print the same and the association goes both ways, only the left end is
        // generated, and its multiplicity flags merge both sides, so a single attribute stands for
        // both directions.
        Boolean navUnderspecified = ast.printLeftRole().equals(ast.printRightRole()) && (ast.isBidirectional() || ast.isSimple());
        // The parent is compared with ==, so the reference must be the very same AST object, not
        // an equal copy.
        if ((parent == null || ast.getLeftReference() == parent) && leftToRight) {
            // Example: right role "item" with a multiple right cardinality gives postfix "s", so
            // addAssociationData sets targetAttrName to "_items".
            String attrPostfix = (ast.isRightCardinalityMultiple() || (navUnderspecified && ast.isLeftCardinalityMultiple()))
                    ? "s" : "";
            addAssociationData(op, ast.getLeftReference(), ast.printLeftRole(),
                    ast.printRightRole(),
                    ast.getRightReference(), ast.printRightReferenceName(), attrPostfix, ast);
            op.setValue("bidirectional", rightToLeft);
            op.setValue("sourceCardinalityMultiple", ast.isLeftCardinalityMultiple() || (navUnderspecified && ast.isRightCardinalityMultiple()));
            op.setValue("targetCardinalityMultiple", ast.isRightCardinalityMultiple() || (navUnderspecified && ast.isLeftCardinalityMultiple()));
            // Composition is flagged on the left end only when the right side can also navigate
            // back.
            op.setValue("composition", ast.isComposition() && rightToLeft);
        }
        // The !navUnderspecified test stops the right end from being generated as well when the
        // roles match and the left end already stands for both.
        if ((parent == null || ast.getRightReference() == parent) && rightToLeft && !navUnderspecified) {
            String attrPostfix = ast.isLeftCardinalityMultiple() ? "s" : "";
            addAssociationData(op, ast.getRightReference(), ast.printRightRole(),
                    ast.printLeftRole(),
                    ast.getLeftReference(), ast.printLeftReferenceName(), attrPostfix, ast);
            op.setValue("bidirectional", leftToRight);
            op.setValue("sourceCardinalityMultiple", ast.isRightCardinalityMultiple());
            op.setValue("targetCardinalityMultiple", ast.isLeftCardinalityMultiple());
            op.setValue("composition", ast.isComposition());
        }
        return true;
    }

    private void addAssociationData(TemplateOperator op, ASTCDType source, String sourceRole, String targetRole,
                                    ASTCDType target, String targetReferenceName, String attrPostfix, ASTCDAssociation a) {
        op.setValue("targetAttrName", "_" + targetRole + attrPostfix);
        op.setValue("targetRole", NameHelper.firstToUpper(targetRole));
        op.setValue("sourceRole", NameHelper.firstToUpper(sourceRole));
        // A target type of another diagram has no AST type here: its name as the association
        // writes it.
        op.setValue("targetType", target == null ? targetReferenceName : target.printName());
        op.setValue("targetName", targetRole);
        op.setValue("target", target);
        op.setValue("source", source);

        //prefix for generated identifiers
        op.setValue("genPrefix", "xGENX");
    }
}
