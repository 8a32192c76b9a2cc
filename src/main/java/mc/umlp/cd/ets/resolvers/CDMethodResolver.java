/*
 * Looks up method symbols for the "CDMethod" kind, either by name alone, by an exact list of
 * parameter types, or by argument types that must be assignment compatible with a method's
 * parameters. The public resolve entry point builds the type compatibility helper from the current
 * resolver and then dispatches on the shape of the extra parameters to one of three lookup
 * routines. Each routine gathers candidates by name, either from the namespace's symbol tables for
 * a simple name or from the methods of the type named by the qualifier of a dotted name. Each then
 * keeps those whose signature fits and reduces several matches to the one declared in the most
 * specific defining type.
 */
package mc.umlp.cd.ets.resolvers;

import interfaces2.EtsErrorCode;
import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;
import interfaces2.namespaces.NameSpace;
import interfaces2.resolvers.AmbigousException;
import interfaces2.resolvers.DefaultResolverClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.MCG;
import mc.helper.NameHelper;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.cd.ets.check.CDTypeCompatibilityHelper;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

public class CDMethodResolver extends DefaultResolverClient {
    protected boolean isConstructor = false;

    /**
     * Replaced on every call of the public resolve, so the protected lookups below rely on that
     * call having set it first; calling them directly on a fresh instance leaves it null.
     */
    private CDTypeCompatibilityHelper helper;

    @Override
    public String getResponsibleKind() {
        return "CDMethod";
    }

    @Override
    public ISTEntry resolve(String name, final NameSpace nsp, Object... params)
            throws AmbigousException {
        // A null or empty name yields no match before any helper is built or any table is scanned.
        if (name == null || name.isEmpty()) return null;
        // Built from the resolver that this client is attached to, so the type checks below can
        // load further entries through the same resolver.
        helper = new CDTypeCompatibilityHelper(
                SymbolLoadingProvider.initFromResolver(resolver)
        );
        // Dispatch: no extra parameters means a lookup by name only; a single List argument means
        // an exact parameter type match; otherwise every argument must be a String naming an
        // argument type, which leads to the assignment compatible lookup.
        if (params == null)
            return resolve(name, nsp);
        else if (params.length == 0)
            return resolve(name, nsp);
        else if (params.length == 1 && params[0] instanceof List<?>)
            return resolve(name, nsp, (List<?>) params[0]);
        else if (params instanceof Object[]) {
            String[] paramStrings;
            // Any argument that is null or not a String makes the whole call return null instead
            // of trying a partial match.
            if ((paramStrings = checkStringsAsArguments(params)) != null)
                return resolveMethodInvocation(name, nsp, paramStrings);
        }
        return null;
    }

    /**
     * Turns argument type names into type entries and delegates to the list-based invocation
     * lookup.
     */
    private ISTEntry resolveMethodInvocation(
            String name,
            final NameSpace nsp,
            String[] paramStrings) throws AmbigousException {
        List<CDTypeEntry> types = new ArrayList<CDTypeEntry>();
        ISTEntry paramType;
        for (int i = 0; i < paramStrings.length; i++) {
            // Each name is resolved as a "CDType" in the same namespace; an AmbigousException
            // raised here propagates to the caller unchanged.
            paramType = resolver.resolve(paramStrings[i], "CDType", nsp);
            // A single unresolvable argument type aborts the lookup with null, since no signature
            // could be checked against it.
            if (paramType == null || !(paramType instanceof CDTypeEntry))
                return null;
            types.add((CDTypeEntry) paramType);
        }
        return resolveMethodInvocation(name, nsp, types);
    }

    /**
     * Tries to resolve methods depending on their signature.
     * Under the regulation that name as well as amount and types of the parameters and given parameterTypes
     * name and list of
     * parameter types have to be equal.
     *
     * @param parameterTypes The types the to be resolved method has to have.
     * @return returns either a single match that fulfills these conditions,
     *         or null in case no such method could be found
     *         or an AmbigousException in case more than one method could be found.
     * @throws AmbigousException in cases more than one field can be found.
     */
    protected ISTEntry resolve(String name, final NameSpace nsp,
                               List<?> parameterTypes) throws AmbigousException {
        // Candidate methods for a simple name come from the exported, imported and encapsulated
        // tables; the set removes a table reached twice.
        Set<SymbolTable> allTables = new HashSet<SymbolTable>();
        allTables.addAll(nsp.getExportedSTs());
        allTables.addAll(nsp.getImportedSTs());
        allTables.add(nsp.getEncapsulatedST());
        List<String> nameAsList = NameHelper
                .createListFromDotSeparatedString(name);
        Set<CDMethodEntry> all = new HashSet<CDMethodEntry>();
        Set<CDMethodEntry> found = new HashSet<CDMethodEntry>();

        // A name without dots is compared against every method entry in those tables, whatever
        // type declares it.
        if (nameAsList.size() == 1) {
            for (SymbolTable t : allTables) {
                for (ISTEntry e : t.getEntries()) {
                    if (e instanceof CDMethodEntry) {
                        CDMethodEntry asMethod = (CDMethodEntry) e;
                        if (asMethod.getName().equals(name))
                            all.add(asMethod);
                    }
                }
            }
        } else {
            // For "a.b.Person.getAge" the qualifier "a.b.Person" is resolved as a type and only
            // its methods named "getAge" become candidates; if the qualifier is not a type entry,
            // no candidates remain.
            String typeName = name.substring(0, name.lastIndexOf("."));
            String methodName = nameAsList.get(nameAsList.size() - 1);
            ISTEntry st = resolver.resolve(typeName, "CDType", nsp);
            if (st instanceof CDTypeEntry) {
                CDTypeEntry asType = (CDTypeEntry) st;
                for (CDMethodEntry asMethod : asType.getMethods()) {
                    if (asMethod.getName().equals(methodName))
                        all.add(asMethod);
                }
            }
        }
        // Parameters may be type entries or other entries that are looked up again by their name
        // as a "CDType"; any parameter that cannot be turned into a type entry makes the result
        // null, so the converted list has the same length as the input.
        List<CDTypeEntry> convertedParameters = new ArrayList<CDTypeEntry>();
        for (Object paramType : parameterTypes) {
            if (paramType instanceof CDTypeEntry)
                convertedParameters.add((CDTypeEntry) paramType);
            else if (paramType instanceof ISTEntry) {
                ISTEntry type = resolver.resolve(((ISTEntry) paramType).getName(), "CDType", nsp);
                if (type != null && type instanceof CDTypeEntry)
                    convertedParameters.add((CDTypeEntry) type);
                else return null;
            } else return null;
        }
        for (CDMethodEntry methodEntry : all) {
            boolean hasCorrectSignature = true;
            // The parameter counts must agree before positions are compared, which also keeps the
            // index below within the method's parameter list.
            hasCorrectSignature = methodEntry.getParameters().size() == parameterTypes
                    .size();
            if (hasCorrectSignature) {
                for (int i = 0; hasCorrectSignature && i < parameterTypes.size(); ++i) {
                    CDTypeEntry paramType = convertedParameters.get(i);
                    CDTypeEntry methodType = methodEntry
                            .getParameters().get(i).getType();
                    // Array dimensions are compared first, so an int[] parameter never matches an
                    // int argument even if the base types agree.
                    if (paramType.getDimension() != methodType.getDimension()) {
                        hasCorrectSignature = false;
                    } else {
                        try {
                            // The exact lookup requires the same type at every position; the loop
                            // stops at the first mismatch.
                            if (helper.isSameType(paramType, methodType))
                                hasCorrectSignature = true;
                            else
                                hasCorrectSignature = false;
                        } catch (EntryLoadingErrorException e) {
                            // A failure to load a type entry during the check is reported and ends
                            // the whole lookup with null rather than skipping this candidate.
                            MCG.addError(
                                    "0xU0980 CDMethodResolver: resolving of method " + name +
                                            " couldn't be performed : " + e.getMessage(),
                                            EtsErrorCode.ResolvingFailed
                            );
                            return null;
                        }
                    }
                }
            }
            if (hasCorrectSignature)
                found.add(methodEntry);
        }
        if (found.size() > 1) {
            // several candidates: prefer the one defined in the most specific type
            CDMethodEntry minEntry = null;
            // With methods from A and from B where B extends A: if A comes first, B is a subtype
            // of A and replaces it; if B comes first, A is not a subtype of B and B stays, so both
            // orders return B's method.
            for (CDMethodEntry methodEntry : found) {
                if (minEntry == null)
                    minEntry = methodEntry;
                else {
                    // Two matching candidates declared in the same type cannot be separated by
                    // specificity, so the whole candidate set is reported as ambiguous.
                    if (methodEntry.getDefiningType().equals(
                            minEntry.getDefiningType()))
                        throw new AmbigousException(found);
                    try {
                        if (helper.isSubType(methodEntry.getDefiningType(),
                                minEntry.getDefiningType())) {
                            minEntry = methodEntry;
                        }
                    } catch (EntryLoadingErrorException e) {
                        MCG.addError(
                                "0xU0536 CDMethodResolver: resolving of method " + name +
                                        " couldn't be performed : " + e.getMessage(),
                                        EtsErrorCode.ResolvingFailed
                        );
                        return null;
                    }
                }
            }
            // When neither defining type is a subtype of the other, the entry kept is the one met
            // earlier in the set's iteration.
            return minEntry;
        } else if (found.size() == 1)
            return found.iterator().next();
        else
            return null;
    }

    /**
     * Tries to resolve methods depending on their signature.
     * Under the regulation that name as well as amount of the parameters have to be equal
     * and the given parameterTypes have to be assignment compatible to the method's parameter types.
     *
     * @param parameterTypes The types of the arguments the to be resolved method is invoked with.
     * @return returns either a single match that fulfills these conditions,
     *         or null in case no such method could be found
     *         or an AmbigousException in case more than one method could be found.
     * @throws AmbigousException in cases more than one method can be found.
     */
    protected ISTEntry resolveMethodInvocation(String name, final NameSpace nsp,
                                               List<CDTypeEntry> parameterTypes) throws AmbigousException {
        // Candidates are gathered the same way as in the exact-type lookup; only the per-parameter
        // check below differs.
        Set<SymbolTable> allTables = new HashSet<SymbolTable>();
        allTables.addAll(nsp.getExportedSTs());
        allTables.addAll(nsp.getImportedSTs());
        allTables.add(nsp.getEncapsulatedST());
        List<String> nameAsList = NameHelper
                .createListFromDotSeparatedString(name);
        Set<CDMethodEntry> all = new HashSet<CDMethodEntry>();
        Set<CDMethodEntry> found = new HashSet<CDMethodEntry>();

        if (nameAsList.size() == 1) {
            for (SymbolTable t : allTables) {
                for (ISTEntry e : t.getEntries()) {
                    if (e instanceof CDMethodEntry) {
                        CDMethodEntry asMethod = (CDMethodEntry) e;
                        if (asMethod.getName().equals(name))
                            all.add(asMethod);
                    }
                }
            }
        } else {
            String typeName = name.substring(0, name.lastIndexOf("."));
            String methodName = nameAsList.get(nameAsList.size() - 1);
            ISTEntry st = resolver.resolve(typeName, "CDType", nsp);
            if (st instanceof CDTypeEntry) {
                CDTypeEntry asType = (CDTypeEntry) st;
                for (CDMethodEntry asMethod : asType.getMethods()) {
                    if (asMethod.getName().equals(methodName))
                        all.add(asMethod);
                }
            }
        }
        for (CDMethodEntry methodEntry : all) {
            boolean hasCorrectSignature = true;
            hasCorrectSignature = methodEntry.getParameters().size() == parameterTypes
                    .size();
            if (hasCorrectSignature) {
                for (int i = 0; hasCorrectSignature && i < parameterTypes.size(); ++i) {
                    CDTypeEntry paramType = parameterTypes.get(i);
                    CDTypeEntry methodType = methodEntry
                            .getParameters().get(i).getType();
                    if (paramType.getDimension() != methodType.getDimension()) {
                        hasCorrectSignature = false;
                    } else {
                        try {
                            // The argument type is tested against the declared parameter type, so
                            // an argument whose type is a subtype of the parameter type can match
                            // where the exact lookup would reject it.
                            if (helper.isAssignmentCompatible(paramType, methodType))
                                hasCorrectSignature = true;
                            else
                                hasCorrectSignature = false;
                        } catch (EntryLoadingErrorException e) {
                            MCG.addError(
                                    "0xU0537 CDMethodResolver: resolving of method " + name +
                                            " couldn't be performed : " + e.getMessage(),
                                    EtsErrorCode.ResolvingFailed
                            );
                            return null;
                        }
                    }
                }
            }
            if (hasCorrectSignature)
                found.add(methodEntry);
        }
        if (found.size() > 1) {
            // several candidates: prefer the one defined in the most specific type
            CDMethodEntry minEntry = null;
            for (CDMethodEntry methodEntry : found) {
                if (minEntry == null)
                    minEntry = methodEntry;
                else {
                    if (methodEntry.getDefiningType().equals(
                            minEntry.getDefiningType()))
                        throw new AmbigousException(found);
                    try {
                        if (helper.isSubType(methodEntry.getDefiningType(),
                                minEntry.getDefiningType())) {
                            minEntry = methodEntry;
                        }
                    } catch (EntryLoadingErrorException e) {
                        MCG.addError(
                                "0xU0538 CDMethodResolver: resolving of method " + name +
                                        " couldn't be performed : " + e.getMessage(),
                                        EtsErrorCode.ResolvingFailed
                        );
                        return null;
                    }
                }
            }
            return minEntry;
        } else if (found.size() == 1)
            return found.iterator().next();
        else
            return null;
    }

    /**
     * @throws AmbigousException in cases more than one method can be found.
     */
    protected ISTEntry resolve(String name, final NameSpace nsp)
            throws AmbigousException {
        // The name-only lookup takes the private-kind exported table instead of all exported
        // tables, and applies no signature filter, so every method with the name competes in the
        // specificity tie-break.
        Set<SymbolTable> allTables = new HashSet<SymbolTable>();
        allTables.add(nsp.getExportedSymtab(CDSymtabKinds.ST_KIND_PRIVATE.getKind()));
        allTables.addAll(nsp.getImportedSTs());
        allTables.add(nsp.getEncapsulatedST());
        List<String> nameAsList = NameHelper
                .createListFromDotSeparatedString(name);
        Set<CDMethodEntry> found = new HashSet<CDMethodEntry>();

        if (nameAsList.size() == 1) {
            for (SymbolTable t : allTables) {
                // The private-kind exported table may be absent, so null tables are skipped here.
                if (t == null)
                    continue;
                for (ISTEntry e : t.getEntries()) {
                    if (e instanceof CDMethodEntry) {
                        CDMethodEntry asMethod = (CDMethodEntry) e;
                        if (asMethod.getName().equals(name))
                            found.add(asMethod);
                    }
                }
            }
        } else {
            String typeName = name.substring(0, name.lastIndexOf("."));
            String methodName = nameAsList.get(nameAsList.size() - 1);
            ISTEntry st = resolver.resolve(typeName, "CDType", nsp);
            if (st instanceof CDTypeEntry) {
                CDTypeEntry asType = (CDTypeEntry) st;
                for (CDMethodEntry asMethod : asType.getMethods()) {
                    if (asMethod.getName().equals(methodName))
                        found.add(asMethod);
                }
            }
        }
        // Overloads of the same name in one type lead to an AmbigousException here, because
        // without parameter types they share a defining type.
        if (found.size() > 1) {
            // several candidates: prefer the one defined in the most specific type
            CDMethodEntry minEntry = null;
            for (CDMethodEntry methodEntry : found) {
                if (minEntry == null) {
                    minEntry = methodEntry;
                } else {
                    if (methodEntry.getDefiningType().equals(
                            minEntry.getDefiningType()))
                        throw new AmbigousException(found);
                    try {
                        if (helper.isSubType(methodEntry.getDefiningType(),
                                minEntry.getDefiningType())) {
                            minEntry = methodEntry;
                        }
                    } catch (EntryLoadingErrorException e) {
                        MCG.addError(
                                "0xU0539 CDMethodResolver: resolving of method " + name +
                                        " couldn't be performed : " + e.getMessage(),
                                        EtsErrorCode.ResolvingFailed
                        );
                        return null;
                    }
                }
            }
            return minEntry;
        } else if (found.size() == 1)
            return found.iterator().next();
        else
            return null;
    }

    /**
     * Returns the arguments as strings in their original order, or null as soon as one is null or
     * not a String; an empty input gives an empty array.
     */
    protected String[] checkStringsAsArguments(Object[] params) {
        String[] args = new String[params.length];
        for (int i = 0; i < params.length; i++)
            if (params[i] != null && params[i] instanceof String)
                args[i] = (String) params[i];
            else
                return null;
        return args;
    }
}
