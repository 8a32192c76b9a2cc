package mc.umlp.cd.ets.entries;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import mc.IModelloader;
import mc.helper.NameHelper;
import mc.types.ets.ReferenceParameter;
import mc.types.ets.entries.TypeEntry;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.ets.UmlpStereotype;

/**
 * Represents a type in a CD: a class, interface or enum, a type variable (generic) or a reference
 * to a type by name. A reference linked to another entry with setEntryState answers all getters
 * from that best known version, except for its own type arguments and dimension.
 */
public class CDTypeEntry extends TypeEntry {

  public static final String KIND = "CDType";

  protected String name;

  protected boolean isInterface;
  protected boolean isEnum;
  protected boolean isAbstract;
  protected boolean isFinal;
  protected boolean isLocal;
  /**
   * Set for type variables.
   */
  protected boolean isGeneric;

  /**
   * For type variables these are the bounds.
   */
  protected List<CDTypeEntry> superClasses = new ArrayList<CDTypeEntry>();
  protected List<CDTypeEntry> interfaces = new ArrayList<CDTypeEntry>();
  protected List<CDFieldEntry> fields = new ArrayList<CDFieldEntry>();
  protected List<CDMethodEntry> methods = new ArrayList<CDMethodEntry>();
  protected List<CDMethodEntry> constructors = new ArrayList<CDMethodEntry>();
  protected List<CDAssociationEntry> associations = new ArrayList<CDAssociationEntry>();
  protected List<CDTypeEntry> typeParameters = new ArrayList<CDTypeEntry>();
  protected List<UmlpStereotype> stereotypes = new ArrayList<UmlpStereotype>();

  /**
   * The symtab kind of the interface to read when this entry is loaded, e.g. protected for
   * supertypes so that a subtype sees their protected members.
   */
  protected CDSymtabKinds symtabKindToBeLoaded = CDSymtabKinds.ST_KIND_PUBLIC;

  protected CDTypeEntry() {
    super(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
  }

  protected CDTypeEntry(String name) {
    this();
    this.name = name;
  }

  /**
   * The full dotted name for declared types, the name as written for references and type
   * variables.
   */
  @Override
  public String getName() {
    return getBestKnownVersion().name;
  }

  public String getKind() {
    return KIND;
  }

  public String getLanguage() {
    return CD_ETSConstants.CD_LANGUAGE_ID;
  }

  @Override
  public String toString() {
    return "CDTypeEntry "+getName()+" ("+getEntryState()+")";
  }

  /**
   * Entries stand for the same type when they have the same dimension and the same best known
   * version, or best known versions that are qualified and not type variables with the same name,
   * so that references to a declared type equal it whether linked, loaded or not, in any kind.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CDTypeEntry) || getDimension() != ((CDTypeEntry) o).getDimension()) {
      return false;
    }
    CDTypeEntry known = getBestKnownVersion();
    CDTypeEntry other = ((CDTypeEntry) o).getBestKnownVersion();
    return known == other || !known.isGeneric && !other.isGeneric && known.getEntryState() != STEntryState.UNQUALIFIED
        && other.getEntryState() != STEntryState.UNQUALIFIED && known.name.equals(other.name);
  }

  /**
   * By simple name and dimension, which linking does not change.
   */
  @Override
  public int hashCode() {
    return NameHelper.getSimplenameFromComplexname(getName()).hashCode() + getDimension();
  }

  @Override
  public CDTypeEntry getBestKnownVersion() {
    return (CDTypeEntry)super.getBestKnownVersion();
  }

  /**
   * Nothing to do when the best known version is full. Otherwise the type is loaded from the
   * interface of its model, in the tables of the kind set by setSymtabKindToBeLoaded, and becomes
   * the full version of the best known one, so that all entries linked to it see its data.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
    CDTypeEntry known = getBestKnownVersion();
    if (known.getEntryState() == STEntryState.FULL) {
      return;
    }
    Set<ISTEntry> loaded = InterfaceLoader.loadExported(loader, getName(), getSymtabKindToBeLoaded(), "CD", d, null, KIND);
    for (ISTEntry entry : loaded == null ? Collections.<ISTEntry> emptySet() : loaded) {
      if (entry.getName().equals(getName())) {
        known.setEntryState(STEntryState.FULL, entry);
        return;
      }
    }
    throw new EntryLoadingErrorException("The full version of " + getName() + " could not be loaded: "
        + (loaded == null ? "no model with an interface declares it" : "its model's interface does not export it"));
  }

  @Override
  public String getSymtabKindToBeLoaded() {
    return symtabKindToBeLoaded.getKind();
  }

  public void setSymtabKindToBeLoaded(CDSymtabKinds symtabKindToBeLoaded) {
    this.symtabKindToBeLoaded = symtabKindToBeLoaded;
  }

  /**
   * Links this entry, and recursively its type arguments, to the entry in generics with the same
   * name, e.g. the T of List<T> to the owner's type variable T.
   */
  public void setReferenceTypesToFullVersion(Collection<CDTypeEntry> generics) {
    for (CDTypeEntry generic : generics) {
      if (generic.getName().equals(getName())) {
        setEntryState(STEntryState.FULL, generic);
        break;
      }
    }
    for (ReferenceParameter<? extends TypeEntry> parameter : getReferenceParameters()) {
      ((CDTypeEntry) parameter.getType()).setReferenceTypesToFullVersion(generics);
    }
  }

  /**
   * 0 for all but array types.
   */
  public int getDimension() {
    return 0;
  }

  public boolean isInterface() {
    return getBestKnownVersion().isInterface;
  }

  public void setInterface(boolean isInterface) {
    this.isInterface = isInterface;
  }

  public boolean isEnum() {
    return getBestKnownVersion().isEnum;
  }

  public void setEnum(boolean isEnum) {
    this.isEnum = isEnum;
  }

  /**
   * Neither interface nor enum nor type variable.
   */
  public boolean isClass() {
    return !isInterface() && !isEnum() && !isGeneric();
  }

  public boolean isAbstract() {
    return getBestKnownVersion().isAbstract;
  }

  public void setAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
  }

  public boolean isFinal() {
    return getBestKnownVersion().isFinal;
  }

  public void setFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }

  public boolean isLocal() {
    return getBestKnownVersion().isLocal;
  }

  public void setLocal(boolean isLocal) {
    this.isLocal = isLocal;
  }

  public boolean isGeneric() {
    return getBestKnownVersion().isGeneric;
  }

  public void setGeneric(boolean isGeneric) {
    this.isGeneric = isGeneric;
  }

  public List<CDTypeEntry> getSuperClasses() {
    return getBestKnownVersion().superClasses;
  }

  public void addSuperClass(CDTypeEntry superClass) {
    superClasses.add(superClass);
  }

  public List<CDTypeEntry> getInterfaces() {
    return getBestKnownVersion().interfaces;
  }

  public void addInterface(CDTypeEntry anInterface) {
    interfaces.add(anInterface);
  }

  /**
   * A new list of the superclasses followed by the interfaces.
   */
  public List<CDTypeEntry> getSuperTypes() {
    List<CDTypeEntry> superTypes = new ArrayList<CDTypeEntry>(getSuperClasses());
    superTypes.addAll(getInterfaces());
    return superTypes;
  }

  public List<CDFieldEntry> getFields() {
    return getBestKnownVersion().fields;
  }

  public void addField(CDFieldEntry field) {
    fields.add(field);
  }

  /**
   * The methods without the constructors.
   */
  public List<CDMethodEntry> getMethods() {
    return getBestKnownVersion().methods;
  }

  public void addMethod(CDMethodEntry method) {
    methods.add(method);
  }

  public List<CDMethodEntry> getConstructors() {
    return getBestKnownVersion().constructors;
  }

  public void addConstructor(CDMethodEntry constructor) {
    constructors.add(constructor);
  }

  public List<CDAssociationEntry> getAssociations() {
    return getBestKnownVersion().associations;
  }

  public void addAssociation(CDAssociationEntry association) {
    associations.add(association);
  }

  public List<CDTypeEntry> getTypeParameters() {
    return getBestKnownVersion().typeParameters;
  }

  public void addTypeParameter(CDTypeEntry typeParameter) {
    typeParameters.add(typeParameter);
  }

  public List<UmlpStereotype> getStereotypes() {
    return getBestKnownVersion().stereotypes;
  }

  public void addStereotype(UmlpStereotype stereotype) {
    stereotypes.add(stereotype);
  }

  @Override
  public void serialize(SerializedSTEntries e) {
    // Same guard as CDFieldEntry: only for a matching symtab kind and once per best known
    // version, registered before printing.
    if (getSymtabKinds().contains(e.getKind()) && !e.getSerializedEntries().contains(getBestKnownVersion())) {
      e.addEntry(getBestKnownVersion());
      e.getPrinter().println("kind "+getKind()+"{");
      e.getPrinter().indent();
      e.getPrinter().println("description{");
      e.getPrinter().indent();
      e.getPrinter().println("@name: "+getName()+";");
      if (isInterface()) {
        e.getPrinter().println("interface");
      }
      else if (isEnum()) {
        e.getPrinter().println("enum");
      }
      if (isAbstract()) e.getPrinter().println("abstract");
      if (isFinal()) e.getPrinter().println("final");
      if (isLocal()) e.getPrinter().println("local");
      printStereotypes(e, getStereotypes());
      printSection(e, "@superclasses", getSuperClasses(), superClass -> superClass.printType(e));
      printSection(e, "@interfaces", getInterfaces(), anInterface -> anInterface.printType(e));
      printTypeParameters(e, getTypeParameters());
      List<CDFieldEntry> enumConstants = new ArrayList<CDFieldEntry>();
      for (CDFieldEntry field : getFields()) {
        if (field.isEnumConstant()) {
          enumConstants.add(field);
        }
      }
      printSection(e, "@enumconstants", enumConstants, constant -> e.getPrinter().print(constant.getName()));
      e.getPrinter().unindent();
      e.getPrinter().println("}");
      // The members follow the description, each in its own kind block.
      for (CDFieldEntry field : getFields()) {
        field.serialize(e);
      }
      for (CDMethodEntry method : getMethods()) {
        method.serialize(e);
      }
      for (CDMethodEntry constructor : getConstructors()) {
        constructor.serialize(e);
      }
      for (CDAssociationEntry association : getAssociations()) {
        association.serialize(e);
      }
      e.getPrinter().unindent();
      e.getPrinter().println("}");
    }
  }

  /**
   * Prints this type as a complextype of the interface syntax: "[dimension] " for arrays, then
   * name, adaptor chain and type arguments.
   */
  protected void printType(SerializedSTEntries e) {
    if (getDimension() != 0) {
      e.getPrinter().print("["+getDimension()+"] ");
    }
    printQualifiedType(e);
  }

  /**
   * Prints the stereotypes as CDFieldEntry does, one per line after "@stereotypes: ", the last
   * closed by ";"; nothing when there are none.
   */
  static void printStereotypes(SerializedSTEntries e, List<UmlpStereotype> stereotypes) {
    if (stereotypes.size()!=0) {
      e.getPrinter().println("@stereotypes: ");
      e.getPrinter().indent();
      for (int i = 0; i < stereotypes.size(); i++) {
        e.getPrinter().print(stereotypes.get(i).toString());
        e.getPrinter().println(i < stereotypes.size() - 1 ? "," : ";");
      }
      e.getPrinter().unindent();
    }
  }

  /**
   * Prints the type variables as "@typeparameters: <T:Bound(CDType), Bound2(CDType)>, <U>;";
   * nothing when there are none.
   */
  static void printTypeParameters(SerializedSTEntries e, List<CDTypeEntry> typeParameters) {
    printSection(e, "@typeparameters", typeParameters, typeParameter -> {
      e.getPrinter().print("<"+typeParameter.getName());
      if (!typeParameter.getSuperClasses().isEmpty()) {
        e.getPrinter().print(":");
        printList(e, typeParameter.getSuperClasses(), bound -> bound.printType(e));
      }
      e.getPrinter().print(">");
    });
  }

  /**
   * Prints "keyword: item, item;" on one line, each item by printItem; nothing for an empty list.
   */
  static <T> void printSection(SerializedSTEntries e, String keyword, List<T> items, Consumer<T> printItem) {
    if (!items.isEmpty()) {
      e.getPrinter().print(keyword+": ");
      printList(e, items, printItem);
      e.getPrinter().println(";");
    }
  }

  private static <T> void printList(SerializedSTEntries e, List<T> items, Consumer<T> printItem) {
    for (int i = 0; i < items.size(); i++) {
      if (i > 0) {
        e.getPrinter().print(", ");
      }
      printItem.accept(items.get(i));
    }
  }
}
