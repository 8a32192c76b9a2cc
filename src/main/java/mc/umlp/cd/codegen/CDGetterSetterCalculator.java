/*
 * Decides which accessors to generate for one attribute and what to name them, returning false
 * when neither a getter nor a setter is needed.
 */
package mc.umlp.cd.codegen;

import java.util.ArrayList;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.helper.NameHelper;
import mc.types._ast.ASTPrimitiveType;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDType;

public class CDGetterSetterCalculator extends TemplateCalculator<ASTCDAttribute> {
    @Override
    public boolean calc(ASTCDAttribute ast, TemplateOperator op) {
        // The owning type is asked about existing methods, so a method already declared with the
        // same name and parameters suppresses generation.
        ASTCDType parent = ast.getMainParent();
        Boolean addGetter = false;
        Boolean addSetter = false;
        String getPrefix = "get";
        String name = NameHelper.firstToUpper(ast.getName());
        //no getter/setter for private and static attributes
        if (!ast.getModifier().isPrivate() && !ast.getModifier().isStatic()) {
            ArrayList<String> params = new ArrayList<String>();
            params.add(ast.printType());
            //special rule for boolean types
            if (ast.getType() instanceof ASTPrimitiveType &&
                    ((ASTPrimitiveType) ast.getType()).isBoolean()) {
                // Example: the primitive boolean attribute "open" gives getter "isOpen" and setter
                // "setOpen".
                getPrefix = "is";
            }
            // The getter is looked up with no parameters, and the setter with the attribute's
            // printed type as its single parameter.
            addGetter = !parent.hasMethod(getPrefix + name, new ArrayList<String>());
            // Final, readonly and derived attributes get at most a getter.
            addSetter = !parent.hasMethod("set" + name, params) && !ast.getModifier().isFinal()
                    && !ast.getModifier().isReadonly() && !ast.getModifier().isDerived();
        }
        if (!addGetter && !addSetter) return false;
        op.setValue("addGetter", addGetter);
        op.setValue("addSetter", addSetter);
        op.setValue("getterName", getPrefix + name);
        op.setValue("setterName", "set" + name);
        return true;
    }
}
