/*
 * Stand-in for the language framework's shared primitive types (the framework is not part of
 * this component).
 */
package mc.types.ets.entries;

import interfaces2.loaders.QualifiedEntryFactory;

import java.util.Collection;
import java.util.List;

import mc.helper.NameHelper;
import mc.types.ets.ReferenceParameter;
import mc.types.ets._ast.ASTArrayType;
import mc.types.ets._ast.ASTComplexType;
import mc.types.ets._ast.ASTQualifiedNameWithAdaptorChain;
import mc.types.ets._ast.ASTQualifiedType;
import mc.types.ets._ast.ASTReferenceType;

/**
 * The primitive types, named by their Java keywords, and the wildcard "?"; and the entries of the
 * types written in interface files.
 */
public class TypeEntryCreator {

  private static final BasicTypeEntry BOOLEAN = new BasicTypeEntry("boolean");
  private static final BasicTypeEntry BYTE = new BasicTypeEntry("byte");
  private static final BasicTypeEntry SHORT = new BasicTypeEntry("short");
  private static final BasicTypeEntry INT = new BasicTypeEntry("int");
  private static final BasicTypeEntry LONG = new BasicTypeEntry("long");
  private static final BasicTypeEntry CHAR = new BasicTypeEntry("char");
  private static final BasicTypeEntry FLOAT = new BasicTypeEntry("float");
  private static final BasicTypeEntry DOUBLE = new BasicTypeEntry("double");
  private static final BasicTypeEntry VOID = new BasicTypeEntry("void");
  private static final BasicTypeEntry WILDCARD = new BasicTypeEntry("?");

  /**
   * void is included, so a return type void is a primitive too; the wildcard is not.
   */
  private static final List<BasicTypeEntry> PRIMITIVES = List.of(BOOLEAN, BYTE, SHORT, INT, LONG, CHAR, FLOAT, DOUBLE, VOID);

  /**
   * The numeric types of Java, char included.
   */
  private static final List<BasicTypeEntry> NUMERICS = List.of(BYTE, SHORT, INT, LONG, CHAR, FLOAT, DOUBLE);

  public static Collection<BasicTypeEntry> getAllPrimitiveTypes() {
    return PRIMITIVES;
  }

  public static Collection<BasicTypeEntry> getAllPrimitiveNumericTypes() {
    return NUMERICS;
  }

  public static BasicTypeEntry getIntType() {
    return INT;
  }

  public static BasicTypeEntry getLongType() {
    return LONG;
  }

  public static BasicTypeEntry getShortType() {
    return SHORT;
  }

  public static BasicTypeEntry getByteType() {
    return BYTE;
  }

  public static BasicTypeEntry getCharType() {
    return CHAR;
  }

  public static BasicTypeEntry getFloatType() {
    return FLOAT;
  }

  public static BasicTypeEntry getDoubleType() {
    return DOUBLE;
  }

  public static BasicTypeEntry getBooleanType() {
    return BOOLEAN;
  }

  public static BasicTypeEntry getVoidType() {
    return VOID;
  }

  public static BasicTypeEntry getWildCardType() {
    return WILDCARD;
  }

  /**
   * The entry of a type read from an interface file: the entry that the factory creates for the
   * qualified name, with entries for its type arguments, or an array over such an entry made by
   * the kind's creator.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static TypeEntry create(String kind, QualifiedEntryFactory factory, ASTComplexType type) {
    if (type instanceof ASTArrayType) {
      ASTArrayType array = (ASTArrayType) type;
      TypeEntry component = create(kind, factory, array.getQualifiedType());
      return ((ITypeEntryCreator) factory.getCreator(kind)).create(component, Integer.parseInt(array.getDimension()));
    }
    ASTQualifiedType qualifiedType = (ASTQualifiedType) type;
    ASTQualifiedNameWithAdaptorChain name = qualifiedType.getQualifiedNameWithAdaptorChain();
    TypeEntry entry = (TypeEntry) factory.create(kind, NameHelper.dotSeparatedStringFromList(name.getQualifiedName().getParts()),
        name.getAdaptorChain().getAdaptors());
    for (ASTReferenceType argument : qualifiedType.getReferenceTypes()) {
      TypeEntry argumentEntry = argument.isWildCardType()
          ? (TypeEntry) factory.create(kind, WILDCARD.getName(), name.getAdaptorChain().getAdaptors())
          : create(kind, factory, argument.getQualifiedType());
      entry.getReferenceParameters().add(new ReferenceParameter<TypeEntry>(argumentEntry, argument.isUpper(),
          argument.isLower(), argument.isWildCardType()));
    }
    return entry;
  }
}
