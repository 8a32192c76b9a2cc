/*
 * Decides whether a class gets a generated no-argument constructor, and with which modifier, type
 * parameters and exceptions.
 */
package mc.umlp.cd.codegen;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;

public class CDDefaultConstructorCalculator extends TemplateCalculator<ASTCDClass> {
    @Override
    public boolean calc(ASTCDClass ast, TemplateOperator op) {
        String modifier = "public";
        String typeParameters = "";
        String exceptions = "";
        // A declared constructor without parameters already covers the case, so calc returns false
        // and nothing is generated.
        if (ast.getCDConstructors().size() != 0) {
            for (ASTCDConstructor constr : ast.getCDConstructors()) {
                if (constr.getCDParameters().size() == 0) {
                    //abort if an empty constructor was found
                    return false;
                }
            }
            // When only constructors with parameters exist, the generated one is protected and
            // copies the first declared constructor's type parameters and exceptions. With no
            // constructors at all, it is public and has neither.
            modifier = "protected";
            typeParameters = ast.getCDConstructors().get(0).printTypeParameters();
            exceptions = ast.getCDConstructors().get(0).printExceptions();
        }
        op.setValue("modifier", modifier);
        op.setValue("name", ast.printName());
        op.setValue("typeParameters", typeParameters);
        op.setValue("exceptions", exceptions);
        return true;
    }
}
