/*
 * Passes each element of a class diagram, along with its symbol-table entry, to every context
 * condition registered for that kind of element. createUsefulCollections sorts a collection of
 * conditions into per-kind lists according to the checker interfaces each one implements. Each
 * check overload then calls every checker in the matching list, in the order they were added.
 * Those lists are the only state, so createUsefulCollections must run before any check call; until
 * then, every check call does nothing. Class, interface and enum checks run the general type
 * checkers before the kind-specific ones, and method checks first compute the overridden and
 * realized method sets that every method checker receives.
 */
package mc.umlp.cd.ets.check;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.cocos.checkers.ICDAssociationChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDAttributeChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDClassChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDConstructorChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDDiagramChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDEnumChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDInterfaceChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDMethodChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDReferenceChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeChecker;
import mc.umlp.cd.ets.cocos.checkers.ICDTypeVariableChecker;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class CDCoCoChecker {
	
	/**
	 * One list per checker interface. Each list starts empty and is filled only by
	 * createUsefulCollections.
	 */
	protected Collection<ICDMethodChecker> methodCheckers = new ArrayList<ICDMethodChecker>();
	protected Collection<ICDAttributeChecker> attributeCheckers = new ArrayList<ICDAttributeChecker>();
	protected Collection<ICDTypeChecker> typeCheckers = new ArrayList<ICDTypeChecker>();
	protected Collection<ICDClassChecker> classCheckers = new ArrayList<ICDClassChecker>();
	protected Collection<ICDInterfaceChecker> interfaceCheckers = new ArrayList<ICDInterfaceChecker>();
	protected Collection<ICDEnumChecker> enumCheckers = new ArrayList<ICDEnumChecker>();
	protected Collection<ICDConstructorChecker> constructorCheckers = new ArrayList<ICDConstructorChecker>();
	protected Collection<ICDAssociationChecker> assocCheckers = new ArrayList<ICDAssociationChecker>();
	protected Collection<ICDTypeVariableChecker> typeVarCheckers = new ArrayList<ICDTypeVariableChecker>();
	protected Collection<ICDReferenceChecker> referenceCheckers = new ArrayList<ICDReferenceChecker>();
	protected Collection<ICDDiagramChecker> diagramCheckers = new ArrayList<ICDDiagramChecker>();
	
	/**
	 * Adds never look for existing entries. Calling this twice, or passing the same condition
	 * twice, registers it again, and it then runs once per registration. Conditions that implement
	 * none of the interfaces are dropped, and an empty collection changes nothing.
	 */
	public void createUsefulCollections(Collection<ContextCondition> conditions) {
		for (ContextCondition condition : conditions) {
			// These are independent ifs rather than else-ifs, so a condition that implements
			// several interfaces goes into several lists. For example, a condition implementing
			// both ICDClassChecker and ICDTypeChecker runs twice for each class: once through
			// checkTypeCoCos and once through classCheckers.
			if (condition instanceof ICDMethodChecker) {
				methodCheckers.add((ICDMethodChecker) condition);
			}
			if (condition instanceof ICDTypeChecker) {
				typeCheckers.add((ICDTypeChecker) condition);
			}
			if (condition instanceof ICDAttributeChecker) {
				attributeCheckers.add((ICDAttributeChecker) condition);
			}
			if (condition instanceof ICDClassChecker) {
				classCheckers.add((ICDClassChecker) condition);
			}
			if (condition instanceof ICDInterfaceChecker) {
				interfaceCheckers.add((ICDInterfaceChecker) condition);
			}
			if (condition instanceof ICDEnumChecker) {
				enumCheckers.add((ICDEnumChecker) condition);
			}
			if (condition instanceof ICDConstructorChecker) {
				constructorCheckers.add((ICDConstructorChecker) condition);
			}
			if (condition instanceof ICDAssociationChecker) {
				assocCheckers.add((ICDAssociationChecker) condition);
			}
			if (condition instanceof ICDTypeVariableChecker) {
				typeVarCheckers.add((ICDTypeVariableChecker) condition);
			}
			if (condition instanceof ICDReferenceChecker) {
				referenceCheckers.add((ICDReferenceChecker) condition);
			}
			if (condition instanceof ICDDiagramChecker) {
				diagramCheckers.add((ICDDiagramChecker) condition);
			}
		}
	}
	
	/**
	 * If a checker throws, the loop stops there and the remaining checkers are not run for this
	 * element.
	 */
	public void check(ASTCDAttribute cdAttribute, CDFieldEntry attrEntry) throws EntryLoadingErrorException {
		for (ICDAttributeChecker checker : attributeCheckers) {
			checker.check(cdAttribute, attrEntry);
		}
	}
	
	
	public void check(ASTCDMethod cdMethod, CDMethodEntry methodEntry) throws EntryLoadingErrorException {
		// The helper is built from the provider derived from this AST node. The three sets are
		// computed once, before the loop, so every checker gets the same sets without repeating
		// the lookups. They are computed even when methodCheckers is empty.
		CDTypeCompatibilityHelper helper = new CDTypeCompatibilityHelper(SymbolLoadingProvider.initFromASTNode(cdMethod));
		Set<CDMethodEntry> overridenMethods = helper.getOverriddenMethods(methodEntry);
		// The visibility-ignoring set is passed as a separate argument next to overridenMethods,
		// so each checker can use whichever of the two it needs.
		Set<CDMethodEntry> overriddenIgnoringVisibility = helper.getOverriddenMethodsIgnoringVisibility(methodEntry);
		Set<CDMethodEntry> realizedMethods = helper.getRealizedMethods(methodEntry);
		for (ICDMethodChecker checker : methodCheckers) {
			checker.check(cdMethod, methodEntry, overridenMethods, overriddenIgnoringVisibility, realizedMethods);
		}
	}
	
	public void check(ASTCDClass cdClass, CDTypeEntry entry) throws EntryLoadingErrorException {
		// General type checks run first. If one of them throws, no class checker runs for this
		// class.
		checkTypeCoCos(cdClass, entry);
		for (ICDClassChecker checker : classCheckers) {
			checker.check(cdClass, entry);
		}
	}
	
	public void check(ASTCDInterface cdInterface, CDTypeEntry entry) throws EntryLoadingErrorException {
		// Same order as for classes: the shared type checkers run first, then the interface-only
		// ones.
		checkTypeCoCos(cdInterface, entry);
		for (ICDInterfaceChecker checker : interfaceCheckers) {
			checker.check(cdInterface, entry);
		}
	}
	
	public void check(ASTCDEnum cdEnum, CDTypeEntry entry) throws EntryLoadingErrorException {
		// Enums also go through the shared type checkers before the enum-only ones.
		checkTypeCoCos(cdEnum, entry);
		for (ICDEnumChecker checker : enumCheckers) {
			checker.check(cdEnum, entry);
		}
	}
	
	/**
	 * Constructors skip checkTypeCoCos and get no overridden or realized sets; only the
	 * constructor checkers see them.
	 */
	public void check(ASTCDConstructor cdConstructor, CDMethodEntry entry) throws EntryLoadingErrorException {
		for (ICDConstructorChecker checker : constructorCheckers) {
			checker.check(cdConstructor, entry);
		}
	}
	
	/**
	 * Shared by the class, interface and enum overloads, so an ICDTypeChecker sees every kind of
	 * type through the common ASTCDType view.
	 */
	protected void checkTypeCoCos(ASTCDType cdType, CDTypeEntry entry) throws EntryLoadingErrorException {
		for (ICDTypeChecker checker : typeCheckers) {
			checker.check(cdType, entry);
		}
	}
	
	public void check(ASTCDAssociation cdAssoc, CDAssociationEntry assocEntry) throws EntryLoadingErrorException {
		for (ICDAssociationChecker checker : assocCheckers) {
			checker.check(cdAssoc, assocEntry);
		}
	}
	
	/**
	 * Type-variable checkers get the declaration together with the entry of the type that declares
	 * it.
	 */
	public void check(ASTTypeVariableDeclaration typeVar, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		for (ICDTypeVariableChecker checker : typeVarCheckers) {
			checker.check(typeVar, typeEntry);
		}
	}
	
	/**
	 * Reference checkers get a return-type node together with the type entry passed alongside it.
	 */
	public void check(ASTReturnType node, CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		for (ICDReferenceChecker checker : referenceCheckers) {
			checker.check(node, typeEntry);
		}
	}
	
	/**
	 * Diagram checkers get only the whole definition and no symbol entry, so they must work from
	 * the AST alone.
	 */
	public void check(ASTCDDefinition cdDefinition) throws EntryLoadingErrorException {
		for (ICDDiagramChecker checker : diagramCheckers) {
			checker.check(cdDefinition);
		}
	}
}
