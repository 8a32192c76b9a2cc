/*
 * Builds a FULL CDTypeEntry for a type description, named by the dotted form of its name parts,
 * with its type parameters and their bounds, stereotypes, superclasses, interfaces and type flags.
 * Only the one-argument deserialize produces an entry; the form taking a parent returns null. The
 * collected type parameters are handed to every bound, superclass and interface entry created
 * here.
 */
package mc.umlp.cd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashSet;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets.entries.TypeEntryCreator;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTTypeDescription;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.ets.UmlpStereotype;

public class CDTypeEntryDeserializer extends STEntryDeserializer {

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    return null;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {

    ASTTypeDescription typeDescription = (ASTTypeDescription) description;

    // The type itself is created with CDTypeEntryCreator.create, while its type parameters use
    // createQualified and referenced types go through the qualified entry factory.
    CDTypeEntry typeEntry = CDTypeEntryCreator
        .getInstance().create(
            NameHelper.dotSeparatedStringFromList(typeDescription
                .getName().getParts()));
    
    typeEntry.setEntryState(STEntryState.FULL, typeEntry);

    // Collect all generic types and give them to contained types
    // e.g. SuperInterface<T extends ListItem<T>> implements List<T>
    Collection<CDTypeEntry> genericTypes = new HashSet<CDTypeEntry>();

    if (typeDescription.getTypeParameters() != null) {
      for (ASTTypeParameter typeParameter : typeDescription
          .getTypeParameters()) {
        String typeName = typeParameter.getName();
        // Each type parameter becomes a qualified entry marked generic and FULL, registered on the
        // type in declaration order.
        CDTypeEntry genericTypeEntry = CDTypeEntryCreator
            .getInstance().createQualified(typeName);
        genericTypeEntry.setGeneric(true);
        typeEntry.addTypeParameter(genericTypeEntry);

        genericTypeEntry.setEntryState(STEntryState.FULL, genericTypeEntry);
        // Adding the parameter before its bounds are built lets a self-referencing bound like T
        // extends ListItem<T> receive T; a bound naming a later parameter is built before that
        // parameter is added.
        genericTypes.add(genericTypeEntry);

        for (ASTQualifiedType superClass : typeParameter
            .getQualifiedType()) {

          CDTypeEntry superClassEntry = (CDTypeEntry) TypeEntryCreator.create(
              "CDType", getQualifiedEntryFactory(), superClass);
          superClassEntry.setReferenceTypesToFullVersion(genericTypes);
          genericTypeEntry.addSuperClass(superClassEntry);
        }
      }
    }

    // Stereotypes keep the name and value given in the description; a null list adds none.
    if (typeDescription.getStereotypes() != null) {
      for (ASTStereotype stereotype : typeDescription.getStereotypes()) {
        typeEntry.addStereotype(new UmlpStereotype(stereotype.getName(), stereotype.getValue()));
      }
    }

    if (typeDescription.getSuperclasses() != null) {
      for (ASTQualifiedType superClass : typeDescription
          .getSuperclasses()) {

        CDTypeEntry superClassEntry = (CDTypeEntry) TypeEntryCreator
            .create("CDType", getQualifiedEntryFactory(), superClass);
        // Superclasses and interfaces are both marked to be loaded with the protected symbol table
        // kind and differ only in whether they go to addSuperClass or addInterface.
        superClassEntry.setSymtabKindToBeLoaded(CDSymtabKinds.ST_KIND_PROTECTED);
        superClassEntry.setReferenceTypesToFullVersion(genericTypes);
        typeEntry.addSuperClass(superClassEntry);
      }
    }

    if (typeDescription.getInterfaces() != null) {
      for (ASTQualifiedType superClass : typeDescription
          .getInterfaces()) {

        CDTypeEntry superClassEntry = (CDTypeEntry) TypeEntryCreator
            .create("CDType", getQualifiedEntryFactory(), superClass);
        superClassEntry.setSymtabKindToBeLoaded(CDSymtabKinds.ST_KIND_PROTECTED);
        superClassEntry.setReferenceTypesToFullVersion(genericTypes);
        typeEntry.addInterface(superClassEntry);
      }
    }

    typeEntry.setInterface(typeDescription.isInterface());
    typeEntry.setEnum(typeDescription.isEnum());
    typeEntry.setAbstract(typeDescription.isAbstract());
    typeEntry.setFinal(typeDescription.isFinal());
    typeEntry.setLocal(typeDescription.isLocal());

    return typeEntry;
  }

  @Override
  public String getKind() {
    return "CDType";
  }

}
