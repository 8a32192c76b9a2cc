package mc.umlp.cd.codegen;

import interfaces2.EtsErrorCode;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolTableInterface;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.MCG;
import mc.codegen.TemplateCalculator;
import mc.codegen.TemplateOperator;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Hands the template all methods of a class plus those of its direct superclasses.
 */
public class CDInstrumentationCalculator extends TemplateCalculator<ASTCDClass> {
    @Override
    public boolean calc(ASTCDClass ast, TemplateOperator op) {
        // generate new methods from the super and implemented methods
        SymbolTableInterface symtab = new SymbolTableInterface(ast);
        // A class that is not in the symbol table produces nothing.
        CDTypeEntry typeEntry = (CDTypeEntry) symtab.resolveFullEntry(ast.getName(), "CDType", ast);
        if (typeEntry == null) {
            return false;
        }
        Collection<ASTCDMethod> methods;
        try {
            methods = getAllMethodsOfType(typeEntry, ast, symtab);
        }
        catch (EntryLoadingErrorException e) {
            // A load failure is reported as error 0xU0400 and ends the calculation with false.
            MCG.addError("0xU0400 " + e.getMessage(), EtsErrorCode.QualificationFailed);
            return false;
        }
        op.setValue("methods", methods);
        return true;
    }

    /**
     * Returns a collection of all methods of a type, including the methods
     * of its direct super classes.
     * @param type symbol table entry of the type
     * @param ast the class whose own methods are included
     * @param symtab symbol table used to load the super classes
     * @return the methods of the type and its super classes
     */
    public Collection<ASTCDMethod> getAllMethodsOfType(CDTypeEntry type, ASTCDClass ast, SymbolTableInterface symtab) throws EntryLoadingErrorException {
        // This is a set, so the result has no defined order and holds each method object only
        // once.
        Set<ASTCDMethod> ret = new HashSet<ASTCDMethod>();
        ret.addAll(ast.getCDMethods());
        List<CDTypeEntry> supertypes = type.getBestKnownVersion().getSuperClasses();
        for (CDTypeEntry typeEntry : supertypes) {
            // Each supertype is fully loaded before its methods are read, because only its
            // best-known version was available before this call.
            typeEntry.loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
            for (CDMethodEntry methodEntry : typeEntry.getMethods()) {
                ret.add(CDSymboltableToASTConverter.convert(methodEntry, ast));
            }
        }
        return ret;
    }
}
