/*
 * Resolves type symbols for the "CDType" kind. Primitive type names are answered first from a
 * fixed creator, then the namespace's own, private-exported and imported tables are searched, and
 * only if nothing is found there are publicly exported entries loaded through the interface
 * loader. Several local matches are reported as ambiguous.
 */
package mc.umlp.cd.ets.resolvers;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.loaders.InterfaceLoader;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.HashSet;
import java.util.Set;

import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.entries.CDBasicTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;

public class CDTypeResolver extends DefaultResolverClient {

    @Override
    public String getResponsibleKind() {
        return "CDType";
    }

    /**
     * @throws AmbigousException if more than one type could be found under the name
     */
    @Override
    public ISTEntry resolve(String name, NameSpace nsp, Object... params)
            throws AmbigousException {
        // Primitive names are answered without looking at any table, so a model type with a
        // primitive's name is never reached.
        CDTypeEntry basic = CDTypeEntryCreator.getPrimitiveType(name);
        if (basic != null)
            return basic;

        // Local search covers the encapsulated table, the private-kind exported table, which may
        // be null, and all imported tables.
        Set<SymbolTable> allTables = new HashSet<SymbolTable>();
        allTables.add(nsp.getEncapsulatedST());
        allTables.add(nsp.getExportedSymtab(CDSymtabKinds.ST_KIND_PRIVATE.getKind()));
        allTables.addAll(nsp.getImportedSTs());

        boolean isQualified = name.lastIndexOf('.') != -1;

        // strip the <...> part of the name
        int pos = name.indexOf('<');
        // "List<String>" becomes "List"; a name starting with '<' is left as is.
        if (pos > 0)
            name = name.substring(0, pos);
        
        Set<CDTypeEntry> found = new HashSet<CDTypeEntry>();
        for (SymbolTable table : allTables) {
            if (table == null)
                continue;
            for (ISTEntry entry : table.getEntries()) {
                if (entry instanceof CDTypeEntry) {
                    CDTypeEntry asType = (CDTypeEntry) entry;
                    // Qualified names, basic types and generic types must match the full entry
                    // name; otherwise a simple name matches by suffix, so "Person" finds
                    // "a.b.Person" but not "a.b.MyPerson".
                    if (isQualified || asType instanceof CDBasicTypeEntry ||
                            asType.isGeneric()) {
                        if (asType.getName().equals(name))
                            found.add(asType);
                    } else {
                        if (asType.getName().endsWith("." + name))
                            found.add(asType);
                    }
                }
            }
        }
        // Two entries found under the same simple name, for example in different packages, make
        // the lookup ambiguous.
        if (found.size() > 1) {
            throw new AmbigousException(found);
        } else if (found.size() == 1) {
            return found.iterator().next();
        }
        // nothing local could be found so we try the exported entries
        Set<ISTEntry> loaded = InterfaceLoader.loadExported(
                resolver.getModelloader(),
                name, CDSymtabKinds.ST_KIND_PUBLIC.getKind(), "CD",
                resolver.getDeserializers(),
                resolver.getQualifier(), "CDType");
        // A null result from the loader means no exported entries could be loaded, which is
        // treated as no match.
        if (loaded == null) {
            return null;
        }
        // Loaded entries must match the stripped name exactly, so a simple name only succeeds here
        // if the loaded entry's name has no qualifier.
        for (ISTEntry entry : loaded) {
            if (entry instanceof CDTypeEntry &&
                    ((CDTypeEntry) entry).getName().equals(name))
                return entry;
        }
        return null;
    }

}
