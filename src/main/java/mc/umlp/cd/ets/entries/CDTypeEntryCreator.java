package mc.umlp.cd.ets.entries;

import interfaces2.STEntryState;
import interfaces2.loaders.IQualifiedEntryCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.types.ets.entries.BasicTypeEntry;
import mc.types.ets.entries.ITypeEntryCreator;
import mc.types.ets.entries.TypeEntryCreator;

/**
 * A CDTypeEntryCreator creates (on demand) entities of all CDStEntries having a not null type.
 */
public class CDTypeEntryCreator implements ITypeEntryCreator<CDTypeEntry>, IQualifiedEntryCreator {

    // The singleton instance of this creator.
    protected static CDTypeEntryCreator factory = null;
    protected static List<CDTypeEntry> allPrimitiveTypes = new ArrayList<CDTypeEntry>();
    protected static List<CDTypeEntry> allPrimitiveNumericTypes = new ArrayList<CDTypeEntry>();
    protected static Map<String, CDTypeEntry> nameToPrimitiveType = new HashMap<String, CDTypeEntry>();

    /*
     * Initialize the primitive Types
     */
    static {
        for (BasicTypeEntry basicEntry : TypeEntryCreator.getAllPrimitiveTypes()) {
            CDBasicTypeEntry cdEntry = CDEntryFactory.createCDBasicTypeEntry(basicEntry);
            allPrimitiveTypes.add(cdEntry);
            // The numeric list keeps the order of the full primitive list and holds a subset of
            // its entries.
            if (TypeEntryCreator.getAllPrimitiveNumericTypes().contains(basicEntry)) {
                allPrimitiveNumericTypes.add(cdEntry);
            }
            // If two basic entries share a name, the later one wins in the map, while both stay in
            // the list.
            nameToPrimitiveType.put(cdEntry.getName(), cdEntry);
        }
        // Add Wildcard type
        CDBasicTypeEntry wType = CDEntryFactory.createCDBasicTypeEntry(TypeEntryCreator.getWildCardType());
        // The wildcard goes into the name map only, so getPrimitiveType and getWildCardType find
        // it, but getAllPrimitiveTypes and getAllPrimitiveNumericTypes never list it.
        nameToPrimitiveType.put(wType.getName(), wType);
        // set subtype relations: float < double, long < float, int < long, short < int, byte < short, char < int
        initSuperTypeRelations();
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static CDTypeEntryCreator getInstance() {
        if (factory == null) {
            factory = new CDTypeEntryCreator();
        }
        return factory;
    }

    /**
     * Private standard constructor. Singleton pattern
     */
    private CDTypeEntryCreator() {
    }

    /**
     * Creates a qualified typed symbol table entry for a given qualified name. This method is the general method to
     * create qualified named entries.
     *
     * @param qualifiedEntryName the qualified name which is represented by the entry.
     * @return A symbol table entry representing the qualified name in all namespaces.
     */
    @Override
    public CDTypeEntry createQualified(String qualifiedEntryName) {
        // Primitive names resolve to the shared entry from the name map. That entry is returned as
        // is and never gets the QUALIFIED state.
        CDTypeEntry cdEntry = getPrimitiveType(qualifiedEntryName);
        if (cdEntry == null) {
            cdEntry = CDEntryFactory.createCDTypeEntry(qualifiedEntryName);
            // The state is set only on newly created entries. A caller receiving a primitive
            // cannot rely on it being QUALIFIED.
            cdEntry.setEntryState(STEntryState.QUALIFIED, cdEntry);
        }
        return cdEntry;
    }


    /**
     * Returns the primitive type entry with the given name if one exists, otherwise creates a new CDTypeEntry
     *
     * @param name the name of the entry
     * @return CDStEntry with type name
     */
    @Override
    public CDTypeEntry create(String name) {
        // Unlike createQualified, no entry state is set here.
        CDTypeEntry cdEntry = getPrimitiveType(name);
        if (cdEntry == null) {
            cdEntry = CDEntryFactory.createCDTypeEntry(name);
        }
        return cdEntry;
    }

    @Override
    public CDTypeEntry create(String name, ASTNode node) {
        CDTypeEntry cdEntry = getPrimitiveType(name);
        if (cdEntry == null) {
            cdEntry = CDEntryFactory.createCDTypeEntry(name, node);
        }
        return cdEntry;
    }


    @Override
    public CDTypeEntry create(CDTypeEntry component, int dimension, ASTNode node) {
        // Array entries are not cached, so every call creates a new entry.
        return CDEntryFactory.createCDTypeArrayEntry(component, dimension, node);
    }


    /**
     * Gets the type of entries which are provided by this factory
     *
     * @return "CDType"
     */
    public String getResponsibleKind() {
        return "CDType";
    }

    @Override
    public CDTypeEntry getPrimitiveType(BasicTypeEntry basicEntry) {
        // The lookup goes by name only, so any BasicTypeEntry with a primitive's name maps to the
        // shared CD entry.
        if (basicEntry == null) {
            throw new IllegalArgumentException("0xU0558 BasicToCDAdapter couldn't be instantiated: wrapped entry is null ");
        }
        return getPrimitiveType(basicEntry.getName());
    }

    @Override
    public CDTypeEntry create(CDTypeEntry component, int dimension) {
        return CDEntryFactory.createCDTypeArrayEntry(component, dimension);
    }

    /**
     * Returns the unique CDPrimitiveTypeEntry for name if it exists
     *
     * @param entryName the entry name
     * @return a CDPrimitiveTypeEntry whose name matches entryName or null
     */
    public static CDTypeEntry getPrimitiveType(String entryName) {
        // Unknown names, including null, give null rather than a new entry.
        return nameToPrimitiveType.get(entryName);
    }

    /**
     * Gets cd int type
     */
    public static CDTypeEntry getIntType() {
        return getPrimitiveType(TypeEntryCreator.getIntType().getName());
    }

    /**
     * Gets cd long type
     */
    public static CDTypeEntry getLongType() {
        return getPrimitiveType(TypeEntryCreator.getLongType().getName());
    }

    /**
     * Gets cd short type
     */
    public static CDTypeEntry getShortType() {
        return getPrimitiveType(TypeEntryCreator.getShortType().getName());
    }

    /**
     * Gets cd byte type
     */
    public static CDTypeEntry getByteType() {
        return getPrimitiveType(TypeEntryCreator.getByteType().getName());
    }

    /**
     * Gets cd char type
     */
    public static CDTypeEntry getCharType() {
        return getPrimitiveType(TypeEntryCreator.getCharType().getName());
    }

    /**
     * Gets cd float type
     */
    public static CDTypeEntry getFloatType() {
        return getPrimitiveType(TypeEntryCreator.getFloatType().getName());
    }

    /**
     * Gets cd double type
     */
    public static CDTypeEntry getDoubleType() {
        return getPrimitiveType(TypeEntryCreator.getDoubleType().getName());
    }

    /**
     * Gets cd boolean type
     */
    public static CDTypeEntry getBooleanType() {
        return getPrimitiveType(TypeEntryCreator.getBooleanType().getName());
    }

    /**
     * Gets cd void type
     */
    public static CDTypeEntry getVoidType() {
        return getPrimitiveType(TypeEntryCreator.getVoidType().getName());
    }

    /**
     * Gets PseudoWildcard type
     */
    public static CDTypeEntry getWildCardType() {
        return getPrimitiveType(TypeEntryCreator.getWildCardType().getName());
    }

    /**
     * Gets an unmodifiable collection of all primitive Types
     */
    public static Collection<CDTypeEntry> getAllPrimitiveTypes() {
        // The result is a read-only view of the static list, not a copy.
        return Collections.unmodifiableCollection(allPrimitiveTypes);
    }

    /**
     * Gets an unmodifiable collection of all primitive numeric Types
     */
    public static Collection<CDTypeEntry> getAllPrimitiveNumericTypes() {
        return Collections.unmodifiableCollection(allPrimitiveNumericTypes);
    }

    /**
     * This runs from the static initializer after the name map is filled. Each getter looks up by
     * name, so a primitive missing from TypeEntryCreator gives null here and a
     * NullPointerException.
     */
    private static void initSuperTypeRelations() {
        getFloatType().addSuperClass(getDoubleType());
        getLongType().addSuperClass(getFloatType());
        getIntType().addSuperClass(getLongType());
        // Char and short both sit directly under int and have no relation to each other. Byte
        // reaches int only through short, e.g. byte < short < int < long < float < double.
        getCharType().addSuperClass(getIntType());
        getShortType().addSuperClass(getIntType());
        getByteType().addSuperClass(getShortType());
    }
}
