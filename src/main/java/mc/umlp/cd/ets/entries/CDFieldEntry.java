/*
 * Holds one class-diagram field as a symbol-table entry: its name, type entry, owning type,
 * visibility, modifier flags and stereotypes. Callers fill it through setters after CDEntryFactory
 * creates it. serialize writes a nested kind/description block in which each set flag appears as a
 * bare word and the type comes last, with array dimension, adapted detail and type arguments.
 * loadFullVersion does nothing, so the entry carries only what was set on it.
 */
package mc.umlp.cd.ets.entries;

import interfaces2.STEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.loaders.STEntryDeserializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.IModelloader;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.Visibility;

/**
 * Represents a field in a CD.
 */
public class CDFieldEntry  extends STEntry {
  protected String name;
  /**
   * serialize reads this type unconditionally, so it needs a value before serialization.
   */
  protected CDTypeEntry type;
  /**
   * serialize does not write this value.
   */
  protected CDTypeEntry definingType;

  protected Visibility visibility = Visibility.DEFAULT;
  
  /**
   * Flags default to false; serialize prints each set flag as a bare word in a fixed order:
   * static, derived, readonly, local, final, initialized, enum.
   */
  protected boolean isFinal;
  protected boolean isLocal;
  protected boolean isReadOnly;
  protected boolean isDerived;
  protected boolean isStatic;
  protected boolean isEnumConstant;
  /**
   * Unlike the other flags it is private, so subclasses reach it only through isInitialized and
   * setInitialized.
   */
  private boolean isInitialized;

  protected List<UmlpStereotype> stereotypes = new ArrayList<UmlpStereotype>();
  
  public final static String KIND = "CDField";
  
  /**
   * The public symtab kind passed to the superclass is the one serialize checks against the kind
   * being written.
   */
  protected CDFieldEntry () {
    super(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
  }
  
  @Override
  public String getName() {
    return this.name;
  }
  
  /**
   * A field named id gives CD field id; a null name gives CD field null.
   */
  public String getExtendedName() {
    return "CD field " + this.getName();
  }

  public void setName(String name) {
    this.name = name;
  }
  
  public CDTypeEntry getType() {
    return this.type;
  }

  public void setType(CDTypeEntry type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "CDFieldEntry "+getName()+" ("+getEntryState()+")";
  }

  public String getLanguage() {
    return CD_ETSConstants.CD_LANGUAGE_ID;
  }

  @Override
  public void serialize(SerializedSTEntries e) {
    // Same guard as for associations: the kind must match and the best known version must not be
    // recorded yet; it is recorded before printing so later calls skip it.
    if (getSymtabKinds().contains(e.getKind()) && !e.getSerializedEntries().contains(getBestKnownVersion())) {
      e.addEntry(getBestKnownVersion());
      e.getPrinter().println("kind "+getKind()+"{");
      e.getPrinter().indent();
      e.getPrinter().println("description{");
      e.getPrinter().indent();
      e.getPrinter().println("@name: "+getName()+";");
      if (this.isStatic()) e.getPrinter().println("static");
      if (this.isDerived()) e.getPrinter().println("derived");
      if (this.isReadOnly()) e.getPrinter().println("readonly");
      if (this.isLocal()) e.getPrinter().println("local");
      if (this.isFinal()) e.getPrinter().println("final");
      if (this.isInitialized()) e.getPrinter().println("initialized");
      if (this.isEnumConstant()) e.getPrinter().println("enum");
      // Visibility is always printed as its toString text, the DEFAULT value included.
      e.getPrinter().println(visibility.toString());
      if (stereotypes.size()!=0) {
        e.getPrinter().println("@stereotypes: ");
        e.getPrinter().indent();
        // Counts printed stereotypes so a comma follows all but the last. With two, the first gets
        // a comma and the second gets the semicolon from the next println.
        int i = 0;
        for (UmlpStereotype stereotype:getStereotypes()) {
          i++;
          e.getPrinter().print(stereotype.toString());
          if (i<getStereotypes().size()) {
            e.getPrinter().println(",");
          }
        }
        e.getPrinter().println(";");
        e.getPrinter().unindent();
      }
      e.getPrinter().print("@type: ");
      // Array types print their dimension in brackets before the type name, for example [2] for a
      // two-dimensional array.
      if (getType() instanceof CDTypeArrayEntry) {
        e.getPrinter().print("["+getType().getDimension()+"] ");
      }
      e.getPrinter().print(getType().getName());
      getType().printAdaptedEntry(e);
      // Type arguments are printed only when the type has a reference parameter list, with angle
      // brackets around them and commas between them.
      if (getType().getReferenceParameters()!=null) {
        getType().printTypes(e, getType().getReferenceParameters(), "<",">",",");
      }
      e.getPrinter().println(";");
      e.getPrinter().unindent();
      e.getPrinter().println("}");
      e.getPrinter().unindent();
      e.getPrinter().println("}");
    }
  }

  public String getKind() {
    return KIND;
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
  }
  
  public void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }
  
  public Visibility getVisibility() {
    return visibility;
  }
  
  public void setDefiningType(CDTypeEntry definingType) {
    this.definingType = definingType;
  }

  public CDTypeEntry getDefiningType() {
    return definingType;
  }

  public boolean isStatic() {
    return isStatic;
  }
  
  public void setStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }

  public void setFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }
  
  public boolean isFinal() {
    return isFinal;
  }

  public boolean isInitialized() {
    return isInitialized;
  }
  
  public void setInitialized(boolean isInitialized) {
    this.isInitialized = isInitialized;
  }
  
  public boolean isLocal() {
    return isLocal;
  }

  public void setLocal(boolean isLocal) {
    this.isLocal = isLocal;
  }
  
  public boolean isReadOnly() {
    return isReadOnly;
  }

  public void setReadOnly(boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
  }
  
  public boolean isDerived() {
    return isDerived;
  }

  public void setDerived(boolean isDerived) {
    this.isDerived = isDerived;
  }
  
  public boolean isEnumConstant() {
    return isEnumConstant;
  }

  public void setEnumConstant(boolean isEnumConstant) {
    this.isEnumConstant = isEnumConstant;
  }
  
  /**
   * Returns the live list, so changes made through it appear in serialize.
   */
  public List<UmlpStereotype> getStereotypes() {
    return stereotypes;
  }
  
  /**
   * Returns the first stereotype with that name, or null if none matches; later duplicates added
   * by addStereotype are never returned here.
   */
  public UmlpStereotype getStereotype(String name) {
    for (UmlpStereotype stereotype:stereotypes) {
      if (stereotype.getName().equals(name)) {
        return stereotype;
      }
    }
    return null;
  }

  /**
   * True at the first stereotype whose compare accepts the name and value pair.
   */
  public boolean containsStereotype(String name, String value) {
    for (UmlpStereotype stereotype:stereotypes) {
      if (stereotype.compare(name, value)) {
        return true;
      }
    }
    return false;
  }
  
  public void addStereotype(UmlpStereotype stereotype) {
    stereotypes.add(stereotype);
  }
}
