/*
 * Selects the attributes of a type that outside code can read, either because they are public or
 * through a public no-argument getter. It annotates each selected attribute under "access" with
 * the text used to read it, and publishes the list as "attributes". The annotation is written onto
 * the AST nodes themselves.
 */
package mc.umlp.cd.codegen;

import java.util.ArrayList;
import java.util.List;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.helper.NameHelper;
import mc.types._ast.ASTPrimitiveType;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDType;

public class CDSearchMethodCalculator extends TemplateCalculator<ASTCDType> {
    @Override
    public boolean calc(ASTCDType ast, TemplateOperator op) {
        List<ASTCDAttribute> attributes = new ArrayList<ASTCDAttribute>();
        for (ASTCDAttribute attr : ast.getCDAttributes()) {
            // A null modifier counts as not public, so the getter path is tried instead.
            if (attr.getModifier() != null && attr.getModifier().isPublic()) {
                attributes.add(attr);
                attr.add_Annotation("access", attr.getName());
            } else {
                //If there is no public modifier, check if there is an appropriate getter method
                String getterName = "get";
                // Getter names follow the same rule as in CDGetterSetterCalculator: "is" for a
                // primitive boolean, otherwise "get". For example, attribute "size" needs a public
                // getSize().
                if (attr.getType() instanceof ASTPrimitiveType && ((ASTPrimitiveType) attr.getType()).isBoolean()) {
                    getterName = "is";
                }
                getterName += NameHelper.firstToUpper(attr.getName());
                ASTCDMethod getterMethod = ast.getCDMethod(getterName, new ArrayList<String>());
                if (getterMethod != null && getterMethod.getModifier() != null && getterMethod.getModifier().isPublic()) {
                    attributes.add(attr);
                    // The annotation holds the call text, such as "getSize()", while public
                    // attributes get the bare name; attributes with neither are left out and get
                    // no annotation.
                    attr.add_Annotation("access", getterName + "()");
                }
            }
        }
        op.setValue("attributes", attributes);
        return true;
    }
}
