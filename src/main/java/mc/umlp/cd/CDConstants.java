/*
 * Maps lowercase short names of the class-diagram AST node types to their fully qualified AST
 * class names, through one lazily created shared instance. get creates the instance on its first
 * call and hands the key to doGet. doGet lowercases the key and looks it up in the table. A key
 * that already equals one of the qualified names is returned unchanged, and any other key yields
 * an empty string.
 */
package mc.umlp.cd;

import java.util.HashMap;

/**
 * Internal constants for mapping string values onto ast class names and vice versa.
 */
public class CDConstants {

  /**
   * Stays null until the first get call creates the shared table.
   */
  protected static CDConstants instance = null;
  protected HashMap<String, String> constants = new HashMap<String, String>();
  
  public static final String FILE_EXTENSION = "cd";
  
  /**
   * All keys are stored in lowercase, so lookups only work because doGet lowercases its argument
   * first.
   */
  protected CDConstants() {
    constants.put("cdassociation", "mc.umlp.cd._ast.ASTCDAssociation");
    constants.put("cdassociationlist", "mc.umlp.cd._ast.ASTCDAssociationList");
    constants.put("cdattribute", "mc.umlp.cd._ast.ASTCDAttribute");
    constants.put("cdattributelist", "mc.umlp.cd._ast.ASTCDAttributeList");
    constants.put("cdcallable", "mc.umlp.cd._ast.ASTCDCallable");
    constants.put("cdcallablelist", "mc.umlp.cd._ast.ASTCDCallableList");
    constants.put("cdclass", "mc.umlp.cd._ast.ASTCDClass");
    constants.put("cdclasslist", "mc.umlp.cd._ast.ASTCDClassList");
    constants.put("cdconstructor", "mc.umlp.cd._ast.ASTCDConstructor");
    constants.put("cdconstructorlist", "mc.umlp.cd._ast.ASTCDConstructorList");
    constants.put("cddefinition", "mc.umlp.cd._ast.ASTCDDefinition");
    constants.put("cddefinitionlist", "mc.umlp.cd._ast.ASTCDDefinitionList");
    constants.put("cdelement", "mc.umlp.cd._ast.ASTCDElement");
    constants.put("cdelementlist", "mc.umlp.cd._ast.ASTCDElementList");
    constants.put("cdenum", "mc.umlp.cd._ast.ASTCDEnum");
    constants.put("cdenumconstant", "mc.umlp.cd._ast.ASTCDEnumConstant");
    constants.put("cdenumconstantlist", "mc.umlp.cd._ast.ASTCDEnumConstantList");
    constants.put("cdenumlist", "mc.umlp.cd._ast.ASTCDEnumList");
    constants.put("cdenumparameter", "mc.umlp.cd._ast.ASTCDEnumParameter");
    constants.put("cdenumparameterlist", "mc.umlp.cd._ast.ASTCDEnumParameterList");
    constants.put("cdinterface", "mc.umlp.cd._ast.ASTCDInterface");
    constants.put("cdinterfacelist", "mc.umlp.cd._ast.ASTCDInterfaceList");
    constants.put("cdmethod", "mc.umlp.cd._ast.ASTCDMethod");
    constants.put("cdmethodlist", "mc.umlp.cd._ast.ASTCDMethodList");
    constants.put("cdparameter", "mc.umlp.cd._ast.ASTCDParameter");
    constants.put("cdparameterlist", "mc.umlp.cd._ast.ASTCDParameterList");
    constants.put("cdtype", "mc.umlp.cd._ast.ASTCDType");
    constants.put("cdtypelist", "mc.umlp.cd._ast.ASTCDTypeList");
  }
  
  public static String get(final String key) {
    if (instance == null)
      instance = new CDConstants();
    return instance.doGet(key);
  }
  
  protected String doGet(final String key) {
    // Lowercasing makes the short-name lookup case-insensitive: "CDClass" becomes "cdclass" and
    // maps to mc.umlp.cd._ast.ASTCDClass.
    String nKey = key.toLowerCase();
    if (constants.containsKey(nKey)) {
      return constants.get(nKey);
    } else if (constants.containsValue(key)) {
      return key;
    }
    // An unknown key gives an empty string, not null.
    return "";
  }
}
