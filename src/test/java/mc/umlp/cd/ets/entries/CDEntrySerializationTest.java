/*
 * Tests serialization of CD symbol-table entries into their textual description and how a
 * reference entry answers from its full version. The first test builds a type entry by hand and
 * compares the printed text exactly. That entry has stereotypes, a parameterized superclass, an
 * interface, a bounded type parameter, a field, a method, a constructor and an association. The
 * second test links a reference carrying its own type argument to a separate full entry. It checks
 * which answers come from that entry and which stay on the reference.
 */
package mc.umlp.cd.ets.entries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.SerializedSTEntries;

import java.util.Arrays;

import mc.types.ets.Parameter;
import mc.types.ets.ReferenceParameter;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.Visibility;

import org.junit.Test;

public class CDEntrySerializationTest {

  private final CDTypeEntryCreator creator = CDTypeEntryCreator.getInstance();

  /**
   * A reference to name with the given type arguments.
   */
  private CDTypeEntry reference(String name, CDTypeEntry... arguments) {
    // Dotted names go through createQualified and others through create: "a.b.Base" is qualified,
    // while "String" and "T" are not.
    CDTypeEntry entry = name.indexOf('.') != -1 ? creator.createQualified(name) : creator.create(name);
    for (CDTypeEntry argument : arguments) {
      // Each argument becomes a reference parameter of the new entry, in the order given.
      entry.getReferenceParameters().add(new ReferenceParameter<CDTypeEntry>(argument, false, false, false));
    }
    return entry;
  }

  @Test
  public void testTypeSerializesToDescription() {
    CDTypeEntry type = creator.create("a.b.D.C");
    // Passing the entry itself as the full version makes it answer for itself, unlike the
    // reference in the second test.
    type.setEntryState(STEntryState.FULL, type);
    type.setAbstract(true);
    type.addStereotype(new UmlpStereotype("persistent", null));
    type.addStereotype(new UmlpStereotype("table", "T_C"));
    type.addSuperClass(reference("a.b.Base", reference("String")));
    type.addInterface(reference("a.b.I"));

    CDTypeEntry typeVariable = creator.create("T");
    typeVariable.setGeneric(true);
    typeVariable.setEntryState(STEntryState.FULL, typeVariable);
    // T is bounded by Comparable<T>, which prints as "<T:a.b.Comparable(CDType)<T(CDType)>>".
    typeVariable.addSuperClass(reference("a.b.Comparable", reference("T")));
    type.addTypeParameter(typeVariable);

    CDFieldEntry field = CDEntryFactory.createCDFieldEntry();
    field.setName("count");
    field.setEntryState(STEntryState.FULL, field);
    field.setType(CDTypeEntryCreator.getIntType());
    field.setVisibility(Visibility.PRIVATE);
    type.addField(field);

    CDMethodEntry method = CDEntryFactory.createCDMethodEntry();
    method.setName("m");
    method.setEntryState(STEntryState.FULL, method);
    method.setVisibility(Visibility.PUBLIC);
    method.setReturnType(CDTypeEntryCreator.getVoidType());
    method.addParameter(new Parameter<CDTypeEntry>("x", reference("T")));
    // Wraps String as an array type of dimension 2, printed as "ys [2] String(CDType)".
    method.addParameter(new Parameter<CDTypeEntry>("ys", creator.create(reference("String"), 2)));
    method.addException(reference("a.b.E"));
    type.addMethod(method);

    CDMethodEntry constructor = CDEntryFactory.createCDMethodEntry();
    constructor.setName("C");
    constructor.setEntryState(STEntryState.FULL, constructor);
    constructor.setConstructor(true);
    // No visibility is set on the constructor; its expected description has an empty line where
    // the method's shows "public".
    type.addConstructor(constructor);

    CDAssociationEntry association = CDEntryFactory.createCDAssociationEntry();
    association.setEntryState(STEntryState.FULL, association);
    association.setSourceType(type);
    association.setTargetType(reference("a.b.D.Other"));
    association.setSourceCardinality(new Cardinality(1, 1));
    // Cardinality.STAR prints as "*", giving "0:*" against "1:1" for the source side.
    association.setTargetCardinality(new Cardinality(0, Cardinality.STAR));
    association.setRole("others");
    type.addAssociation(association);

    // The table's kind and the serializer's kind are both the public one.
    SymbolTable table = new SymbolTable(true);
    table.setKind(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
    table.addEntries(Arrays.asList(type, field, method, constructor, association));
    SerializedSTEntries e = new SerializedSTEntries();
    e.setSymtabKind(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
    // Serializing only the type also prints its field, method, constructor and association, nested
    // inside its own kind block in that order.
    type.serialize(e);

    assertEquals(
        "kind CDType{\n"
        + "  description{\n"
        + "    @name: a.b.D.C;\n"
        + "    abstract\n"
        + "    @stereotypes: \n"
        + "      persistent,\n"
        + "      table \"T_C\";\n"
        + "    @superclasses: a.b.Base(CDType)<String(CDType)>;\n"
        + "    @interfaces: a.b.I(CDType);\n"
        + "    @typeparameters: <T:a.b.Comparable(CDType)<T(CDType)>>;\n"
        + "  }\n"
        + "  kind CDField{\n"
        + "    description{\n"
        + "      @name: count;\n"
        + "      private\n"
        + "      @type: int(CDType);\n"
        + "    }\n"
        + "  }\n"
        + "  kind CDMethod{\n"
        + "    description{\n"
        + "      @name: m;\n"
        + "      public\n"
        + "      @returntype: void(CDType);\n"
        + "      @parameters: x T(CDType), ys [2] String(CDType);\n"
        + "      @exceptions: a.b.E(CDType);\n"
        + "    }\n"
        + "  }\n"
        + "  kind CDMethod{\n"
        + "    description{\n"
        + "      @name: C;\n"
        + "\n"
        + "      constructor\n"
        + "    }\n"
        + "  }\n"
        + "  kind CDAssociation{\n"
        + "    description{\n"
        + "      @targettype: a.b.D.Other(CDType);\n"
        + "      @sourcecardinality: 1:1;\n"
        + "      @targetcardinality: 0:*;\n"
        + "      association\n"
        + "      @role: others;\n"
        + "    }\n"
        + "  }\n"
        + "}\n",
        e.getPrinter().getContent());
  }

  @Test
  public void testReferenceAnswersFromFullVersion() {
    CDTypeEntry full = creator.create("a.b.D.C");
    full.setEntryState(STEntryState.FULL, full);
    full.addSuperClass(reference("a.b.Base"));
    CDMethodEntry method = CDEntryFactory.createCDMethodEntry();
    method.setName("m");
    full.addMethod(method);

    // Written with the simple name "C" and carrying its own type argument String.
    CDTypeEntry ref = reference("C", reference("String"));
    // Links the reference to full as its full version.
    ref.setEntryState(STEntryState.FULL, full);

    // The name and members come from the full version, so the simple name "C" reads back as
    // "a.b.D.C".
    assertEquals("a.b.D.C", ref.getName());
    assertEquals(full.getMethods(), ref.getMethods());
    assertEquals(full.getSuperClasses(), ref.getSuperClasses());
    // Type arguments are not delegated: the reference keeps its one argument and the full entry
    // has none.
    assertEquals(1, ref.getReferenceParameters().size());
    assertTrue(full.getReferenceParameters().isEmpty());
  }
}
