/*
 * Builds a FULL CDFieldEntry from a parsed variable description, copying its name, type, modifier
 * flags, visibility and stereotypes. With a CDTypeEntry parent, the field is added to that parent,
 * records it as its defining type, and the parent's type parameters are passed to the field's type
 * entry. The one-argument deserialize returns null.
 */
package mc.umlp.cd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.types.ets.entries.TypeEntryCreator;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets._ast.ASTVarDescription;
import mc.umlp.cd.ets.entries.CDEntryFactory;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.Visibility;

public class CDFieldEntryDeserializer extends STEntryDeserializer {

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ASTVarDescription fieldDescription = (ASTVarDescription) description;
    CDFieldEntry fieldEntry = CDEntryFactory.createCDFieldEntry();

    fieldEntry.setEntryState(STEntryState.FULL, fieldEntry);

    fieldEntry.setName(fieldDescription.getName());

    if (parent instanceof CDTypeEntry) {
      ((CDTypeEntry) parent).addField(fieldEntry);
      fieldEntry.setDefiningType((CDTypeEntry) parent);
    }

    // A description without a type leaves the field's type unset; with a parent that is not a
    // CDTypeEntry, the type is still created but receives no type parameters.
    if (fieldDescription.getType() != null) {
      CDTypeEntry typeEntry = (CDTypeEntry) TypeEntryCreator.create("CDType",
          getQualifiedEntryFactory(), fieldDescription.getType());

      fieldEntry.setType(typeEntry);

      if (parent instanceof CDTypeEntry) {
        typeEntry.setReferenceTypesToFullVersion(((CDTypeEntry) parent)
            .getTypeParameters());
      }

    }

    // The flags are copied one to one from the description; isReadonly feeds setReadOnly and
    // isEnum feeds setEnumConstant.
    fieldEntry.setStatic(fieldDescription.isStatic());
    fieldEntry.setDerived(fieldDescription.isDerived());
    fieldEntry.setReadOnly(fieldDescription.isReadonly());
    fieldEntry.setLocal(fieldDescription.isLocal());
    fieldEntry.setFinal(fieldDescription.isFinal());
    fieldEntry.setInitialized(fieldDescription.isInitialized());
    fieldEntry.setEnumConstant(fieldDescription.isEnum());
    fieldEntry.setVisibility(fieldDescriptionToVisibility(fieldDescription));

    if (fieldDescription.getStereotypes() != null) {
      for (ASTStereotype stereotype : fieldDescription.getStereotypes()) {
        fieldEntry.addStereotype(new UmlpStereotype(stereotype.getName(), stereotype.getValue()));
      }
    }

    return fieldEntry;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    return null;
  }

  @Override
  public String getKind() {
    return "CDField";
  }

  /**
   * Checks private, then public, then protected and returns the first that is set, so a
   * description flagged both private and public maps to PRIVATE; with none set the result is
   * DEFAULT.
   */
  private Visibility fieldDescriptionToVisibility(ASTVarDescription fieldDescription) {
    if (fieldDescription.isPrivate()) {
      return Visibility.PRIVATE;
    }
    if (fieldDescription.isPublic()) {
      return Visibility.PUBLIC;
    }
    if (fieldDescription.isProtected()) {
      return Visibility.PROTECTED;
    }
    return Visibility.DEFAULT;
  }

}
