/*
 * Turns a parsed association description into a CDAssociationEntry marked FULL, copying its name,
 * role, both cardinalities, qualifier, direction flag, target type, relationship kind and
 * stereotypes. When the parent is a CDTypeEntry, the new entry is added to that parent and the
 * parent becomes its source type, so an association is linked to a type only when it is
 * deserialized with one. The one-argument deserialize returns null, so callers need the
 * two-argument form to get an entry.
 */
package mc.umlp.cd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import mc.ast.ASTNode;
import mc.types.ets.entries.TypeEntryCreator;
import mc.umlp.cd.ets._ast.ASTAssociationDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDEntryFactory;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.Cardinality;
import mc.umlp.cd.ets.entries.Relationship;
import mc.umlp.ets.UmlpStereotype;

public class CDAssociationEntryDeserializer extends STEntryDeserializer {

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ASTAssociationDescription associationDescription = (ASTAssociationDescription) description;
    CDAssociationEntry assocEntry = CDEntryFactory.createCDAssociationEntry();

    assocEntry.setEntryState(STEntryState.FULL, assocEntry);
    
    assocEntry.setAssocName(associationDescription.getAssociationName());
    assocEntry.setRole(associationDescription.getRole());

    // Each cardinality bound is passed through Cardinality.convertCardinalityValue before the pair
    // is built; min and max are reused for the target side only after the source Cardinality has
    // been created from them.
    int min = Cardinality.convertCardinalityValue(associationDescription.getSourceCardinality()
        .getMinCardinality());
    int max = Cardinality.convertCardinalityValue(associationDescription.getSourceCardinality()
        .getMaxCardinality());

    assocEntry.setSourceCardinality(new Cardinality(min, max));

    min = Cardinality.convertCardinalityValue(associationDescription.getTargetCardinality()
        .getMinCardinality());
    max = Cardinality.convertCardinalityValue(associationDescription.getTargetCardinality()
        .getMaxCardinality());

    assocEntry.setTargetCardinality(new Cardinality(min, max));

    assocEntry.setQualifier(associationDescription.getQualifier());
    assocEntry.setBidirectional(associationDescription.isBidirectional());

    // The target type is created through the qualified entry factory and then marked QUALIFIED
    // rather than FULL, unlike the association entry itself.
    CDTypeEntry targetType = (CDTypeEntry) TypeEntryCreator.create("CDType", getQualifiedEntryFactory(),
        associationDescription.getTargettype());

    targetType.setEntryState(STEntryState.QUALIFIED, targetType);
    
    assocEntry.setTargetType(targetType);

    // The flags are checked in order and the first true one wins, so a description flagged both
    // aggregate and composite gets AGGREGATE; when none is set, setRelationship is never called.
    if (associationDescription.isAggregate()) {
      assocEntry.setRelationship(Relationship.AGGREGATE);
    }
    else if (associationDescription.isComposite()) {
      assocEntry.setRelationship(Relationship.COMPOSITE);
    }
    else if (associationDescription.isPart()) {
      assocEntry.setRelationship(Relationship.PART);
    }

    if (parent instanceof CDTypeEntry) {
      ((CDTypeEntry) parent).addAssociation(assocEntry);
      assocEntry.setSourceType((CDTypeEntry) parent);
    }

    if (associationDescription.getStereotypes() != null) {
      for (ASTStereotype stereotype : associationDescription.getStereotypes()) {
        assocEntry.addStereotype(new UmlpStereotype(stereotype.getName(), stereotype.getValue()));
      }
    }

    return assocEntry;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    return null;
  }

  @Override
  public String getKind() {
    return "CDAssociation";
  }

}
