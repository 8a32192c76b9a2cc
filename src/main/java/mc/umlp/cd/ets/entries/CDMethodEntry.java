/*
 * Holds the symbol-table data of one method or constructor of a CD type: name, modifiers,
 * visibility, return type, parameters, exceptions, type variables and stereotypes. Setters and add
 * methods fill it, and serialize writes it as a "kind CDMethod{ description{ ... } }" block. The
 * owning CDTypeEntry calls serialize on each of its methods and constructors after its own
 * description block. The static helpers of CDTypeEntry print the stereotypes, the type parameters
 * and the comma-separated sections in the same syntax as for types.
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
import mc.types.ets.Parameter;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.CD_ETSConstants;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.Visibility;

/**
 * Represents a method or a constructor of a CD type.
 */
public class CDMethodEntry extends STEntry {

  /**
   * Printed in the kind header by serialize and returned by getKind.
   */
  public static final String KIND = "CDMethod";

  protected String name;
  /**
   * The type declaring this method; serialize does not print it.
   */
  protected CDTypeEntry definingType;
  /**
   * Null for constructors.
   */
  protected CDTypeEntry returnType;

  /**
   * serialize always prints this value's toString, so it must never be set to null.
   */
  protected Visibility visibility = Visibility.DEFAULT;

  protected boolean isAbstract;
  protected boolean isStatic;
  protected boolean isFinal;
  protected boolean isConstructor;
  /**
   * Set if a parameter is an ellipsis (varargs) parameter.
   */
  protected boolean isEllipsisParameterMethod;
  protected boolean hasBody;

  protected List<Parameter<CDTypeEntry>> parameters = new ArrayList<Parameter<CDTypeEntry>>();
  protected List<CDTypeEntry> exceptions = new ArrayList<CDTypeEntry>();
  protected List<CDTypeEntry> typeParameters = new ArrayList<CDTypeEntry>();
  protected List<UmlpStereotype> stereotypes = new ArrayList<UmlpStereotype>();

  /**
   * Every entry starts with the public symtab kind, which serialize checks against the kind of the
   * tables being written.
   */
  protected CDMethodEntry() {
    super(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
  }

  @Override
  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getKind() {
    return KIND;
  }

  public String getLanguage() {
    return CD_ETSConstants.CD_LANGUAGE_ID;
  }

  @Override
  public String toString() {
    return "CDMethodEntry "+getName()+" ("+getEntryState()+")";
  }

  @Override
  public CDMethodEntry getBestKnownVersion() {
    // The cast throws ClassCastException if this entry was linked to an entry of another class.
    return (CDMethodEntry)super.getBestKnownVersion();
  }

  @Override
  public void loadFullVersion(IModelloader loader, Collection<STEntryDeserializer> d) throws EntryLoadingErrorException {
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
      // Modifiers come out one keyword per line, in the order abstract, static, final, followed by
      // the visibility line.
      if (this.isAbstract()) e.getPrinter().println("abstract");
      if (this.isStatic()) e.getPrinter().println("static");
      if (this.isFinal()) e.getPrinter().println("final");
      e.getPrinter().println(visibility.toString());
      CDTypeEntry.printStereotypes(e, stereotypes);
      // The flag belongs to the whole method; the parameter list does not show which parameter is
      // the varargs one.
      if (isEllipsisParameterMethod) e.getPrinter().println("@ellipsis");
      // A method that is not a constructor must have a return type, since it is printed
      // unconditionally.
      if (this.isConstructor()) {
        e.getPrinter().println("constructor");
      }
      else {
        e.getPrinter().print("@returntype: ");
        getReturnType().printType(e);
        e.getPrinter().println(";");
      }
      // Writes one line "@parameters: name type, name type;" in which an array type starts with
      // "[dimension] "; a method without parameters gets no such line.
      CDTypeEntry.printSection(e, "@parameters", getParameters(), parameter -> {
        e.getPrinter().print(parameter.getName()+" ");
        parameter.getType().printType(e);
      });
      // Uses the same syntax as the type variables of a type, with the bounds after ":".
      CDTypeEntry.printTypeParameters(e, getTypeParameters());
      // Exceptions are qualified names with adaptor chain, without type arguments.
      CDTypeEntry.printSection(e, "@exceptions", getExceptions(), exception -> {
        e.getPrinter().print(exception.getName());
        exception.printAdaptedEntry(e);
      });
      // The two closing pairs end the description and then the kind block, the reverse of the
      // order in which they were opened.
      e.getPrinter().unindent();
      e.getPrinter().println("}");
      e.getPrinter().unindent();
      e.getPrinter().println("}");
    }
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

  public void setReturnType(CDTypeEntry returnType) {
    this.returnType = returnType;
  }

  public CDTypeEntry getReturnType() {
    return returnType;
  }

  /**
   * Parameters are printed in the order they are added, so they must be added in declaration
   * order.
   */
  public void addParameter(Parameter<CDTypeEntry> parameter) {
    parameters.add(parameter);
  }

  /**
   * Returns the stored list itself, so changes made through it show up in serialize.
   */
  public List<Parameter<CDTypeEntry>> getParameters() {
    return parameters;
  }

  public void addException(CDTypeEntry exception) {
    exceptions.add(exception);
  }

  public List<CDTypeEntry> getExceptions() {
    return exceptions;
  }

  public void addTypeParameter(CDTypeEntry typeParameter) {
    typeParameters.add(typeParameter);
  }

  public List<CDTypeEntry> getTypeParameters() {
    return typeParameters;
  }

  public boolean isAbstract() {
    return isAbstract;
  }

  public void setAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
  }

  public boolean isStatic() {
    return isStatic;
  }

  public void setStatic(boolean isStatic) {
    this.isStatic = isStatic;
  }

  public boolean isFinal() {
    return isFinal;
  }

  public void setFinal(boolean isFinal) {
    this.isFinal = isFinal;
  }

  public boolean isConstructor() {
    return isConstructor;
  }

  /**
   * Decides whether serialize prints "constructor" or the return type; the owning type lists the
   * entry as a constructor only if it is passed to addConstructor.
   */
  public void setConstructor(boolean isConstructor) {
    this.isConstructor = isConstructor;
  }

  /**
   * There is no getter; only serialize reads this flag.
   */
  public void setEllipsisParameterMethod(boolean isEllipsisParameterMethod) {
    this.isEllipsisParameterMethod = isEllipsisParameterMethod;
  }

  /**
   * Records whether the model gives a body; the interface does not carry it.
   */
  public void setBody(boolean hasBody) {
    this.hasBody = hasBody;
  }

  /**
   * Duplicates are kept, and each copy is serialized.
   */
  public void addStereotype(UmlpStereotype stereotype) {
    stereotypes.add(stereotype);
  }
}
