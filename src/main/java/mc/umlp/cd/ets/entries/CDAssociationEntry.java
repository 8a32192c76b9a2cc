/*
 * Holds one class-diagram association as a symbol-table entry. It stores the source and target
 * type entries, the cardinality at each end, an optional name, role and qualifier, a direction
 * flag, a relationship value and a list of stereotypes. Callers fill it through the setters after
 * creation; serialize then writes it as a nested kind/description block and emits the optional
 * parts only when they are set. getName derives a name from the association name, then the role,
 * then the target type's simple name.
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
import mc.helper.NameHelper;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.ets.UmlpStereotype;

public class CDAssociationEntry extends STEntry {

  /**
   * Kind string printed in the serialized header and matched by CDEntryFactory.createEntry to
   * rebuild an empty association entry.
   */
  public static final String KIND = "CDAssociation";

  protected String assocName;
  
  /**
   * serialize reads the target type and toString reads both types without checking them, so both
   * need values before those calls.
   */
  protected CDTypeEntry sourceType;
  protected CDTypeEntry targetType;

  /**
   * Both cardinalities are printed by serialize on every pass, so they must be set before it runs.
   */
  protected Cardinality sourceCardinality;
  protected Cardinality targetCardinality;
  
  protected String qualifier;
  protected String role;

  protected boolean bidirectional = false;
  /**
   * serialize prints this value every time, so it needs to stay non-null.
   */
  protected Relationship relationship = Relationship.ASSOCIATION;

  protected List<UmlpStereotype> stereotypes = new ArrayList<UmlpStereotype>();
  
  /**
   * The public symtab kind passed to the superclass is what serialize later checks against the
   * kind being written.
   */
  protected CDAssociationEntry() {
    super(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
  }

  @Override
  public void serialize(SerializedSTEntries e) {
    // Writes only when the requested kind is one of this entry's symtab kinds and its best known
    // version is not yet recorded. Recording it first with addEntry keeps repeated calls from
    // printing the block twice.
    if (getSymtabKinds().contains(e.getKind()) && !e.getSerializedEntries().contains(getBestKnownVersion())) {
      e.addEntry(getBestKnownVersion());
      e.getPrinter().println("kind "+getKind()+"{");
      e.getPrinter().indent();
      e.getPrinter().println("description{");
      e.getPrinter().indent();
      e.getPrinter().print("@targettype: "+getTargetType().getName());
      // Extra detail from the target type entry goes on the same line, before the closing
      // semicolon.
      this.getTargetType().printAdaptedEntry(e);
      e.getPrinter().println(";");
      // Each cardinality prints as min:max, using the Cardinality's own printMin and printMax
      // text.
      e.getPrinter().println("@sourcecardinality: "+getSourceCardinality().printMin()+":"+getSourceCardinality().printMax()+";");
      e.getPrinter().println("@targetcardinality: "+getTargetCardinality().printMin()+":"+getTargetCardinality().printMax()+";");
      if (stereotypes.size()!=0) {
        e.getPrinter().println("@stereotypes: ");
        e.getPrinter().indent();
        // Counts printed stereotypes so that every one but the last is followed by a comma. For
        // three stereotypes, i is 1 and 2 with a comma and 3 without, and the following println
        // adds the semicolon.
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
      // Direction and relationship are written as bare words rather than @key: value pairs.
      if (this.isBidirectional()) {
        e.getPrinter().println("bidirectional");
      }
      e.getPrinter().println(relationship.toString());
      // Name, role and qualifier are optional and are left out entirely when null.
      if (this.getAssocName()!=null) {
        e.getPrinter().println("@associationname: "+getAssocName()+";");
      }
      if (this.getRole()!=null) {
        e.getPrinter().println("@role: "+getRole()+";");
      }
      if (this.getQualifier()!=null) {
        e.getPrinter().println("@qualifier: "+getQualifier()+";");
      }
      // These two unindent calls match the two indent calls above, closing description first and
      // then kind.
      e.getPrinter().unindent();
      e.getPrinter().println("}");
      e.getPrinter().unindent();
      e.getPrinter().println("}");
    }
  }
  
  @Override
  public String toString() {
    // Uses getName, so an association with no name and no role shows its derived name here.
    return "CDAssociationEntry "+getName()+"/"+getRole()+": "+getSourceType().getName()+" -> "+getTargetType().getName()+" ("+getEntryState()+")";
  }

  @Override
  public CDAssociationEntry getBestKnownVersion() {
    // Narrows the inherited result to this type; the cast assumes the best known version is itself
    // an association entry.
    return (CDAssociationEntry)super.getBestKnownVersion();
  }

  public String getLanguage() {
    return CD_ETSConstants.CD_LANGUAGE_ID;
  }

  public String getKind() {
    return KIND;
  }

  /**
   * Empty, so the entry holds only the values set on it.
   */
  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
  }

  public void setTargetType(CDTypeEntry type) {
    this.targetType = type;
  }

  public CDTypeEntry getTargetType() {
    return this.targetType;
  }

  public Cardinality getSourceCardinality() {
    return this.sourceCardinality;
  }
  
  public void setSourceCardinality(Cardinality sourceCardinality) {
    this.sourceCardinality = sourceCardinality;
  }

  public void setTargetCardinality(Cardinality targetCardinality) {
    this.targetCardinality = targetCardinality;
  }

  public Cardinality getTargetCardinality() {
    return this.targetCardinality;
  }

  public String getAssocName() {
    return assocName;
  }

  public void setAssocName(String name) {
    this.assocName = name;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public String getRole() {
    return role;
  }

  public void setSourceType(CDTypeEntry type) {
    this.sourceType = type;
  }

  public CDTypeEntry getSourceType() {
    return this.sourceType;
  }
  
  public void setQualifier(String qualifier) {
    this.qualifier = qualifier;
  }
  
  public String getQualifier() {
    return qualifier;
  }

  public void setBidirectional(boolean isBidirectional) {
    this.bidirectional = isBidirectional;
  }

  public boolean isBidirectional() {
    return this.bidirectional;
  }

  public void setRelationship(Relationship relationship) {
    this.relationship = relationship;
  }

  public Relationship getRelationship() {
    return this.relationship;
  }

  @Override
  public String getName() {
    // Precedence is association name, then role, then the target type's simple name with a
    // lowercase first letter; a target type named Customer with neither set gives customer. The
    // derived string is interned, so repeated calls return the same String instance.
    if (getAssocName()!=null) return getAssocName();
    if (getRole()!=null) return getRole();
    return NameHelper.firstToLower(NameHelper.getSimplenameFromComplexname(getTargetType().getName())).intern();
  }

  /**
   * Returns the live list, so additions made through it also appear in serialize.
   */
  public List<UmlpStereotype> getStereotypes() {
    return stereotypes;
  }
  
  /**
   * Linear search that returns the first stereotype with that name, or null if none matches.
   * addStereotype allows duplicate names, and later duplicates are never returned here.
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
   * True at the first stereotype whose compare accepts the name and value; the matching rule is
   * UmlpStereotype.compare's.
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
