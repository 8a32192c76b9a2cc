package mc.umlp.cd._ast;

import java.util.ArrayList;

import mc.helper.NameHelper;
import mc.types.ASTTypesConverter;
import mc.types._ast.ASTQualifiedName;
import mc.types.helper.TypesPrinter;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ets.UmlpTypesConverter;

/**
 * The s-prefixed fields cache printed values. Null means not computed, and only clear() resets
 * them.
 */
public abstract class ASTCDCallable extends PrototypeASTCDCallable {

  private String sModifier;
  
  private String sDefaultModifier = "public";

  private String sTypeParameters;

  private ArrayList<String> sCDParameterList;
  private ArrayList<String> sCDParameterNameList;
  private String sCDParameters;
  private String sCDParameterNames;

  private ArrayList<String> sExceptionList;
  private String sExceptions;
  private String sBody;

  @Override
  public void clear() {
    super.clear();
    
    sModifier = null;
    sDefaultModifier = "public";
    
    sTypeParameters = null;
    sCDParameterList = null;
    sCDParameterNameList = null;
    sCDParameters = null;
    sCDParameterNames = null;
    sExceptionList = null;
    sExceptions = null;
    sBody = null;
  }

  @Override
  public mc.umlp.cd._ast.ASTCDType getMainParent() {
    // A callable sits in a list whose parent is the owning type. Any other owner fails this cast.
    return (ASTCDType) get_Parent().get_Parent();
  }

  public String printModifier() {
    if (sModifier == null) {
      if (getModifier() != null) {
        sModifier = UmlpTypesConverter.astModifierToString(getModifier());
      }
      else {
        sModifier = "";
      }
    }
    return sModifier;
  }

  /**
   * Prints the modifier of the current callable if available
   * otherwise default modifier is returned.
   *
   * @return modifier as string
   */
  public String printDefaultModifier() {
    if (!printModifier().isEmpty())
      return sModifier;
    return sDefaultModifier;
  }

  public void setDefaultModifier(String modifier) {
    sDefaultModifier = modifier;
  }

  
  /**
   * Checks whether a stereotype of the current callable exists.
   *
   * @param name stereotype name
   * @return true if callable has a matching stereotype
   */
  public boolean hasStereotype(String name) {
    if (getModifier() != null) {
      ASTStereotype stereotype = getModifier().getStereotype();
      if (stereotype != null)
        return stereotype.containsStereoValue(name.intern());
    }
    return false;
  }

  /**
   * Checks whether the stereotype of the current callable exist and has the given
   * name and value.
   * @param name stereotype name
   * @param value stereotype value
   * @return true if callable has a matching stereotype 
   */
  public boolean hasStereotype(String name, String value) {
    if (getModifier() != null) {
      ASTStereotype stereotype = getModifier().getStereotype();
      if (stereotype != null)
        return stereotype.containsStereoValue(name.intern(), value.intern());
    }
    return false;
  }

  /**
   * Returns the value of the stereotype can be found for the given name.
   * Empty string is returned, if there is no matching stereotype.
   * @return stereotype value
   */
  public String getStereotypeValue(String name) {
    if (getModifier() != null) {
      ASTStereotype stereotype = getModifier().getStereotype();
      if (stereotype != null) {
        ASTStereoValue sv = stereotype.getStereoValue(name.intern());
        if (sv != null) {
          return sv.getValue().intern();
        }
      }
    }
    return "";
  }

  /**
   * Shortcut for prettyprinting.
   * @return this.getName()
   */
  public String printName() {
    return getName();
  }

  public String printTypeParameters() {
    if (sTypeParameters == null) {
      if (getTypeParameters() != null) {
        sTypeParameters = TypesPrinter.printTypeParameters(getTypeParameters());
      }
      else {
        sTypeParameters = "";
      }
    }
    return sTypeParameters;
  }

  /**
   * Returns the cached list itself, so changes by a caller show up in later calls and in
   * printCDParameters if that is not yet cached. Each entry is type, ellipsis and name, e.g. "int
   * x".
   */
  public ArrayList<String> printCDParameterList() {
    if (sCDParameterList == null) {
      sCDParameterList = new ArrayList<String>();
      for (ASTCDParameter p : getCDParameters()) {
        sCDParameterList.add(p.printType() + p.printEllipsis() + " " + p.printName());
      }
    }
    return sCDParameterList;
  }

  public ArrayList<String> printCDParameterNameList() {
    if (sCDParameterNameList == null) {
      sCDParameterNameList = new ArrayList<String>();
      for (ASTCDParameter p : getCDParameters()) {
        sCDParameterNameList.add(p.printName());
      }
    }
    return sCDParameterNameList;
  }

  public String printCDParameters() {
    if (sCDParameters == null) {
      // Built from the cached list, e.g. entries "int x" and "String s" give "int x, String s". No
      // parameters give what separatedStringFromList returns for an empty list.
      sCDParameters = NameHelper.separatedStringFromList(printCDParameterList(), ", ");
    }
    return sCDParameters;
  }

  /**
   * @return list of parameter names separated with comma
   */
  public String printCDParameterNames() {
    if (sCDParameterNames == null) {
      sCDParameterNames = NameHelper.separatedStringFromList(printCDParameterNameList(), ", ");
    }
    return sCDParameterNames;
  }

  /**
   * Returns the cached list itself, like printCDParameterList.
   */
  public ArrayList<String> printExceptionList() {
    if (sExceptionList == null) {
      sExceptionList = new ArrayList<String>();
      for (ASTQualifiedName e : getExceptions()) {
        sExceptionList.add(ASTTypesConverter.astQualifiedNameToString(e));
      }
    }
    return sExceptionList;
  }

  public String printExceptions() {
    if (sExceptions == null) {
      sExceptions = NameHelper.separatedStringFromList(printExceptionList(), ", ");
    }
    return sExceptions;
  }

  /**
   * A null body prints as "". Only one outer brace pair is removed, and only when both ends are
   * braces, e.g. "{ return x; }" gives " return x; " with its spaces kept.
   */
  public String printBody() {
    if (sBody == null) {
      sBody = "";
      if (getBody() != null) {
        sBody = print(getBody());
        // cut the braces, since the statements are printed rather than a block
        if (sBody.startsWith("{") && sBody.endsWith("}"))
          sBody = sBody.substring(1, sBody.length() - 1);
      }
    }
    return sBody;
  }
}
