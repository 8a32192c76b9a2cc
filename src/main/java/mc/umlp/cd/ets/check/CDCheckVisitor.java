/*
 * Checks a parsed class diagram against its symbol table and reports context-condition errors.
 * Each visit resolves the node's name through the inherited resolver in the node's namespace and
 * reports names that are unresolved, ambiguous or of the wrong kind. When resolution succeeds, the
 * node and its entry go to the shared CDCoCoChecker. Written type references are paired with their
 * entries in referenceEntries during the visits and checked together in endVisit, after the whole
 * diagram has been seen. visit(ASTCDDefinition) must run before the visits that add pairs, because
 * it creates that set.
 */
package mc.umlp.cd.ets.check;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.IllegalEntryStateException;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.helper.NameHelper;
import mc.transform.Pair;
import mc.types.ASTTypesConverter;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.ets.Parameter;
import mc.types.ets.check.TypesStandardErrorCodes;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;

/**
 * Class diagram Visitor.
 * Visits a class diagram and creates errors.
 * 
 */
public class CDCheckVisitor extends CheckWorkflowClient {

	/**
	 * Pairs of a written type reference and the symbol-table entry it should denote. Null until
	 * visit(ASTCDDefinition) creates a fresh set; read in endVisit.
	 */
	protected Collection<Pair<ASTReturnType, CDTypeEntry>> referenceEntries;

	/**
	 * The super call has to come first: createUsefulCollections reads the conditions back through
	 * getEnabledConditions, so the reverse order would prepare the checker from the previous set.
	 */
	@Override
	public void setEnabledConditions(Collection<ContextCondition> enabledConditions) {
		super.setEnabledConditions(enabledConditions);
		checker.createUsefulCollections(getEnabledConditions());
	}

	/**
	 * One checker serves the whole traversal and keeps the collections prepared from the enabled
	 * conditions.
	 */
	protected CDCoCoChecker checker = new CDCoCoChecker();
	/**
	 * Entry-loading failures keyed by message, so one message raised at several nodes is reported
	 * once. endVisit reads only the keys.
	 */
	protected Map<String, SourcePosition> exceptions = new HashMap<>();

	/**
	 * Starts a diagram. It replaces referenceEntries so pairs from an earlier diagram are not
	 * checked again, then runs the diagram-level checks. Like every visit here, it does nothing
	 * when no resolver is set.
	 */
	public void visit(ASTCDDefinition cdDefinition) {
		if (resolver == null)
			return;
		referenceEntries = new HashSet<>();
		try {
			checker.check(cdDefinition);
		}
		catch (EntryLoadingErrorException e) {
			// Loading failures are not reported here but gathered for the final report in
			// endVisit.
			exceptions.put(e.getMessage(), cdDefinition.get_SourcePositionStart());
		}
	}

	/**
	 * Resolves the attribute by name as a CDField. On success, its written type is queued with the
	 * entry's type and the attribute is checked. A null or differently kinded result gives
	 * 0xU0402, an ambiguous one 0xU0403, a failed qualification 0xU0404. An entry in an illegal
	 * state is skipped without an error.
	 */
	@SuppressWarnings({"RefusedBequest", "LawOfDemeter"})
	public void visit(ASTCDAttribute cdAttribute) {
		if (resolver == null)
			return;

		String attrName = cdAttribute.getName();

		try {
			ISTEntry attrEntry = resolver.resolve(attrName, "CDField", getNameSpaceFor(cdAttribute), new Object[0]);

			if (attrEntry == null || !(attrEntry instanceof CDFieldEntry)) {
				delegator.addErrorToCurrentResource("0xU0402 Attribute " + attrName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdAttribute.get_SourcePositionStart());
			}
			else {
				CDFieldEntry fieldEntry = (CDFieldEntry) attrEntry;
				referenceEntries.add(new Pair(cdAttribute.getType(), fieldEntry.getType()));
				checker.check(cdAttribute, fieldEntry);
			}

		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0403 Attribute " + cdAttribute.getName() + " can't be resolved: \n There are duplicate entries in the symbol table - " + e
							.getEntries(), CDStandardErrorCodes.DuplicateAttributes, cdAttribute.get_SourcePositionStart());
		}
		catch (NoSuchElementException e) {
			delegator.addErrorToCurrentResource("0xU0404 " + e.getMessage(), EtsErrorCode.QualificationFailed,
			                                    cdAttribute.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdAttribute.get_SourcePositionStart());
		}
	}

	/**
	 * Resolves the method as a CDMethod by name and parameter types, so overloads with the same
	 * name are told apart. A constructor entry is rejected with 0xU0406. Otherwise, the parameter
	 * types and the return type are queued with the entry's types and the method is checked.
	 */
	public void visit(ASTCDMethod cdMethod) {
		if (resolver == null)
			return;

		String methodName = cdMethod.getName();

		try {
			// Parameter types in declaration order. An unresolved type is still added, so the list
			// keeps one element per written parameter.
			List<CDTypeEntry> parameters = new ArrayList<>();
			if (cdMethod.getCDParameters() != null) {
				CDTypeEntry paramTypeEntry = null;
				for (ASTCDParameter parameter : cdMethod.getCDParameters()) {
					paramTypeEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), parameter.getType());
					// The converted type's name is resolved as a CDType. If that yields a type
					// entry, the converted entry receives its state and a link to it through
					// setEntryState.
					ISTEntry qualifiedEntry = resolver.resolve(paramTypeEntry.getName(), "CDType", getNameSpaceFor(cdMethod));
					if (qualifiedEntry != null && qualifiedEntry instanceof CDTypeEntry) {
						paramTypeEntry.setEntryState(qualifiedEntry.getEntryState(), (CDTypeEntry) qualifiedEntry);
					}
					parameters.add(paramTypeEntry);
				}
			}
			ISTEntry entry = resolver.resolve(methodName, "CDMethod", getNameSpaceFor(cdMethod), parameters);

			if (entry == null || !(entry instanceof CDMethodEntry)) {
				delegator.addErrorToCurrentResource("0xU0405 Method " + methodName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdMethod.get_SourcePositionStart());
			}
			else {
				CDMethodEntry methodEntry = (CDMethodEntry) entry;
				if (methodEntry.isConstructor()) {
					delegator.addErrorToCurrentResource("0xU0406 Method " + methodName + " was resolved as a method.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdMethod.get_SourcePositionStart());
				}
				else {
					// Pairs by position: the entry's i-th parameter goes with the i-th written
					// parameter. For m(int a, Foo b), index 0 pairs int and index 1 pairs Foo.
					int i = 0;
					for (Parameter<CDTypeEntry> param : methodEntry.getParameters()) {
						referenceEntries.add(new Pair(cdMethod.getCDParameters().get(i).getType(), param.getType()));
						i++;
					}
					// The return type is queued too, so endVisit checks it like the parameters.
					referenceEntries.add(new Pair(cdMethod.getReturnType(), methodEntry.getReturnType()));
					checker.check(cdMethod, methodEntry);
				}
			}

		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0407 Method " + methodName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateMethods, cdMethod.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdMethod.get_SourcePositionStart());
		}
	}

	/**
	 * Resolves the class as a CDType. Superclasses and interfaces are queued before the entry is
	 * fully loaded. A non-class entry then gives 0xU0410; a class goes to the checker.
	 */
	public void visit(ASTCDClass cdClass) {
		if (resolver == null)
			return;

		String className = cdClass.getName();
		try {
			ISTEntry entry = resolver.resolve(className, "CDType", getNameSpaceFor(cdClass), new Object[0]);
			if (entry == null || !(entry instanceof CDTypeEntry)) {
				delegator.addErrorToCurrentResource("0xU0409 Class " + className + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdClass.get_SourcePositionStart());
			}
			else {
				CDTypeEntry typeEntry = (CDTypeEntry) entry;
				// putEntries pairs by index, so the written superclass list is matched position by
				// position with the entry's list.
				putEntries(cdClass.getSuperclasses(), typeEntry.getSuperClasses());
				putEntries(cdClass.getInterfaces(), typeEntry.getInterfaces());

				// A partly loaded entry is completed with the inherited loader and deserializers
				// before the kind test and the checks read it.
				if (entry.getEntryState() != STEntryState.FULL) {
					entry.loadFullVersion(loader, deserializers);
				}

				if (!typeEntry.isClass()) {
					delegator.addErrorToCurrentResource("0xU0410 Class " + className + " was resolved as enum or interface.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdClass.get_SourcePositionStart());
				}
				else {
					checker.check(cdClass, typeEntry);
				}
			}
		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0411 The class " + className + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateTypes, cdClass.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdClass.get_SourcePositionStart());
		}
	}

	/**
	 * Like the class visit, but only the extended interfaces are queued, and the entry must pass
	 * isInterface or 0xU0414 is reported.
	 */
	public void visit(ASTCDInterface cdInterface) {
		if (resolver == null)
			return;
		String interfaceName = cdInterface.getName();
		try {
			ISTEntry entry = resolver.resolve(interfaceName, "CDType", getNameSpaceFor(cdInterface), new Object[0]);
			if (entry == null || !(entry instanceof CDTypeEntry)) {

				delegator.addErrorToCurrentResource("0xU0413 Interface " + interfaceName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdInterface.get_SourcePositionStart());
			}
			else {
				CDTypeEntry typeEntry = (CDTypeEntry) entry;

				putEntries(cdInterface.getInterfaces(), typeEntry.getInterfaces());

				if (entry.getEntryState() != STEntryState.FULL) {
					entry.loadFullVersion(loader, deserializers);
				}

				if (!typeEntry.isInterface()) {
					delegator.addErrorToCurrentResource("0xU0414 Interface " + interfaceName + " was resolved as enum or class.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdInterface.get_SourcePositionStart());
				}
				else {
					checker.check(cdInterface, typeEntry);
				}
			}
		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0415 Interface " + interfaceName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateTypes, cdInterface.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdInterface.get_SourcePositionStart());
		}
	}

	/**
	 * Unlike classes and interfaces, an enum's interfaces are queued only after the entry is
	 * confirmed as an enum, so a wrongly kinded entry adds no pairs.
	 */
	public void visit(ASTCDEnum cdEnum) {
		if (resolver == null)
			return;
		String enumName = cdEnum.getName();
		try {
			ISTEntry entry = resolver.resolve(enumName, "CDType", getNameSpaceFor(cdEnum), new Object[0]);
			if (entry == null || !(entry instanceof CDTypeEntry)) {

				delegator.addErrorToCurrentResource("0xU0417 Enum " + enumName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdEnum.get_SourcePositionStart());
			}
			else {
				CDTypeEntry typeEntry = (CDTypeEntry) entry;
				if (entry.getEntryState() != STEntryState.FULL) {
					entry.loadFullVersion(loader, deserializers);
				}

				if (!typeEntry.isEnum()) {
					delegator.addErrorToCurrentResource("0xU0418 Enum " + enumName + " was resolved as interface or class.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdEnum.get_SourcePositionStart());
				}

				else {
					putEntries(cdEnum.getInterfaces(), typeEntry.getInterfaces());
					checker.check(cdEnum, typeEntry);
				}
			}
		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0419 Enum " + enumName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateTypes, cdEnum.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdEnum.get_SourcePositionStart());
		}
	}

	/**
	 * Resolved like a method, under the same CDMethod kind, but the entry must be a constructor or
	 * 0xU0422 is reported. Only parameter types are queued, since no return type is read.
	 * Ambiguity is reported under DuplicateConstructors.
	 */
	@SuppressWarnings({"RefusedBequest", "LawOfDemeter"})
	public void visit(ASTCDConstructor cdConstructor) {
		if (resolver == null)
			return;

		String constructorName = cdConstructor.getName();
		try {
			List<CDTypeEntry> parameters = new ArrayList<>();
			if (cdConstructor.getCDParameters() != null) {
				CDTypeEntry paramTypeEntry = null;
				for (ASTCDParameter parameter : cdConstructor.getCDParameters()) {
					paramTypeEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), parameter.getType());
					ISTEntry qualifiedEntry = resolver.resolve(paramTypeEntry.getName(), "CDType", getNameSpaceFor(cdConstructor));
					if (qualifiedEntry != null && qualifiedEntry instanceof CDTypeEntry) {
						paramTypeEntry.setEntryState(qualifiedEntry.getEntryState(), (CDTypeEntry) qualifiedEntry);
					}
					parameters.add(paramTypeEntry);
				}
			}
			ISTEntry entry = resolver.resolve(constructorName, "CDMethod", getNameSpaceFor(cdConstructor), parameters);

			if (entry == null || !(entry instanceof CDMethodEntry)) {
				delegator.addErrorToCurrentResource("0xU0421 Constructor " + constructorName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdConstructor.get_SourcePositionStart());
			}
			else {
				CDMethodEntry methodEntry = (CDMethodEntry) entry;
				if (!methodEntry.isConstructor()) {
					delegator.addErrorToCurrentResource("0xU0422 Constructor " + constructorName + " was resolved as a method.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdConstructor.get_SourcePositionStart());
				}
				else {
					int i = 0;
					for (Parameter<CDTypeEntry> param : methodEntry.getParameters()) {
						referenceEntries.add(new Pair(cdConstructor.getCDParameters().get(i).getType(), param.getType()));
						i++;
					}
					checker.check(cdConstructor, methodEntry);
				}
			}

		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0423 Method " + constructorName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateConstructors, cdConstructor.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdConstructor.get_SourcePositionStart());
		}

	}

	/**
	 * Checks each navigable direction separately. Left-to-right takes the left reference as source
	 * and the right role. Right-to-left swaps both. Bidirectional and simple associations run both
	 * branches, so the checker can run twice on one node. For A -> (b) B, A is resolved and the
	 * association is looked up as b, or by its own name, in A's namespace.
	 */
	public void visit(ASTCDAssociation cdAssoc) {
		if (resolver == null)
			return;
		CDAssociationEntry assocEntry;

		try {
			// Loading failures from either branch end the whole visit.
			if (cdAssoc.isLeftToRight() || cdAssoc.isBidirectional() || cdAssoc.isSimple()) {
				String sourceTypeName = NameHelper.dotSeparatedStringFromList(cdAssoc.getLeftReferenceName().getParts());
				assocEntry = resolveAssociation(cdAssoc, cdAssoc.getRightRole(), sourceTypeName);
				if (assocEntry != null) {
					// The modifier of the target end is annotated just before each check, so each
					// check sees the modifier of the end being checked.
					cdAssoc.add_Annotation("targetModifier", cdAssoc.getRightModifier());
					checker.check(cdAssoc, assocEntry);
				}
			}

			if (cdAssoc.isRightToLeft() || cdAssoc.isBidirectional() || cdAssoc.isSimple()) {
				String sourceTypeName = NameHelper.dotSeparatedStringFromList(cdAssoc.getRightReferenceName().getParts());
				assocEntry = resolveAssociation(cdAssoc, cdAssoc.getLeftRole(), sourceTypeName);
				if (assocEntry != null) {
					cdAssoc.add_Annotation("targetModifier", cdAssoc.getLeftModifier());
					checker.check(cdAssoc, assocEntry);
				}
			}
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), cdAssoc.get_SourcePositionStart());
		}
	}

	/**
	 * Resolves a type variable's name as a CDType and always loads the full entry before testing
	 * isGeneric. A non-generic entry gives 0xU0426; ambiguity uses the error code for duplicate
	 * type variables.
	 */
	public void visit(ASTTypeVariableDeclaration type) {
		if (resolver == null)
			return;

		String typeName = type.getName();
		try {
			ISTEntry entry = resolver.resolve(typeName, "CDType", getNameSpaceFor(type), new Object[0]);
			if (entry == null || !(entry instanceof CDTypeEntry)) {
				delegator.addErrorToCurrentResource("0xU0425 Class " + typeName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, type.get_SourcePositionStart());
			}
			else {
				CDTypeEntry typeEntry = (CDTypeEntry) entry;
				entry.loadFullVersion(loader, deserializers);

				if (!typeEntry.isGeneric()) {
					delegator.addErrorToCurrentResource("0xU0426 Class " + typeName + " was resolved as enum or interface.",
					                                    CDStandardErrorCodes.ResolvingFailed, type.get_SourcePositionStart());
				}
				else {
					checker.check(type, typeEntry);
				}
			}
		}
		catch (AmbigousException e) {
			delegator.addErrorToCurrentResource(
					"0xU0427 The class " + typeName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					TypesStandardErrorCodes.DuplicateTypeVariables, type.get_SourcePositionStart());
		}
		catch (IllegalEntryStateException e) {
		}
		catch (EntryLoadingErrorException e) {
			exceptions.put(e.getMessage(), type.get_SourcePositionStart());
		}
	}

	/**
	 * Runs after all nodes. First it checks each queued type reference against its entry. A
	 * loading failure there joins the same map, so it still appears in the final loop. Then it
	 * reports every collected loading message once, with no source position.
	 */
	public void endVisit(ASTCDDefinition definition) {
		if (resolver == null)
			return;
		for (Pair<ASTReturnType, CDTypeEntry> pair : referenceEntries) {
			try {
				checker.check(pair.getKey(), pair.getValue());
			}
			catch (NoSuchElementException e) {
				// The error is placed at the written type reference, not at the enclosing
				// declaration.
				delegator.addErrorToCurrentResource("0xU0429 " + e.getMessage(), EtsErrorCode.QualificationFailed, pair.getKey().get_SourcePositionStart());
			}
			catch (IllegalEntryStateException e) {
			}
			catch (EntryLoadingErrorException e) {
				exceptions.put(e.getMessage(), definition.get_SourcePositionStart());
			}
		}
		for (String message : exceptions.keySet()) {
			delegator.addErrorToCurrentResource("0xU0395 " + message, EtsErrorCode.QualificationFailed);
		}
	}

	/**
	 * Finds the association entry reached from a source type. It resolves the source type as a
	 * CDType in the association's namespace and finds the namespace of that type's declaration.
	 * Then it looks up a CDAssociation there. Each failure is reported and yields null, except a
	 * missing namespace, which yields null silently.
	 */
	private CDAssociationEntry resolveAssociation(ASTCDAssociation cdAssoc, String role, String sourceTypeName) {
		try {
			ISTEntry typeEntry = resolver.resolve(sourceTypeName, "CDType", getNameSpaceFor(cdAssoc), new Object[0]);
			NameSpace nsp = getNameSpaceFor((CDTypeEntry) typeEntry);

			if (typeEntry == null || !(typeEntry instanceof CDTypeEntry)) {
				delegator.addErrorToCurrentResource("0xU0430 Class " + sourceTypeName + " can't be resolved.",
				                                    CDStandardErrorCodes.ResolvingFailed, cdAssoc.get_SourcePositionStart());
				return null;
			}

			if (nsp == null) {
				// no namespace is known for the source type
				return null;
			}

			try {
				// The entries of a named association are known by its name (CDAssociationEntry.getName).
				ISTEntry entry = resolver.resolve(cdAssoc.getName() != null ? cdAssoc.getName() : role, "CDAssociation", nsp);
				if (entry == null || !(entry instanceof CDAssociationEntry)) {
					// The message names the role even when the lookup used the association's own
					// name.
					delegator.addErrorToCurrentResource("0xU0432 Association " + role + " can't be resolved.",
					                                    CDStandardErrorCodes.ResolvingFailed, cdAssoc.get_SourcePositionStart());
					return null;
				}
				return (CDAssociationEntry) entry;
			}
			catch (AmbigousException e) {
				delegator.addErrorToCurrentResource(
						"0xU0433 Association " + role + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
						CDStandardErrorCodes.DuplicateAssociations, cdAssoc.get_SourcePositionStart());
				return null;
			}
		}
		catch (AmbigousException e) {
			// Ambiguity of the source type lands here, outside the inner try, so it is reported as
			// duplicate types, not duplicate associations.
			delegator.addErrorToCurrentResource(
					"0xU0434 The class " + sourceTypeName + " can't be resolved:\n  There are duplicate entries in the symbol table - " + e.getEntries(),
					CDStandardErrorCodes.DuplicateTypes, cdAssoc.get_SourcePositionStart());
			return null;
		}
		catch (NoSuchElementException e) {
			// After this error, control falls through to the null return below.
			delegator.addErrorToCurrentResource("0xU0435 " + e.getMessage(), EtsErrorCode.QualificationFailed, cdAssoc.get_SourcePositionStart());
		}
		return null;
	}

	/**
	 * Queues each written supertype with the entry at the same index. The loop runs over the
	 * written list, so the entry list must be at least as long.
	 */
	private void putEntries(ASTReferenceTypeList superTypes, List<CDTypeEntry> targetEntries) {
		for (int i = 0; i < superTypes.size(); i++) {
			referenceEntries.add(new Pair(superTypes.get(i), targetEntries.get(i)));
		}
	}

	/**
	 * Finds the namespace of the class diagram type whose qualified name
	 * equals the name of the given entry.
	 * 
	 * @param entry the type entry
	 * @return the namespace, or null if none is found
	 */
	public NameSpace getNameSpaceFor(CDTypeEntry entry) {
		// Linear scan over all node-to-namespace mappings. Nodes that are not ASTCDType are
		// skipped. The first type whose printed qualified name equals the entry name wins, so a
		// simple name only matches when the qualified name is that simple name.
		if (nodesToNameSpaces != null && entry != null) {
			for (ASTNode ast : nodesToNameSpaces.keySet()) {
				if (ast instanceof ASTCDType) {
					ASTCDType cdType = (ASTCDType) ast;
					if (cdType.printQualifiedName().equals(entry.getName()))
						return nodesToNameSpaces.get(ast);
				}
			}
		}
		return null;
	}
}
