/*
 * Prepares the modifier text and the comma-prefixed parameter names that a method template uses.
 */
package mc.umlp.cd.codegen;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.umlp.cd._ast.ASTCDMethod;

public class CDCompositionalMethodCalculator extends TemplateCalculator<ASTCDMethod> {
    @Override
    public boolean calc(ASTCDMethod ast, TemplateOperator op) {
        //TODO remove static modifier from inherited methods
        String modifier = ast.printDefaultModifier();
        // Removing "abstract" from a modifier that was only "abstract" leaves an empty string,
        // which becomes "public"; "public abstract" leaves "public " with its trailing space.
        if (modifier.contains("abstract")) {
            modifier = modifier.replace("abstract", "");
            if (modifier.intern() == "") modifier = "public";
        }
        String comma_ParamNames = ast.printCDParameterNames();
        // A non-empty name list gets a leading ", " so the template can append it after other
        // arguments; an empty list stays empty, so no stray comma appears.
        if (!comma_ParamNames.isEmpty()) comma_ParamNames = ", " + comma_ParamNames;
        op.setValue("modifier", modifier);
        op.setValue("comma_ParamNames", comma_ParamNames);
        return true;
    }
}
