/*
 * Gathers the methods a class must provide when it is generated compositionally. These are the
 * class's own methods, the abstract methods of abstract superclasses and every method of its
 * implemented interfaces. Each supertype is looked up as a "CDType" entry in the symbol table, and
 * its methods are rebuilt as AST methods by convert. calc also collects the superclass and
 * interface names into one list and derives a modifier string. It publishes them as the "methods",
 * "interfaces" and "modifier" template values.
 */
package mc.umlp.cd.codegen;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;

import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.helper.NameHelper;
import mc.types._ast.TypesNodeFactory;
import mc.types.ets.Parameter;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.CommonNodeFactory;
import mc.umlp.ets.Visibility;

public class CDCompositionalClassCalculator extends TemplateCalculator<ASTCDClass> {
    @Override
    public boolean calc(ASTCDClass ast, TemplateOperator op) {
        // generate new methods from the super and implemented methods
        SymbolTableInterface symtab = this.getSymboltable();
        // A new list, so the added supertype methods do not change the class's own method list.
        ArrayList<ASTCDMethod> methods = new ArrayList<ASTCDMethod>();
        for (ASTCDMethod m : ast.getCDMethods()) {
            methods.add(m);
        }
        // Superclass and interface names share this one list, with superclasses first.
        ArrayList<String> interfaces = new ArrayList<String>();
        for (String sClass : ast.printSuperclassList()) {
            interfaces.add(sClass);
            // A name that does not resolve, or resolves to another kind of entry, still appears in
            // interfaces but adds no methods.
            ISTEntry typeEntry = symtab.resolve(sClass, "CDType", ast);
            if (typeEntry instanceof CDTypeEntry) {
                CDTypeEntry cdTypeEntry = (CDTypeEntry) typeEntry;
                // Concrete superclasses add no methods; abstract ones add only their abstract
                // methods.
                if (cdTypeEntry.isAbstract()) {
                    for (CDMethodEntry methodEntry : cdTypeEntry.getMethods()) {
                        if (methodEntry.isAbstract()) {
                            // There is no duplicate check, so a method found both in the class and
                            // in a supertype appears twice in the list.
                            methods.add(convert(methodEntry, ast));
                        }
                    }
                }
            }
        }
        for (String interf : ast.printInterfaceList()) {
            interfaces.add(interf);
            ISTEntry typeEntry = symtab.resolve(interf, "CDType", ast);
            if (typeEntry instanceof CDTypeEntry) {
                CDTypeEntry cdTypeEntry = (CDTypeEntry) typeEntry;
                // Every interface method is added, whether it is abstract or not.
                for (CDMethodEntry methodEntry : cdTypeEntry.getMethods()) {
                    methods.add(convert(methodEntry, ast));
                }
            }
        }
        // Visibility falls back to public, and private wins over protected; abstract is appended,
        // giving for example "protected abstract".
        String modifier = "public";
        if (ast.getModifier().isPrivate()) modifier = "private";
        else if (ast.getModifier().isProtected()) modifier = "protected";
        if (ast.getModifier().isAbstract()) modifier += " abstract";
        op.setValue("methods", methods);
        op.setValue("interfaces", interfaces);
        op.setValue("modifier", modifier);
        return true;
    }

    /**
     * Builds a new AST method from a symbol entry. Exceptions, the return type and parameter types
     * become dot-split names, the modifier flags come from the entry, and a null return type
     * becomes void.
     */
    private ASTCDMethod convert(CDMethodEntry m, ASTCDClass ast) {
        ASTCDMethod ret = new ASTCDMethod();
        for (CDTypeEntry typeEntry : m.getExceptions()) {
            ret.getExceptions().add(TypesNodeFactory.createASTQualifiedName(NameHelper.createListFromDotSeparatedString(typeEntry.getName())));
        }
        ASTModifier mod = CommonNodeFactory.createASTModifier();
        mod.setStatic(m.isStatic());
        // Each visibility flag comes from an equality test, so at most one is true; an entry with
        // any other visibility leaves all three false.
        mod.setPrivate(m.getVisibility() == Visibility.PRIVATE);
        mod.setProtected(m.getVisibility() == Visibility.PROTECTED);
        mod.setPublic(m.getVisibility() == Visibility.PUBLIC);
        ret.setModifier(mod);
        ret.setName(m.getName());
        if (m.getReturnType() != null) {
            ret.setReturnType(TypesNodeFactory.createASTSimpleReferenceType(NameHelper.createListFromDotSeparatedString(m.getReturnType().getName())));
        } else {
            ret.setReturnType(TypesNodeFactory.createASTVoidType());
        }
        for (Parameter<CDTypeEntry> p : m.getParameters()) {
            ASTCDParameter param = new ASTCDParameter();
            param.setName(p.getName());
            param.setType(TypesNodeFactory.createASTSimpleReferenceType(NameHelper.createListFromDotSeparatedString(p.getType().getName())));
            ret.getCDParameters().add(param);
        }
        // The parent is set to the class's method list, but the method is not added to that list.
        ret.set_Parent(ast.getCDMethods());
        return ret;
    }
}
