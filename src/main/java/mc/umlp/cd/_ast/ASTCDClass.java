package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.LinkedList;

import mc.helper.NameHelper;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types.helper.TypesPrinter;

/**
 * The s-prefixed fields cache printed values. Null means not computed, and only clear() resets
 * them.
 */
public class ASTCDClass extends PrototypeASTCDClass {

  private String sTypeParameters;
  private ArrayList<String> sSuperclassList;
  private String sSuperclasses;
  private String sInterfacesAndSuperclasses;
  private ArrayList<String> sSuperclassNames;
  private String sTypeParameterNames;

  @Override
  public void clear() {
    super.clear();

    sTypeParameters = null;
    sSuperclassList = null;
    sSuperclasses = null;
    sInterfacesAndSuperclasses = null;
    sSuperclassNames = null;
    sTypeParameterNames = null;
  }

  /**
   * Prints the type parameters as string.
   * If there are no parameters a empty string is returned.
   * Including angle brackets.
   * @returns String
   */
  public String printTypeParameters() {
    if (sTypeParameters == null) {
      if (typeParameters != null) {
        sTypeParameters = TypesPrinter.printTypeParameters(typeParameters).intern();
      }
      else
        sTypeParameters = "";
    }
    return sTypeParameters;
  }

  /**
   * Prints the type parameter names separated by comma as string. If there are
   * no parameter names an empty string is returned. Including angle brackets
   * for generics.
   * @returns String
   */
  public String printTypeParameterNames() {
    // Prints names only, without bounds, e.g. declarations T extends Number and U give "<T, U>".
    // Type parameters with no declarations give "" with no brackets.
    if (sTypeParameterNames == null) {
      sTypeParameterNames = "";
      if (typeParameters != null) {
        String sep = "";
        for (ASTTypeVariableDeclaration typeVariable : typeParameters.getTypeVariableDeclarations()) {
          sTypeParameterNames += sep + typeVariable.getName();
          sep = ", ";
        }
        if (!typeParameters.getTypeVariableDeclarations().isEmpty()) {
          sTypeParameterNames = "<" + sTypeParameterNames + ">";
        }
      }
    }
    return sTypeParameterNames;
  }

  /**
   * @return list of superclasses.
   */
  public ArrayList<String> printSuperclassList() {
    // Returns the cached list itself, so changes by a caller also affect printSuperclasses and
    // printInterfacesAndSuperClasses if those are not cached yet.
    if (sSuperclassList == null) {
      sSuperclassList = new ArrayList<String>();

      if (superclasses != null) {
        for (ASTReferenceType t : superclasses) {
          sSuperclassList.add(TypesPrinter.printReferenceType(t).intern());
        }
      }
    }
    return sSuperclassList;
  }

  /**
   * Separation done by comma.
   * @return superclass string list
   */
  public String printSuperclasses() {
    if (sSuperclasses == null) {
      sSuperclasses = NameHelper.separatedStringFromList(printSuperclassList(), ", ");
    }
    return sSuperclasses;
  }

  /**
   * Printing interfaces and superclasses concatenated.
   * 
   * @return interfaces and superclasses separated by comma
   */
  public String printInterfacesAndSuperClasses() {
    // Interfaces come first, then superclasses, e.g. I1, I2 then Base gives "I1, I2, Base".
    if (sInterfacesAndSuperclasses == null) {

      LinkedList<String> interfacesAndSuperclasses = new LinkedList<String>();
      interfacesAndSuperclasses.addAll(printInterfaceList());
      interfacesAndSuperclasses.addAll(printSuperclassList());

      sInterfacesAndSuperclasses = NameHelper.separatedStringFromList(interfacesAndSuperclasses, ", ");
    }
    return sInterfacesAndSuperclasses;
  }

  /**
   * Removes type parameter for easy include of declared superclass.
   * XYZbuchBase<XYZbuch> -> XYZbuchBase
   *
   * @return superclass names w/o generic declaration
   */
  public ArrayList<String> printSuperclassNames() {
    if (sSuperclassNames == null) {
      sSuperclassNames = new ArrayList<String>();

      if (superclasses != null) {
        for (ASTReferenceType t : superclasses) {
          String s = TypesPrinter.printReferenceType(t).intern();
          sSuperclassNames.add(NameHelper.removeGenericQualifier(s).intern());
        }
      }
    }
    return sSuperclassNames;
  }

}
