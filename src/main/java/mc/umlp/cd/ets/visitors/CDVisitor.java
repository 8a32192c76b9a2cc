/*
 * Builds symbol-table entries from a parsed class diagram: one entry per class, interface and
 * enum, plus their methods, constructors, attributes, enum constants, type variables, imports and
 * associations. Each entry goes into the storage under an AST namespace and into the symbol tables
 * that its modifier selects. Type, method and constructor visits push their entry on the storage's
 * entry stack and the matching endVisit pops it, so attributes and type variables attach to
 * whatever entry is on top. Types are recorded by simple name while the diagram is walked, and
 * associations are resolved only in endVisit of the definition, once every type is known.
 */
package mc.umlp.cd.ets.visitors;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.ForwardedSTData;
import interfaces2.helper.ImportedSTData;
import interfaces2.namespaces.NameSpace;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.ProblemReport;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.types.ASTTypesConverter;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReferenceTypeList;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeList;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.ets.Parameter;
import mc.types.ets.ReferenceParameter;
import mc.types.ets.entries.TypeEntry;
import mc.umlp.cd._ast.ASTCDAssociation;
import mc.umlp.cd._ast.ASTCDAttribute;
import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDEnumConstant;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;
import mc.umlp.cd._ast.ASTCDParameter;
import mc.umlp.cd._ast.ASTCDQualifier;
import mc.umlp.cd._ast.ASTCDType;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.check.CDStandardErrorCodes;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDEntryFactory;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.cd.ets.entries.Cardinality;
import mc.umlp.cd.ets.entries.Relationship;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ets.UmlpModifier;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.UmlpTypesConverter;
import mc.umlp.ets.Visibility;

/**
 * This visitor collects all named entries and their relationships.
 */
public class CDVisitor extends AbstractCDVisitor {

  /**
   * Empty until a class diagram definition is visited; together with diagramName it forms
   * typeNamePrefix.
   */
  protected String packageName = "";
  protected String diagramName = "";
  /**
   * Qualifies every type declared in the diagram, e.g. package "a.b" and diagram "Shop" give
   * "a.b.Shop", so class Order is named "a.b.Shop.Order".
   */
  protected String typeNamePrefix = "";

  // used for resolving of associations
  protected Map<String, CDTypeEntry> allTypeEntries = new HashMap<String, CDTypeEntry>();
  /**
   * Keyed by the same simple names as allTypeEntries and filled in step with it; association
   * handling uses it to find the AST node, and so the namespace and exported tables, of an
   * association's source type.
   */
  protected Map<String, ASTCDType> allTypeNodes = new HashMap<String, ASTCDType>();

  /**
   * A non-star import becomes one qualified type entry for the dotted name, e.g. "a.b.C"; a star
   * import becomes one entry per model the qualifier reports for the package, and none if it
   * reports none. Each entry is added to every imported symbol table of the top-level namespace
   * and to the storage at the import's position.
   */
  public void visit(ASTMCImportStatement decl) {
    if (!decl.isStar()) {
      CDTypeEntry te = CDTypeEntryCreator.getInstance().createQualified(NameHelper.dotSeparatedStringFromList(decl.getImportList()));

      // add to all "forwarded" symbol tables
      initImportedSTs(topLevelNameSpace);
      Collection<SymbolTable> st = topLevelNameSpace.getImportedSTs();

      for (SymbolTable t : st) {
        t.addEntry(te);
      }

      // finally add it to the storage
      storage.addEntry(te, topLevelNameSpace, decl.get_SourcePositionStart());
    }
    else {
      // get symbol table
      initImportedSTs(topLevelNameSpace);
      Collection<SymbolTable> st = topLevelNameSpace.getImportedSTs();

      // The imported list minus the star is joined with dots, e.g. "a.b", and used as the package
      // to list models from.
      List<String> allModels = getQualifier().getAllModelsInPackage(NameHelper.dotSeparatedStringFromList(decl.getImportList()));

      for (String model : allModels) {
        CDTypeEntry te = CDTypeEntryCreator.getInstance().createQualified(model);

        for (SymbolTable t : st) {
          t.addEntry(te);
        }
        // finally add it to the storage
        storage.addEntry(te, topLevelNameSpace, decl.get_SourcePositionStart());
      }
    }
  }

  /**
   * Sets up the per-diagram state that every later visit depends on, so it has to run before the
   * diagram's types are visited.
   */
  public void visit(ASTCDDefinition cdDefinition) {
    init(cdDefinition);
    packageName = NameHelper.dotSeparatedStringFromList(cdDefinition.getMainParent().getPackage());
    diagramName = cdDefinition.getName();
    // With an empty package the prefix is just the diagram name, so it never starts with a dot.
    typeNamePrefix = packageName.isEmpty() ? diagramName : (packageName + "." + diagramName);

    // Import data already held by the storage is redirected so that its entries are imported into
    // the diagram's own namespace.
    for (ImportedSTData data : storage.getImports()) {
      data.setTargetNameSpace(getNameSpaceFor(cdDefinition));
    }

    // Every primitive type entry is added to the public tables of the diagram, so attribute and
    // parameter types such as int resolve without an import.
    List<SymbolTable> tables = getAllExportedTables(new UmlpModifier(UmlpModifier.PUBLIC), cdDefinition);

    for (SymbolTable symbolTable : tables) {
      symbolTable.addEntries(CDTypeEntryCreator.getAllPrimitiveTypes());
    }

    // Cleared here so that types from a diagram visited earlier do not count as duplicates or
    // resolve associations of this one.
    allTypeEntries.clear();
    allTypeNodes.clear();
  }

  /**
   * Creates a fully qualified, FULL entry for the class, copies its modifier flags and
   * stereotypes, records its super classes and interfaces, and publishes it in the storage and in
   * the tables of the enclosing namespace. The entry is then pushed and made the spanning entry of
   * the class's own namespace, so members inside it can find it.
   */
  public void visit(ASTCDClass cdClass) {
    init(cdClass);
    UmlpModifier modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdClass.getModifier());

    // A local class is exported only to the private tables of its parent; every other class goes
    // to the public ones, whatever visibility was written.
    if (modifier.isLocal()) {
      modifier.setPrivate();
    }
    else {
      modifier.setPublic();
    }

    List<SymbolTable> tables = getAllExportedTables(modifier, cdClass.get_Parent());

    String typeName = cdClass.getName();
    CDTypeEntry typeEntry = CDTypeEntryCreator.getInstance().create(typeNamePrefix + "." + typeName);
    // The entry is passed to itself as the second argument here and in every other setEntryState
    // call.
    typeEntry.setEntryState(STEntryState.FULL, typeEntry);

    // A duplicate is reported and not stored, but its entry is still pushed so that the pop in
    // endVisit stays balanced and the members inside attach to a detached entry instead of the
    // first declaration.
    if (isDuplicateType(typeName, cdClass)) {
      storage.getEntryStack().push(typeEntry);
      return;
    }
    else {
      // The first declaration of a simple name wins; later ones only trigger the duplicate error.
      allTypeEntries.put(typeName, typeEntry);
      allTypeNodes.put(typeName, cdClass);
    }

    if (cdClass.getModifier() != null) {
      typeEntry.setAbstract(cdClass.getModifier().isAbstract());
      typeEntry.setFinal(cdClass.getModifier().isFinal());
      typeEntry.setLocal(cdClass.getModifier().isLocal());
      addStereotypes(typeEntry, cdClass.getModifier().getStereotype());
    }

    // add "super" types
    if (cdClass.getSuperclasses() != null && cdClass.getSuperclasses().size() > 0) {
      List<SymbolTable> exportedTables = getAllExportedTables(modifier, cdClass);
      addSuperTypes(cdClass, typeEntry, cdClass.getSuperclasses(), false, exportedTables);
    }

    // add interfaces
    if (cdClass.getInterfaces() != null) {
      List<SymbolTable> exportedTables = getAllExportedTables(modifier, cdClass);
      addSuperTypes(cdClass, typeEntry, cdClass.getInterfaces(), true, exportedTables);
    }

    // The type is registered in its parent's namespace, where sibling types look it up.
    storage.addEntry(typeEntry, getNameSpaceFor(cdClass.get_Parent()), cdClass.get_SourcePositionStart());
    for (SymbolTable table : tables) {
      table.addEntry(typeEntry);
    }

    // Pushed last, after the entry is complete, so that methods, constructors, attributes and type
    // variables visited inside the class find it on top of the stack.
    storage.getEntryStack().push(typeEntry);
    NameSpace typeNameSpace = getNameSpaceFor(cdClass);
    typeNameSpace.setSpanningEntry(typeEntry);
  }

  /**
   * Removes the entry pushed by visit, including the one pushed for a duplicate.
   */
  public void endVisit(ASTCDClass cdClass) {
    storage.getEntryStack().pop();
  }

  /**
   * Balances the push at the end of the method visit.
   */
  public void endVisit(ASTCDMethod cdMethod) {
    storage.getEntryStack().pop();
  }

  /**
   * Balances the push at the end of the constructor visit.
   */
  public void endVisit(ASTCDConstructor cdConstructor) {
    storage.getEntryStack().pop();
  }

  /**
   * Mirrors the class visit, but an interface takes no abstract, final or local flags from its
   * modifier, only stereotypes, and is marked as an interface.
   */
  public void visit(ASTCDInterface cdInterface) {
    init(cdInterface);
    UmlpModifier modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdInterface.getModifier());

    if (modifier.isLocal()) {
      modifier.setPrivate();
    }
    else {
      modifier.setPublic();
    }

    List<SymbolTable> tables = getAllExportedTables(modifier, cdInterface.get_Parent());

    String typeName = cdInterface.getName();
    CDTypeEntry typeEntry = CDTypeEntryCreator.getInstance().create(typeNamePrefix + "." + typeName);
    typeEntry.setEntryState(STEntryState.FULL, typeEntry);

    if (isDuplicateType(typeName, cdInterface)) {
      storage.getEntryStack().push(typeEntry);
      return;
    }
    else {
      allTypeEntries.put(typeName, typeEntry);
      allTypeNodes.put(typeName, cdInterface);
    }

    if (cdInterface.getModifier() != null) {
      addStereotypes(typeEntry, cdInterface.getModifier().getStereotype());
    }

    // Set before members are visited, because the method visit reads this flag to make every
    // interface method abstract.
    typeEntry.setInterface(true);

    // add "super" types
    if (cdInterface.getInterfaces() != null) {
      List<SymbolTable> exportedTables = getAllExportedTables(modifier, cdInterface);
      addSuperTypes(cdInterface, typeEntry, cdInterface.getInterfaces(), true, exportedTables);
    }

    storage.addEntry(typeEntry, getNameSpaceFor(cdInterface.get_Parent()), cdInterface.get_SourcePositionStart());
    for (SymbolTable table : tables) {
      table.addEntry(typeEntry);
    }

    storage.getEntryStack().push(typeEntry);
    NameSpace typeNameSpace = getNameSpaceFor(cdInterface);
    typeNameSpace.setSpanningEntry(typeEntry);
  }

  public void endVisit(ASTCDInterface cdInterface) {
    storage.getEntryStack().pop();
  }

  /**
   * Mirrors the class visit; each constant additionally becomes a field entry whose type and
   * defining type is the enum itself.
   */
  public void visit(ASTCDEnum cdEnum) {
    init(cdEnum);
    UmlpModifier modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdEnum.getModifier());

    if (modifier.isLocal()) {
      modifier.setPrivate();
    }
    else {
      modifier.setPublic();
    }

    // These tables come from the enum's modifier applied to its parent, and they receive both the
    // constants and the enum entry.
    List<SymbolTable> tables = getAllExportedTables(modifier, cdEnum.get_Parent());

    String typeName = cdEnum.getName();
    CDTypeEntry typeEntry = CDTypeEntryCreator.getInstance().create(typeNamePrefix + "." + typeName);
    typeEntry.setEntryState(STEntryState.FULL, typeEntry);

    if (isDuplicateType(typeName, cdEnum)) {
      storage.getEntryStack().push(typeEntry);
      return;
    }
    else {
      allTypeEntries.put(typeName, typeEntry);
      allTypeNodes.put(typeName, cdEnum);
    }

    // Marked before the constants are created so that the type they point to is already flagged as
    // an enum.
    typeEntry.setEnum(true);

    if (cdEnum.getModifier() != null) {
      addStereotypes(typeEntry, cdEnum.getModifier().getStereotype());
    }

    // constants equal static members
    for (ASTCDEnumConstant enumConstant : cdEnum.getCDEnumConstants()) {
      // Each constant is public, static and final, e.g. constant RED of enum Color is a field RED
      // of type Color, stored in the constant's own namespace.
      CDFieldEntry feEnumConstant = CDEntryFactory.createCDFieldEntry(enumConstant);
      feEnumConstant.setEnumConstant(true);
      feEnumConstant.setName(enumConstant.getName());
      feEnumConstant.setEntryState(STEntryState.FULL, feEnumConstant);
      feEnumConstant.setType(typeEntry);
      feEnumConstant.setDefiningType(typeEntry);
      feEnumConstant.setStatic(true);
      feEnumConstant.setFinal(true);
      feEnumConstant.setVisibility(Visibility.PUBLIC);

      storage.addEntry(feEnumConstant, getNameSpaceFor(enumConstant), enumConstant.get_SourcePositionStart());

      for (SymbolTable table : tables) {
        table.addEntry(feEnumConstant);
      }

      // The constant is also listed among the enum's fields, so it is found through the type entry
      // as well as through the tables.
      typeEntry.addField(feEnumConstant);
    }

    // add "super" type
    if (cdEnum.getInterfaces() != null) {
      List<SymbolTable> exportedTables = getAllExportedTables(modifier, cdEnum);
      addSuperTypes(cdEnum, typeEntry, cdEnum.getInterfaces(), true, exportedTables);
    }

    storage.addEntry(typeEntry, getNameSpaceFor(cdEnum.get_Parent()), cdEnum.get_SourcePositionStart());
    for (SymbolTable table : tables) {
      table.addEntry(typeEntry);
    }

    storage.getEntryStack().push(typeEntry);
    NameSpace typeNameSpace = getNameSpaceFor(cdEnum);
    typeNameSpace.setSpanningEntry(typeEntry);
  }

  public void endVisit(ASTCDEnum cdEnum) {
    storage.getEntryStack().pop();
  }

  /**
   * Builds a method entry with its modifiers, return type, parameters, exceptions and body flag,
   * publishes it, attaches it to the type on top of the stack, and pushes it so type variables
   * declared on the method attach to it.
   */
  public void visit(ASTCDMethod cdMethod) {
    init(cdMethod);

    // Unlike types, the method's own modifier picks the tables, so a private method only reaches
    // private tables.
    UmlpModifier modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdMethod.getModifier());
    List<SymbolTable> tables = getAllExportedTables(modifier, cdMethod.get_Parent());

    CDMethodEntry methodEntry = CDEntryFactory.createCDMethodEntry(cdMethod);
    String methodName = cdMethod.getName();
    methodEntry.setName(methodName);
    methodEntry.setEntryState(STEntryState.FULL, methodEntry);

    if (cdMethod.getModifier() != null) {
      methodEntry.setAbstract(cdMethod.getModifier().isAbstract());
      // Without a modifier the visibility is not set here; with one that names none of private,
      // public or protected, it becomes DEFAULT.
      methodEntry.setVisibility(this.astModifierToVisibility(cdMethod.getModifier()));
      methodEntry.setStatic(cdMethod.getModifier().isStatic());
      methodEntry.setFinal(cdMethod.getModifier().isFinal());
      addStereotypes(methodEntry, cdMethod.getModifier().getStereotype());
    }

    // add return type
    CDTypeEntry returnEntry = ASTTypesConverter.astReturnTypeToTypeEntry(CDTypeEntryCreator.getInstance(), cdMethod.getReturnType());
    // When the return type cannot be converted an error is reported and the method keeps no return
    // type; the rest of the method is still built.
    if (returnEntry == null) {
      delegator.addErrorToCurrentResource("Return type couldn't be converted: " + ASTTypesConverter.astReturnTypeToString(cdMethod.getReturnType()));
    }
    else {
      methodEntry.setReturnType(returnEntry);
      // Stored through addEntryToStorage so type arguments of the return type, e.g. the String in
      // List<String>, are stored as well.
      addEntryToStorage(returnEntry, getNameSpaceFor(cdMethod.getReturnType()), cdMethod.getReturnType().get_SourcePositionStart());
    }

    // Each parameter is both a Parameter of the method and a field entry in the method's own
    // namespace, so the parameter name is findable inside the method.
    if (cdMethod.getCDParameters() != null) {
      CDTypeEntry paramTypeEntry = null;
      for (ASTCDParameter parameter : cdMethod.getCDParameters()) {
        String paramName = parameter.getName();
        paramTypeEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), parameter.getType());
        // Any parameter with an ellipsis marks the whole method as taking variable arguments; the
        // flag does not check that it is the last parameter.
        if (parameter.isEllipsis()) {
          methodEntry.setEllipsisParameterMethod(true);
        }
        methodEntry.addParameter(new Parameter(paramName, paramTypeEntry));
        this.addEntryToStorage(paramTypeEntry, this.getNameSpaceFor(parameter), parameter.get_SourcePositionStart());

        CDFieldEntry fieldEntry = CDEntryFactory.createCDFieldEntry();
        fieldEntry.setName(paramName);
        fieldEntry.setEntryState(STEntryState.FULL, fieldEntry);
        fieldEntry.setType(paramTypeEntry);
        this.storage.addEntry(fieldEntry, this.getNameSpaceFor(cdMethod), parameter.get_SourcePositionStart());
        // Parameter fields only go to the private tables of the method's namespace, so they stay
        // invisible outside the method.
        List<SymbolTable> privateTable = getAllExportedTables(new UmlpModifier(UmlpModifier.PRIVATE), cdMethod);
        for (SymbolTable table : privateTable) {
          table.addEntry(fieldEntry);
        }
      }
    }

    if (cdMethod.getExceptions() != null) {
      for (ASTQualifiedName exceptionName : cdMethod.getExceptions()) {
        // A dotted exception name such as "java.io.IOException" is marked QUALIFIED, while a
        // simple name like "IOException" keeps the state the creator gave it.
        CDTypeEntry exception = CDTypeEntryCreator.getInstance().create(exceptionName.toString());
        if (exception.getName().lastIndexOf('.') != -1) {
          exception.setEntryState(STEntryState.QUALIFIED, exception);
        }
        methodEntry.addException(exception);
        this.addEntryToStorage(exception, this.getNameSpaceFor(cdMethod), exceptionName.get_SourcePositionStart());
      }
    }

    // Only the presence of a body is recorded; its contents are not examined here.
    if (cdMethod.getBody() != null) {
      methodEntry.setBody(true);
    }

    // The method is stored in its parent's namespace, i.e. the type's, next to the type's other
    // members.
    storage.addEntry(methodEntry, getNameSpaceFor(cdMethod.get_Parent()), cdMethod.get_SourcePositionStart());

    for (SymbolTable table : tables) {
      table.addEntry(methodEntry);
    }

    // When the top of the stack is not a type entry, the method is stored and published but
    // belongs to no type.
    if (!storage.getEntryStack().isEmpty()) {
      ISTEntry top = storage.getEntryStack().peek();
      if (top instanceof CDTypeEntry) {
        CDTypeEntry surroundingType = (CDTypeEntry) top;
        surroundingType.addMethod(methodEntry);
        methodEntry.setDefiningType(surroundingType);
        // Interface methods are forced abstract, overriding whatever the modifier set earlier.
        if (surroundingType.isInterface()) {
          methodEntry.setAbstract(true);
        }
      }
    }
    // Always pushed, even with no surrounding type, because endVisit always pops.
    storage.getEntryStack().push(methodEntry);
  }

  /**
   * Like the method visit but for constructors: no return type, abstract, static or final flags,
   * no stereotypes and no parameter field entries, and the entry is flagged as a constructor and
   * added to the type's constructor list.
   */
  public void visit(ASTCDConstructor cdConstructor) {
    init(cdConstructor);

    UmlpModifier modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdConstructor.getModifier());
    List<SymbolTable> tables = getAllExportedTables(modifier, cdConstructor.get_Parent());

    CDMethodEntry methodEntry = CDEntryFactory.createCDMethodEntry(cdConstructor);
    String methodName = cdConstructor.getName();
    methodEntry.setName(methodName);
    methodEntry.setEntryState(STEntryState.FULL, methodEntry);
    methodEntry.setConstructor(true);

    if (cdConstructor.getModifier() != null) {
      methodEntry.setVisibility(this.astModifierToVisibility(cdConstructor.getModifier()));
    }

    if (cdConstructor.getCDParameters() != null) {
      CDTypeEntry paramTypeEntry = null;
      for (ASTCDParameter parameter : cdConstructor.getCDParameters()) {
        String paramName = parameter.getName();
        paramTypeEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), parameter.getType());
        methodEntry.addParameter(new Parameter(paramName, paramTypeEntry));
        this.addEntryToStorage(paramTypeEntry, this.getNameSpaceFor(parameter), parameter.get_SourcePositionStart());
      }
    }

    if (cdConstructor.getExceptions() != null) {
      for (ASTQualifiedName exceptionName : cdConstructor.getExceptions()) {
        CDTypeEntry exception = CDTypeEntryCreator.getInstance().create(exceptionName.toString());
        if (exception.getName().lastIndexOf('.') != -1) {
          exception.setEntryState(STEntryState.QUALIFIED, exception);
        }
        methodEntry.addException(exception);
        this.addEntryToStorage(exception, this.getNameSpaceFor(cdConstructor), exceptionName.get_SourcePositionStart());
      }
    }

    if (cdConstructor.getBody() != null) {
      methodEntry.setBody(true);
    }
    // Stored in the constructor's own namespace.
    storage.addEntry(methodEntry, getNameSpaceFor(cdConstructor), cdConstructor.get_SourcePositionStart());

    for (SymbolTable table : tables) {
      table.addEntry(methodEntry);
    }

    if (!storage.getEntryStack().isEmpty()) {
      ISTEntry top = storage.getEntryStack().peek();
      if (top instanceof CDTypeEntry) {
        CDTypeEntry surroundingType = (CDTypeEntry) top;
        surroundingType.addConstructor(methodEntry);
        methodEntry.setDefiningType(surroundingType);
      }
    }
    // Pushed unconditionally so the pop in endVisit stays balanced.
    storage.getEntryStack().push(methodEntry);
  }

  /**
   * Attributes push nothing, since no endVisit pops for them; they attach to the type on top of
   * the stack and are published to the tables chosen by their own modifier.
   */
  public void visit(ASTCDAttribute cdAttribute) {
    UmlpModifier m = UmlpTypesConverter.astModifierToUmlpModifier(cdAttribute.getModifier());
    List<SymbolTable> tables = getAllExportedTables(m, cdAttribute.get_Parent());

    CDTypeEntry typeEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), cdAttribute.getType());
    // The attribute's type, and recursively its type arguments, are stored at the type's source
    // position, not the attribute's.
    addEntryToStorage(typeEntry, getNameSpaceFor(cdAttribute), cdAttribute.getType().get_SourcePositionStart());

    String attributeName = cdAttribute.getName();
    CDFieldEntry fieldEntry = CDEntryFactory.createCDFieldEntry(cdAttribute);
    fieldEntry.setName(attributeName);
    fieldEntry.setEntryState(STEntryState.FULL, fieldEntry);

    if (cdAttribute.getModifier() != null) {
      fieldEntry.setStatic(cdAttribute.getModifier().isStatic());
      fieldEntry.setDerived(cdAttribute.getModifier().isDerived());
      fieldEntry.setLocal(cdAttribute.getModifier().isLocal());
      fieldEntry.setReadOnly(cdAttribute.getModifier().isReadonly());
      fieldEntry.setFinal(cdAttribute.getModifier().isFinal());
      fieldEntry.setVisibility(this.astModifierToVisibility(cdAttribute.getModifier()));
      addStereotypes(fieldEntry, cdAttribute.getModifier().getStereotype());
    }

    // Only whether an initial value exists is kept, not the value.
    if (cdAttribute.getValue() != null) {
      fieldEntry.setInitialized(true);
    }

    fieldEntry.setType(typeEntry);

    storage.addEntry(fieldEntry, getNameSpaceFor(cdAttribute), cdAttribute.get_SourcePositionStart());
    for (SymbolTable table : tables) {
      table.addEntry(fieldEntry);
    }
    // With an empty stack or a method on top, the field is stored and published but belongs to no
    // type.
    if (!storage.getEntryStack().isEmpty()) {
      ISTEntry top = storage.getEntryStack().peek();
      if (top instanceof CDTypeEntry) {
        CDTypeEntry surroundingType = (CDTypeEntry) top;
        surroundingType.addField(fieldEntry);
        fieldEntry.setDefiningType(surroundingType);
      }
    }
  }

  /**
   * Associations are resolved only here, after every type of the diagram has been recorded, so
   * they may refer to types declared later in the diagram.
   */
  public void endVisit(ASTCDDefinition cdDefinition) {
    for (ASTCDAssociation assoc : cdDefinition.getCDAssociations()) {
      addAssociationEntry(assoc);
    }
  }

  /**
   * Looks up source and target by the last part of their names. It succeeds only when the source
   * is a type of this diagram, i.e. the name is simple or its dotted form equals the entry's name,
   * e.g. "a.b.Shop.Order". An unknown target becomes a new external entry. On success the
   * association is added to the source type, stored in the source type's namespace and published
   * to its tables; otherwise an error is reported and null is returned.
   */
  protected CDAssociationEntry createAssociationEntry(ASTCDAssociation cdAssoc, UmlpModifier modifier, ASTQualifiedName sourceName,
      ASTQualifiedName targetName) {

    CDAssociationEntry ret = CDEntryFactory.createCDAssociationEntry(cdAssoc);

    // Only the last part is used as the key, e.g. "a.b.Shop.Order" looks up "Order".
    String sourceTypeName = sourceName.getParts().get(sourceName.getParts().size() - 1);
    String targetTypeName = targetName.getParts().get(targetName.getParts().size() - 1);

    CDTypeEntry sourceType = allTypeEntries.get(sourceTypeName);
    CDTypeEntry targetType = allTypeEntries.get(targetTypeName);

    addStereotypes(ret, cdAssoc.getStereotype());

    if (sourceType != null
        && (sourceName.getParts().size() <= 1 || sourceType.getName().equals(NameHelper.dotSeparatedStringFromList(sourceName.getParts())))) {
      if (targetType == null) {
        // A target outside the diagram is created from its dotted name and marked QUALIFIED only
        // if it has more than one part, e.g. "x.Y" but not "Y".
        targetType = CDTypeEntryCreator.getInstance().create(NameHelper.dotSeparatedStringFromList(targetName.getParts()));
        if (targetName.getParts().size() > 1) {
          targetType.setEntryState(STEntryState.QUALIFIED, targetType);
        }

        addEntryToStorage(targetType, getNameSpaceFor(cdAssoc), targetName.get_SourcePositionStart());
      }

      ret.setAssocName(cdAssoc.getName());
      ret.setSourceType(sourceType);
      ret.setTargetType(targetType);
      sourceType.addAssociation(ret);
      ret.setEntryState(STEntryState.FULL, ret);
      // Both the namespace and the tables come from the source type's AST node, so the association
      // is visible as a member of its source.
      storage.addEntry(ret, getNameSpaceFor(allTypeNodes.get(sourceTypeName)), sourceName.get_SourcePositionStart());

      List<SymbolTable> tables = getAllExportedTables(modifier, allTypeNodes.get(sourceTypeName));
      for (SymbolTable table : tables) {
        table.addEntry(ret);
      }

      return ret;
    }
    else {
      cdAssoc.get_root()
          .getErrorDelegator()
          .addProblemReportToCurrentResource(
              ProblemReport.Error(
                  "0xU0270 Association referenced type " + sourceName + " wasn't declared in the class diagram " + typeNamePrefix)
                  .withErrorCode(CDStandardErrorCodes.WrongAssociationsReference)
                  .inSourcePosition(cdAssoc.get_SourcePositionStart())
                  .create());
    }

    return null;
  }

  /**
   * Turns one association into one entry per navigable direction: left to right for left-to-right,
   * and right to left for right-to-left. Bidirectional and simple associations produce both, e.g.
   * "A <-> B" gives an entry on A pointing to B and one on B pointing to A, each marked
   * bidirectional.
   */
  protected void addAssociationEntry(ASTCDAssociation cdAssoc) {
    // seen from the part, aggregates and compositions are both a
    // "part of" relationship

    UmlpModifier modifier;
    CDAssociationEntry assocEntryLeft2Right;
    // The right modifier is used because the entry describes the right end as seen from the left
    // type.
    if (cdAssoc.isLeftToRight() || cdAssoc.isBidirectional() || cdAssoc.isSimple()) {
      modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdAssoc.getRightModifier());
      assocEntryLeft2Right = createAssociationEntry(cdAssoc, modifier, cdAssoc.getLeftReferenceName(), cdAssoc.getRightReferenceName());

      if (assocEntryLeft2Right != null) {
        // Composition is checked first; an association flagged as neither keeps the relationship
        // the factory gave it.
        if (cdAssoc.isComposition()) {
          assocEntryLeft2Right.setRelationship(Relationship.COMPOSITE);
        }
        else if (cdAssoc.isAggregation()) {
          assocEntryLeft2Right.setRelationship(Relationship.AGGREGATE);
        }

        // Target cardinality comes from the right end and source cardinality from the left,
        // matching the left-to-right direction.
        assocEntryLeft2Right.setTargetCardinality(Cardinality.convertCardinality(cdAssoc.getRightCardinality()));
        assocEntryLeft2Right.setSourceCardinality(Cardinality.convertCardinality(cdAssoc.getLeftCardinality()));
        assocEntryLeft2Right.setRole(cdAssoc.getRightRole());

        if (cdAssoc.getRightModifier() != null) {
          addStereotypes(assocEntryLeft2Right, cdAssoc.getRightModifier().getStereotype());
        }

        // No default name for qualifier
        ASTCDQualifier qualifier = cdAssoc.getLeftQualifier();
        // The left qualifier belongs here, as it is written at the source side; a non-empty name
        // is preferred over the printed type, and with neither nothing is set.
        if (qualifier != null) {
          if (qualifier.getName() != null && !qualifier.getName().isEmpty()) {
            assocEntryLeft2Right.setQualifier(qualifier.getName());
          }
          else if (qualifier.getType() != null) {
            assocEntryLeft2Right.setQualifier(qualifier.printType());
          }
        }
        assocEntryLeft2Right.setBidirectional(cdAssoc.isBidirectional() || cdAssoc.isSimple());
      }
    }

    // The same steps as above with the ends swapped; the variable is reused for the right-to-left
    // entry.
    if (cdAssoc.isRightToLeft() || cdAssoc.isBidirectional() || cdAssoc.isSimple()) {
      modifier = UmlpTypesConverter.astModifierToUmlpModifier(cdAssoc.getLeftModifier());
      assocEntryLeft2Right = createAssociationEntry(cdAssoc, modifier, cdAssoc.getRightReferenceName(), cdAssoc.getLeftReferenceName());

      if (assocEntryLeft2Right != null) {
        if (cdAssoc.isAggregation() || cdAssoc.isComposition()) {
          assocEntryLeft2Right.setRelationship(Relationship.PART);
        }

        // Cardinalities are swapped relative to the first entry, e.g. "1 A -> * B" gives this
        // entry a target cardinality of 1 and a source cardinality of *.
        assocEntryLeft2Right.setTargetCardinality(Cardinality.convertCardinality(cdAssoc.getLeftCardinality()));
        assocEntryLeft2Right.setSourceCardinality(Cardinality.convertCardinality(cdAssoc.getRightCardinality()));
        assocEntryLeft2Right.setRole(cdAssoc.getLeftRole());

        if (cdAssoc.getLeftModifier() != null) {
          addStereotypes(assocEntryLeft2Right, cdAssoc.getLeftModifier().getStereotype());
        }

        // No default name for qualifier
        ASTCDQualifier qualifier = cdAssoc.getRightQualifier();

        if (qualifier != null) {
          if (qualifier.getName() != null && !qualifier.getName().isEmpty()) {
            assocEntryLeft2Right.setQualifier(qualifier.getName());
          }
          else if (qualifier.getType() != null) {
            assocEntryLeft2Right.setQualifier(qualifier.printType());
          }
        }

        assocEntryLeft2Right.setBidirectional(cdAssoc.isBidirectional() || cdAssoc.isSimple());
      }
    }
  }

  /**
   * Handles only type variables whose language component is the class diagram language and returns
   * at once for any other. The variable becomes a generic type entry whose upper bounds are its
   * super classes, published to private tables and attached as a type parameter to the type or
   * method on top of the stack.
   */
  public void visit(ASTTypeVariableDeclaration varDecl) {
    if (!"mc.umlp.cd.CD".equals(varDecl.getLanguageComponent())) {
      return;
    }
    CDTypeEntry genericEntry = CDTypeEntryCreator.getInstance().create(varDecl.getName());
    genericEntry.setGeneric(true);
    ASTTypeList typeList = varDecl.getUpperBounds();

    // Bounds that cannot be converted are skipped without an error.
    for (ASTType type : typeList) {
      CDTypeEntry upperEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), type);
      if (upperEntry != null) {
        genericEntry.addSuperClass(upperEntry);
        this.addEntryToStorage(upperEntry, this.getNameSpaceFor(type), type.get_SourcePositionStart());
      }
    }

    genericEntry.setEntryState(STEntryState.FULL, genericEntry);
    storage.addEntry(genericEntry, getNameSpaceFor(varDecl), varDecl.get_SourcePositionStart());

    // Private tables keep a type variable visible only inside the type or method that declares it.
    for (SymbolTable table : getAllExportedTables(new UmlpModifier(UmlpModifier.PRIVATE), varDecl)) {
      table.addEntry(genericEntry);
    }

    if (!storage.getEntryStack().isEmpty()) {
      ISTEntry top = storage.getEntryStack().peek();
      if (top instanceof CDTypeEntry) {
        CDTypeEntry surroundingType = (CDTypeEntry) top;
        surroundingType.addTypeParameter(genericEntry);
      }
      else if (top instanceof CDMethodEntry) {
        CDMethodEntry surroundingMethod = (CDMethodEntry) top;
        surroundingMethod.addTypeParameter(genericEntry);
      }
    }
  }

  /**
   * For each super type that converts to an entry, records it as an interface or super class,
   * stores it, and arranges for its members to be loaded: an import of the entry and its children
   * into the declaring type's namespace, plus one forward per given table. Types that do not
   * convert are skipped without an error.
   */
  protected void addSuperTypes(ASTCDType type, CDTypeEntry typeEntry, ASTReferenceTypeList superTypes, boolean isInterface,
      Collection<SymbolTable> tablesOfTypenameSpace) {
    String superClassName = null;
    CDTypeEntry superClassEntry = null;
    ImportedSTData data;

    for (ASTReferenceType superClass : superTypes) {
      superClassEntry = ASTTypesConverter.astTypeToTypeEntry(CDTypeEntryCreator.getInstance(), superClass);

      if (superClassEntry != null) {
        superClassName = superClassEntry.getName();

        if (isInterface) {
          typeEntry.addInterface(superClassEntry);
        }
        else {
          typeEntry.addSuperClass(superClassEntry);
        }

        // A dotted name such as "a.b.Base" is marked QUALIFIED; a simple name like "Base" keeps
        // its state.
        if (superClassName.lastIndexOf('.') != -1) {
          superClassEntry.setEntryState(STEntryState.QUALIFIED, superClassEntry);
        }

        // Stored under the namespace of the super type's parent node, together with any type
        // arguments.
        addEntryToStorage(superClassEntry, getNameSpaceFor(superClass.get_Parent()), superClass.get_SourcePositionStart());

        // set the symbol table kind
        superClassEntry.setSymtabKindToBeLoaded(CDSymtabKinds.ST_KIND_PROTECTED);

        // propagate the entry to the storage and set the current namespace as
        // target
        data = new ImportedSTData(superClassEntry);
        data.setImportChildren(true);
        data.setTargetNameSpace(getNameSpaceFor(type));
        storage.addImport(data);

        // add for all symbol tables a "forward"
        for (SymbolTable table : tablesOfTypenameSpace) {
          // A fresh forward is created for every table, all pointing at the same super type entry.
          ForwardedSTData forwarded = new ForwardedSTData();
          forwarded.setEntry(superClassEntry);
          NameSpace space = getNameSpaceFor(type);
          space.addForwardInformation(table, forwarded);
        }
      }
    }
  }

  /**
   * A null stereotype adds nothing; each value becomes one stereotype with its name and value, in
   * order. The three overloads below do the same for fields, methods and associations.
   */
  protected void addStereotypes(CDTypeEntry typeEntry, ASTStereotype astStereotype) {
    if (astStereotype != null) {
      for (ASTStereoValue val : astStereotype.getValues()) {
        typeEntry.addStereotype(new UmlpStereotype(val.getName(), val.getValue()));
      }
    }
  }

  protected void addStereotypes(CDFieldEntry fieldEntry, ASTStereotype astStereotype) {
    if (astStereotype != null) {
      for (ASTStereoValue val : astStereotype.getValues()) {
        fieldEntry.addStereotype(new UmlpStereotype(val.getName(), val.getValue()));
      }
    }
  }

  protected void addStereotypes(CDMethodEntry methodEntry, ASTStereotype astStereotype) {
    if (astStereotype != null) {
      for (ASTStereoValue val : astStereotype.getValues()) {
        methodEntry.addStereotype(new UmlpStereotype(val.getName(), val.getValue()));
      }
    }
  }

  protected void addStereotypes(CDAssociationEntry assocEntry, ASTStereotype astStereotype) {
    if (astStereotype != null) {
      for (ASTStereoValue val : astStereotype.getValues()) {
        assocEntry.addStereotype(new UmlpStereotype(val.getName(), val.getValue()));
      }
    }
  }

  /**
   * Stores the entry and then, recursively, every type in its reference parameters, all under the
   * same namespace and position; e.g. Map<String, List<Integer>> stores Map, String, List and
   * Integer.
   */
  protected void addEntryToStorage(TypeEntry entry, NameSpace nsp, SourcePosition sourcePosition) {
    storage.addEntry(entry, nsp, sourcePosition);
    for (ReferenceParameter<? extends TypeEntry> refParam : entry.getReferenceParameters()) {
      addEntryToStorage(refParam.getType(), nsp, sourcePosition);
    }
  }

  /**
   * Checks private, then public, then protected, and returns the first that is set; a null
   * modifier or one with none of these yields DEFAULT.
   */
  protected Visibility astModifierToVisibility(ASTModifier modifier) {
    if (modifier != null) {
      if (modifier.isPrivate()) {
        return Visibility.PRIVATE;
      }
      else if (modifier.isPublic()) {
        return Visibility.PUBLIC;
      }
      else if (modifier.isProtected()) {
        return Visibility.PROTECTED;
      }
    }

    return Visibility.DEFAULT;
  }

  /**
   * Creates an error message, if typeName is a duplicate.
   *
   * @param typeName simple name of the type
   * @param node node whose position is used for the error
   * @return true if duplicate
   */
  protected boolean isDuplicateType(String typeName, ASTNode node) {
    // The check looks only at simple names, so two types with the same name are duplicates; the
    // error points at the line and column of the later declaration.
    if (allTypeEntries.containsKey(typeName)) {
      SourcePosition pos = node.get_SourcePositionStart();
      ProblemReport rep = new ProblemReport(ProblemReport.Type.ERROR,
          "0xU0246 Duplicate types " + typeName,
          pos.getLine(), pos.getColumn(),
          CDStandardErrorCodes.DuplicateTypes);

      node.get_root().getErrorDelegator().addProblemReportToCurrentResource(rep);

      return true;
    }
    else {
      return false;
    }
  }

}
