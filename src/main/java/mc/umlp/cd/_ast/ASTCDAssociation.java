package mc.umlp.cd._ast;

import mc.helper.NameHelper;
import mc.types.ASTTypesConverter;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ets.UmlpTypesConverter;

/**
 * The s-prefixed fields cache printed values. Null means "not computed yet". They are private and
 * reset only in clear(), so a changed AST child is not reflected until clear() runs.
 */
public class ASTCDAssociation extends PrototypeASTCDAssociation {

  private ASTCDType leftReference;
  private ASTCDType rightReference;

  private String sLeftReferenceName;
  private String sRightReferenceName;

  private String sDefaultModifier = "public";

  private String sLeftModifier;
  private String sRightModifier;

  private String sLeftQualifier;
  private String sRightQualifier;

  private String sLeftCardinality;
  private String sRightCardinality;

  @Override
  public void clear() {
    super.clear();

    leftReference = null;
    rightReference = null;

    sLeftReferenceName = null;
    sRightReferenceName = null;

    // Restores the default as well, so a value set through setDefaultModifier does not survive
    // clear().
    sDefaultModifier = "public";

    sLeftModifier = null;
    sRightModifier = null;

    sLeftQualifier = null;
    sRightQualifier = null;

    sLeftCardinality = null;
    sRightCardinality = null;
  }

  //
  // Stereotypes
  //

  /**
   * Checks whether a stereotype of the current association exists.
   * @param name stereotype name
   * @return true if association has a matching stereotype
   */
  public boolean hasStereotype(String name) {
    if (stereotype != null)
      return stereotype.containsStereoValue(name.intern());
    return false;
  }

  /**
   * Checks whether the stereotype of the current association exist and
   * has the given name and value.
   * @param name stereotype name
   * @param value stereotype value
   * @return true if association has a matching stereotype 
   */
  public boolean hasStereotype(String name, String value) {
    if (stereotype != null)
      return stereotype.containsStereoValue(name.intern(), value.intern());
    return false;
  }

  /**
   * Returns the value of the stereotype can be found for the given name.
   * Empty string is returned, if there is no matching stereotype.
   * @return stereotype value
   */
  public String getStereotypeValue(String name) {
    if (stereotype != null) {
      ASTStereoValue sv = stereotype.getStereoValue(name.intern());
      if (sv != null)
        return sv.getValue().intern();
    }
    return "";

  }

  public String printName() {
    if (name != null)
      return name;
    return "";
  }

  public void setDefaultModifier(String modifier) {
    sDefaultModifier = modifier;
  }

  /**
   * Prints the left modifier of the association.
   * @return modifier as string
   */
  public String printLeftModifier() {
    // An absent modifier is cached as "", so the next call returns it without recomputing.
    if (sLeftModifier == null) {
      if (getLeftModifier() != null) {
        sLeftModifier = UmlpTypesConverter.astModifierToString(getLeftModifier());
      }
      else {
        sLeftModifier = "";
      }
    }
    return sLeftModifier;
  }

  /**
   * Prints the right modifier of the association.
   * @return modifier as string
   */
  public String printRightModifier() {
    // Same caching rule as the left side: "" stands for no modifier and is computed only once.
    if (sRightModifier == null) {
      if (getRightModifier() != null) {
        sRightModifier = UmlpTypesConverter.astModifierToString(getRightModifier());
      }
      else {
        sRightModifier = "";
      }
    }
    return sRightModifier;
  }

  /**
   * Prints the left modifier of the association if available
   * otherwise default modifier is returned.
   * @return left modifier as string
   */
  public String printDefaultLeftModifier() {
    if (!printLeftModifier().isEmpty())
      return sLeftModifier;
    return sDefaultModifier;
  }

  /**
   * Prints the right modifier of the association if available
   * otherwise default modifier is returned.
   * @return right modifier as string
   */
  public String printDefaultRightModifier() {
    if (!printRightModifier().isEmpty())
      return sRightModifier;
    return sDefaultModifier;
  }

  /**
   * Checks whether a stereotype of the left modifier exists.
   * @param name stereotype name
   * @return true if left modifier has a matching stereotype
   */
  public boolean hasLeftStereotype(String name) {
    // Null modifier and null stereotype both give false rather than an exception. The name
    // argument must not be null.
    if (leftModifier != null) {
      ASTStereotype st = leftModifier.getStereotype();
      if (st != null)
        return st.containsStereoValue(name.intern());
    }
    return false;
  }

  /**
   * Checks whether the stereotype of the left modifier exist and
   * has the given name and value.
   * @param name stereotype name
   * @param value stereotype value
   * @return true if left modifier has a matching stereotype 
   */
  public boolean hasLeftStereotype(String name, String value) {
    if (leftModifier != null) {
      ASTStereotype st = leftModifier.getStereotype();
      if (st != null)
        return st.containsStereoValue(name.intern(), value.intern());
    }
    return false;
  }

  /**
   * Returns the value of the stereotype can be found for the given name.
   * Empty string is returned, if there is no matching stereotype.
   * @return stereotype value
   */
  public String getLeftStereotypeValue(String name) {
    if (leftModifier != null) {
      ASTStereotype st = leftModifier.getStereotype();
      if (st != null) {
        ASTStereoValue sv = st.getStereoValue(name.intern());
        if (sv != null)
          return sv.getValue().intern();
      }
    }
    return "";
  }

  /**
   * Checks whether a stereotype of the right modifier exists.
   * @param name stereotype name
   * @return true if right modifier has a matching stereotype
   */
  public boolean hasRightStereotype(String name) {
    if (rightModifier != null) {
      ASTStereotype st = rightModifier.getStereotype();
      if (st != null)
        return st.containsStereoValue(name.intern());
    }
    return false;
  }

  /**
   * Checks whether the stereotype of the right modifier exist and
   * has the given name and value.
   * @param name stereotype name
   * @param value stereotype value
   * @return true if right modifier has a matching stereotype 
   */
  public boolean hasRightStereotype(String name, String value) {
    if (rightModifier != null) {
      ASTStereotype st = rightModifier.getStereotype();
      if (st != null)
        return st.containsStereoValue(name.intern(), value.intern());
    }
    return false;
  }

  /**
   * Returns the value of the stereotype can be found for the given name.
   * Empty string is returned, if there is no matching stereotype.
   * @return stereotype value
   */
  public String getRightStereotypeValue(String name) {
    if (rightModifier != null) {
      ASTStereotype st = rightModifier.getStereotype();
      if (st != null) {
        ASTStereoValue sv = st.getStereoValue(name.intern());
        if (sv != null)
          return sv.getValue().intern();
      }
    }
    return "";
  }

  //
  // Roles
  // 
  
  @Override
  public String getLeftRole() {
    // A missing role is derived once and then stored through setLeftRole, so later calls return
    // the stored value. The association name takes precedence. Only without it is the simple name
    // of the left reference used. Either way the first letter is lowered, e.g. a left reference
    // a.b.Person with no name gives the role person.
    if (leftRole == null) {
      String leftRoleName = name;
      if (leftRoleName == null) {
        leftRoleName = NameHelper.getSimplenameFromComplexname(printLeftReferenceName());
      }
      this.setLeftRole(NameHelper.firstToLower(leftRoleName).intern());
    }
    return leftRole;
  }

  @Override
  public String getRightRole() {
    // Mirrors getLeftRole. With an association name set, both roles get the same value.
    if (rightRole == null) {
      String rightRoleName = name;
      if (rightRoleName == null) {
        rightRoleName = NameHelper.getSimplenameFromComplexname(printRightReferenceName());
      }
      this.setRightRole(NameHelper.firstToLower(rightRoleName).intern());
    }
    return rightRole;
  }

  public String printLeftRole() {
    return getLeftRole();
  }

  public String printRightRole() {
    return getRightRole();
  }

  //
  // LeftReference / RightReference
  //

  public ASTCDType getLeftReference() {
    // Resolved lazily by name through the main parent. A null result is not cached, so resolution
    // is retried on every call.
    if (leftReference == null) {
      leftReference = getMainParent().getCDType(printLeftReferenceName());
    }
    return leftReference;
  }

  public String printLeftReferenceName() {
    if (sLeftReferenceName == null) {
      // Cached after the first call. Later changes to leftReferenceName are not seen until
      // clear().
      sLeftReferenceName = ASTTypesConverter.astQualifiedNameToString(leftReferenceName);
    }
    return sLeftReferenceName;
  }

  public String printLeftReferenceQualifiedName() {
    // If getCDType returned null for the left name, this call fails with a NullPointerException.
    return getLeftReference().printQualifiedName();
  }

  public ASTCDType getRightReference() {
    if (rightReference == null) {
      rightReference = getMainParent().getCDType(printRightReferenceName());
    }
    return rightReference;
  }

  public String printRightReferenceName() {
    if (sRightReferenceName == null) {
      sRightReferenceName = ASTTypesConverter.astQualifiedNameToString(rightReferenceName);
    }
    return sRightReferenceName;
  }

  public String printRightReferenceQualifiedName() {
    return getRightReference().printQualifiedName();
  }

  //
  // Qualifier
  //  
  public String printLeftQualifier() {
    // A typed qualifier prints its type and otherwise its name. No qualifier gives "".
    if (sLeftQualifier == null) {
      if (leftQualifier != null) {
        if (leftQualifier.getType() != null) {
          sLeftQualifier = leftQualifier.printType();
        }
        else {
          sLeftQualifier = leftQualifier.printName();
        }
      }
      else {
        sLeftQualifier = "";
      }
    }
    return sLeftQualifier;
  }

  public String printRightQualifier() {
    if (sRightQualifier == null) {
      if (rightQualifier != null) {
        if (rightQualifier.getType() != null) {
          sRightQualifier = rightQualifier.printType();
        }
        else {
          sRightQualifier = rightQualifier.printName();
        }
      }
      else {
        sRightQualifier = "";
      }
    }
    return sRightQualifier;
  }

  //
  // Cardinality
  //

  /**
   * Returns the left cardinality of the association as string.
   * @return the sLeftCardinality
   */
  public String printLeftCardinality() {
    if (sLeftCardinality == null) {
      // Cached on the first call, like the other printed values.
      sLeftCardinality = UmlpTypesConverter.astCardinalityToString(leftCardinality);
    }
    return sLeftCardinality;
  }

  /**
   * Returns the right cardinality of the association as string.
   * @return the sRightCardinality
   */
  public String printRightCardinality() {
    if (sRightCardinality == null) {
      sRightCardinality = UmlpTypesConverter.astCardinalityToString(rightCardinality);
    }
    return sRightCardinality;
  }

  /**
   * Returns true if the left cardinality allows more than one element, otherwise false.
   * @return the left cardinality multiple {true, false}
   */
  public Boolean isLeftCardinalityMultiple() {
    // A null cardinality counts as single. Otherwise it is multiple when it is many, has no upper
    // limit, or has an upper bound above 1, e.g. 0..1 gives false and 1..5 gives true.
    return ((this.leftCardinality != null) &&
        ((this.leftCardinality.isMany())
            || this.leftCardinality.isNoUpperLimit()
            || (this.leftCardinality.getUpperBound() > 1)));
  }

  /**
   * Returns true if the right cardinality allows more than one element, otherwise false.
   * @return the right cardinality multiple {true, false}
   */
  public Boolean isRightCardinalityMultiple() {
    // Same rule as isLeftCardinalityMultiple, applied to the right end.
    return ((this.rightCardinality != null) &&
        ((this.rightCardinality.isMany())
            || this.rightCardinality.isNoUpperLimit()
            || (this.rightCardinality.getUpperBound() > 1)));
  }

}
