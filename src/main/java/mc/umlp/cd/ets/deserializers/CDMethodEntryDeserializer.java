/*
 * Builds a FULL CDMethodEntry from a parsed method description and, when the parent is a
 * CDTypeEntry, registers it there as a constructor or as a method and sets that parent as its
 * defining type. A set of type parameters is gathered first from the parent and then from the
 * method's own type parameters, and this set is passed to the entries created for parameter
 * bounds, the return type and the parameter types. Exceptions, modifiers, visibility, stereotypes
 * and the ellipsis flag are copied after that. The one-argument deserialize returns null.
 */
package mc.umlp.cd.ets.deserializers;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;
import java.util.HashSet;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types.ets.Parameter;
import mc.types.ets._ast.ASTParameter;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTTypeParameter;
import mc.types.ets.entries.TypeEntryCreator;
import mc.umlp.cd.ets._ast.ASTMethodDescription;
import mc.umlp.cd.ets._ast.ASTStereotype;
import mc.umlp.cd.ets.entries.CDEntryFactory;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.ets.UmlpStereotype;
import mc.umlp.ets.Visibility;

public class CDMethodEntryDeserializer extends STEntryDeserializer {

  @Override
  public ISTEntry deserialize(ASTNode description, ISTEntry parent) {
    ASTMethodDescription methodDescription = (ASTMethodDescription) description;
    CDMethodEntry methodEntry = CDEntryFactory.createCDMethodEntry();

    methodEntry.setEntryState(STEntryState.FULL, methodEntry);

    methodEntry.setName(methodDescription.getName());
    // The constructor flag must be set before the parent check, because isConstructor() below
    // decides between addConstructor and addMethod.
    methodEntry.setConstructor(methodDescription.isConstructor());

    // Type parameters of the defining type and of the method itself
    Collection<CDTypeEntry> genericTypes = new HashSet<CDTypeEntry>();

    if (parent instanceof CDTypeEntry) {
      // Being a HashSet, the collection drops any entry equal to one it already holds, so a method
      // type parameter equal to a parent one is kept only once.
      genericTypes.addAll(((CDTypeEntry) parent).getTypeParameters());
      
      if (methodEntry.isConstructor()) {
        ((CDTypeEntry) parent).addConstructor(methodEntry);
      }
      else {
        ((CDTypeEntry) parent).addMethod(methodEntry);
      }

      methodEntry.setDefiningType((CDTypeEntry) parent);
    }
    
    if (methodDescription.getTypeParameters() != null) {
      for (ASTTypeParameter typeParameter : methodDescription.getTypeParameters()) {
        String typeName = typeParameter.getName();
        CDTypeEntry genericTypeEntry = CDTypeEntryCreator.getInstance().createQualified(typeName);
        genericTypeEntry.setGeneric(true);
        genericTypeEntry.setEntryState(STEntryState.FULL, genericTypeEntry);
        // The new parameter joins the set before its bounds are processed, so a bound such as T
        // extends Comparable<T> is given T; parameters declared later in the list are not yet in
        // the set at that point.
        genericTypes.add(genericTypeEntry);

        methodEntry.addTypeParameter(genericTypeEntry);

        for (ASTQualifiedType superClass : typeParameter
            .getQualifiedType()) {

          CDTypeEntry superClassEntry = (CDTypeEntry) TypeEntryCreator.create(
              "CDType", getQualifiedEntryFactory(), superClass);
          superClassEntry.setReferenceTypesToFullVersion(genericTypes);
          genericTypeEntry.addSuperClass(superClassEntry);
        }
      }
    }


    if (methodDescription.getReturntype() != null) {
      CDTypeEntry te = (CDTypeEntry) TypeEntryCreator.create("CDType",
          getQualifiedEntryFactory(), methodDescription.getReturntype());
      
      te.setReferenceTypesToFullVersion(genericTypes);
      methodEntry.setReturnType(te);
    }

    if (methodDescription.getParameters() != null) {
      for (ASTParameter parameter : methodDescription.getParameters()) {
        String name = parameter.getName();

        CDTypeEntry te = (CDTypeEntry) TypeEntryCreator.create("CDType",
            getQualifiedEntryFactory(), parameter.getComplexType());

        te.setReferenceTypesToFullVersion(genericTypes);
        // Parameters are added in description order, each pairing the declared name with its
        // created type entry.
        methodEntry.addParameter(new Parameter(name, te));
      }
    }

    if (methodDescription.getExceptions() != null) {

      for (ASTQualifiedNameWithAdaptorChain exception : methodDescription
          .getExceptions()) {

        // Exception types are created directly through the qualified entry factory from the dotted
        // qualified name and the adaptor chain's adaptors and, unlike the return and parameter
        // types, are not given the type-parameter set.
        CDTypeEntry exceptionEntry = (CDTypeEntry) getQualifiedEntryFactory()
            .create("CDType", NameHelper
                .dotSeparatedStringFromList(exception
                    .getQualifiedName()
                    .getParts()),
                exception
                .getAdaptorChain()
                .getAdaptors());

        methodEntry.addException(exceptionEntry);
      }
    }

    methodEntry.setAbstract(methodDescription.isAbstract());
    methodEntry.setStatic(methodDescription.isStatic());
    methodEntry.setFinal(methodDescription.isFinal());

    methodEntry.setVisibility(methodDescriptionToVisibility(methodDescription));

    if (methodDescription.getStereotypes() != null) {
      for (ASTStereotype stereotype : methodDescription.getStereotypes()) {
        methodEntry.addStereotype(new UmlpStereotype(stereotype.getName(), stereotype.getValue()));
      }
    }

    methodEntry.setEllipsisParameterMethod(methodDescription.isEllipsisParameterMethod());

    return methodEntry;
  }

  @Override
  public ISTEntry deserialize(ASTNode description) {
    return null;
  }

  @Override
  public String getKind() {
    return "CDMethod";
  }

  private Visibility methodDescriptionToVisibility(
      ASTMethodDescription methodDescription) {
    // Same precedence as for fields: private, then public, then protected, and DEFAULT when none
    // is set.
    if (methodDescription.isPrivate()) {
      return Visibility.PRIVATE;
    }

    if (methodDescription.isPublic()) {
      return Visibility.PUBLIC;
    }

    if (methodDescription.isProtected()) {
      return Visibility.PROTECTED;
    }

    return Visibility.DEFAULT;
  }
}
