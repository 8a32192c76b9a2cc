package mc.umlp.cd._ast;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolTableInterface;

import mc.types.helper.TypesPrinter;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ets.UmlpTypesConverter;

/**
 * The s-prefixed fields cache printed values. Null means not computed, and only clear() resets
 * them.
 */
public class ASTCDAttribute extends PrototypeASTCDAttribute {

  private String sModifier;
  
  private String sDefaultModifier = "public";
  
  private String sType;
  private String sQualifiedType;
  private String sValue;

  @Override
  public void clear() {
    super.clear();
    
    sModifier = null;
    sDefaultModifier = "public";
    
    sType = null;
    sQualifiedType = null;
    sValue = null;
  }

  @Override
  public mc.umlp.cd._ast.ASTCDType getMainParent() {
    // An attribute's parent is a list whose own parent is the owning type. Any other owner fails
    // this cast with a ClassCastException.
    return (ASTCDType) _parent.get_Parent();
  }

  /**
   * Prints the modifier of the current attribute.
   * 
   * @return modifier as string
   */
  public String printModifier() {
    if (sModifier == null) {
      if (modifier != null) {
        sModifier = UmlpTypesConverter.astModifierToString(modifier);
      }
      else {
        sModifier = "";
      }
    }
    return sModifier;
  }

  /**
   * Prints the modifier of the current attribute if available
   * otherwise default modifier is returned.
   *
   * @return modifier as string
   */
  public String printDefaultModifier() {
    // Falls back to sDefaultModifier, which is "public" unless setDefaultModifier changed it.
    if (!printModifier().isEmpty())
      return sModifier;
    return sDefaultModifier;
  }

  public void setDefaultModifier(String modifier) {
    sDefaultModifier = modifier;
  }

  
  /**
   * Checks whether a stereotype of the current attribute exists.
   *
   * @param name stereotype name
   * @return true if attribute has a matching stereotype
   */
  public boolean hasStereotype(String name) {
    if (modifier != null) {
      ASTStereotype stereotype = modifier.getStereotype();
      if (stereotype != null)
        return stereotype.containsStereoValue(name.intern());
    }
    return false;
  }

  /**
   * Checks whether the stereotype of the current attribute exist and has the given
   * name and value.
   * @param name stereotype name
   * @param value stereotype value
   * @return true if attribute has a matching stereotype 
   */
  public boolean hasStereotype(String name, String value) {
    if (modifier != null) {
      ASTStereotype stereotype = modifier.getStereotype();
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
    if (modifier != null) {
      ASTStereotype stereotype = modifier.getStereotype();
      if (stereotype != null) {
        ASTStereoValue sv = stereotype.getStereoValue(name.intern());
        if (sv != null) {
          return sv.getValue().intern();
        }
      }
    }
    return "";
  }

  public String printName() {
    // Returns the raw name field, so it can be null where the printers elsewhere return "".
    return name;
  }

  public String printType() {
    if (sType == null) {
      if (type != null) {
        sType = TypesPrinter.printType(type);
      }
      else {
          sType = "";
      }
    }
    return sType;
  }

  /**
   * Resolves unqualified types through the symbol table.
   * @return type name
   */
  public String printQualifiedType() {
    // Returns null when there is no type, and nothing is cached then. A type printed with a dot is
    // kept as written. Only a dotless type is looked up by attribute name as a "CDField", e.g.
    // "String" may become a qualified name while "java.util.List" stays unchanged.
    if (sQualifiedType == null && type != null) {
      sQualifiedType = printType();
      if (sQualifiedType.indexOf(".") == -1) {

        SymbolTableInterface symtab = new SymbolTableInterface(this);
        ISTEntry entry = symtab.resolve(name, "CDField", this);

        if (entry instanceof CDFieldEntry) {
          CDFieldEntry field = (CDFieldEntry) entry;

          // If the lookup finds no typed CDFieldEntry, the unqualified printed type is kept.
          if (field.getType() != null)
          sQualifiedType = field.getType().getName();
        }
      }
    }
    return sQualifiedType;
  }

  public String printValue() {
    if (sValue == null) {
      if (value != null) {
        sValue = print(value);
      }
      else {
        sValue = "";
      }
    }
    return sValue;
    
  }
}
