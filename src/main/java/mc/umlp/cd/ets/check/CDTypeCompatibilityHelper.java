/*
 * Answers type-compatibility questions over class-diagram symbol entries: subtyping, same type by
 * erasure, return-type substitution, assignment and cast compatibility, and whether methods or
 * fields override or realize inherited ones. Almost every query first calls loadFullVersion with
 * the inherited loader and deserializers, so supertypes, members and type parameters are filled in
 * before they are read. Supertype closures are built by a breadth-first walk that deduplicates on
 * getBestKnownVersion, and the member queries apply override checks on top of those closures. The
 * getAllVisible methods push the hierarchy onto a stack and pop it from the farthest ancestors
 * down, so nearer declarations replace inherited ones.
 */
package mc.umlp.cd.ets.check;

import com.google.common.base.Preconditions;

import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.SymbolLoadingProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import mc.types.ets.cocos.TypeCompatibilityHelper;
import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDBasicTypeEntry;
import mc.umlp.cd.ets.entries.CDFieldEntry;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.cd.ets.entries.CDTypeArrayEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntryCreator;
import mc.umlp.ets.Visibility;

/**
 * Specializes the generic helper for CDTypeEntry; getLoader() and getDeserializers() used
 * throughout come from the superclass.
 */
public class CDTypeCompatibilityHelper extends TypeCompatibilityHelper<CDTypeEntry> {

	public CDTypeCompatibilityHelper(SymbolLoadingProvider provider) {
		super(provider);
	}

	/**
	 * Returns true when supermethod is not private and the visibility-free check holds: matching
	 * names, no concrete method over an abstract one, and a sub-signature under entry's inherited
	 * type-parameter bindings.
	 */
	public boolean overrides(CDTypeEntry entry, CDMethodEntry mb, CDMethodEntry supermethod) throws EntryLoadingErrorException {
		// Private methods cannot be overridden; the visibility of the overriding method itself is not checked.
		if (supermethod.getVisibility() == Visibility.PRIVATE) {
			return false;
		}
		
		if (!this.overridesWithoutConsideringVisibility(entry, mb, supermethod)) {
			return false;
		}
		
		return true;
	}

	/**
	 * Only the names and the super field's visibility are compared; field types play no part, so
	 * equally named fields of different types still count as overriding.
	 */
	public boolean overrides(CDFieldEntry fe, CDFieldEntry superField) {
		// A field overrides a non-private super field of the same name; its own visibility is not checked.
		if (!fe.getName().equals(superField.getName())) {
			return false;
		}
		
		if (superField.getVisibility() == Visibility.PRIVATE) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * An abstract super method is never counted as overridden by a concrete method; in this class
	 * such a pair can still match through realizes(), which accepts abstract super methods.
	 */
	private boolean overridesWithoutConsideringVisibility(CDTypeEntry entry, CDMethodEntry mb, CDMethodEntry supermethod) throws EntryLoadingErrorException {
		if (supermethod.isAbstract() && !mb.isAbstract()) {
			return false;
		}
		
		if (!mb.getName().equals(supermethod.getName())) {
			return false;
		}
		
		if (!isSubSignature(entry, mb, supermethod)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Collects the methods that methodEntry overrides across the transitive closure of
	 * getSuperClasses, not getSuperTypes, applying the private-visibility rule of overrides().
	 */
	public Set<CDMethodEntry> getOverriddenMethods(CDMethodEntry methodEntry) throws EntryLoadingErrorException {
		Set<CDMethodEntry> ret = new HashSet<>();
		
		// overrides() reads the defining type's super classes to build type-parameter
		// replacements, so the defining type is loaded before the walk.
		methodEntry.getDefiningType().loadFullVersion(getLoader(), getDeserializers());
		
		for (CDTypeEntry superType : getAllSuperClasses(methodEntry.getDefiningType())) {
			// Each super type is loaded before getMethods() so its full member list is searched.
			superType.loadFullVersion(getLoader(), getDeserializers());
			
			for (CDMethodEntry superMethod : superType.getMethods()) {
				if (this.overrides(methodEntry.getDefiningType(), methodEntry, superMethod)) {
					ret.add(superMethod);
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Same walk as getOverriddenMethods, but private super methods are kept too, because the
	 * visibility-free check is called directly.
	 */
	public Set<CDMethodEntry> getOverriddenMethodsIgnoringVisibility(CDMethodEntry methodEntry) throws EntryLoadingErrorException {
		Set<CDMethodEntry> ret = new HashSet<>();
		
		methodEntry.getDefiningType().loadFullVersion(getLoader(), getDeserializers());
		
		for (CDTypeEntry superType : getAllSuperClasses(methodEntry.getDefiningType())) {
			superType.loadFullVersion(getLoader(), getDeserializers());
			
			for (CDMethodEntry supermethod : superType.getMethods()) {
				if (this.overridesWithoutConsideringVisibility(methodEntry.getDefiningType(), methodEntry, supermethod)) {
					ret.add(supermethod);
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Walks the superclass closure and keeps each non-private super field whose name equals
	 * attributeEntry's.
	 */
	public Set<CDFieldEntry> getOverriddenAttributes(CDFieldEntry attributeEntry)
			throws EntryLoadingErrorException {
		
		Set<CDFieldEntry> ret = new HashSet<>();
		
		attributeEntry.getDefiningType().loadFullVersion(getLoader(), getDeserializers());
		
		for (CDTypeEntry superType : getAllSuperClasses(attributeEntry.getDefiningType())) {
			superType.loadFullVersion(getLoader(), getDeserializers());
			
			for (CDFieldEntry superAttribute : superType.getFields()) {
				if (this.overrides(attributeEntry, superAttribute)) {
					ret.add(superAttribute);
				}
			}
		}
		
		return ret;
	}

	/**
	 * Unlike the override queries, this walks getAllSuperTypes, so methods of any type reached
	 * through getSuperTypes are candidates; realizes() decides each pair.
	 */
	public Set<CDMethodEntry> getRealizedMethods(CDMethodEntry methodEntry) throws EntryLoadingErrorException {
		Set<CDMethodEntry> returnSet = new HashSet<CDMethodEntry>();

		for (CDTypeEntry superType : this.getAllSuperTypes(methodEntry.getDefiningType())) {
			for (CDMethodEntry superMethod : superType.getMethods()) {
				if (realizes(methodEntry, superMethod)) {
					returnSet.add(superMethod);
				}
			}
		}
		
		return returnSet;
	}
	
	/**
	 * Breadth-first closure over getSuperTypes, excluding entry itself unless a cycle leads back
	 * to it. Example: C extends B and B extends A gives round one {B}, round two {A}, then an
	 * empty round ends the loop, returning {B, A}.
	 */
	public Set<CDTypeEntry> getAllSuperTypes(CDTypeEntry entry) throws EntryLoadingErrorException {
		Set<CDTypeEntry> returnSet = new HashSet<CDTypeEntry>();
		
		// load full version of 'entry' and its methods
		entry.loadFullVersion(getLoader(), getDeserializers());

		// compute the superTypes and store them in returnSet
		Set<CDTypeEntry> superTypes = new HashSet<CDTypeEntry>();
		Set<CDTypeEntry> superTypesNextRound = new HashSet<CDTypeEntry>();
		superTypes.addAll(entry.getSuperTypes());
		while(!superTypes.isEmpty()){
			for(CDTypeEntry superType : superTypes){
				// Deduplicating on the best known version means two entry objects for the same
				// type are expanded only once, which also stops cycles from being expanded again.
				if(!returnSet.contains(superType.getBestKnownVersion())){
					returnSet.add(superType.getBestKnownVersion());
					superType.loadFullVersion(getLoader(), getDeserializers());
					superTypesNextRound.addAll(superType.getSuperTypes());
				}
			}
			// The next level replaces the current one, so the loop ends once a level contributes
			// no unseen types.
			superTypes.clear();
			superTypes.addAll(superTypesNextRound);
			superTypesNextRound.clear();
		}

		return returnSet;
	}
	
	/**
	 * Equal entries are subtypes; otherwise the check recurses up getSuperTypes until it reaches
	 * superType. Type variables are handled first, treating their supertype lists as bounds.
	 */
	public boolean isSubType(CDTypeEntry subType, CDTypeEntry superType) throws EntryLoadingErrorException {
		if(subType.equals(superType)){
			return true;
		}
		
		superType.loadFullVersion(getLoader(), getDeserializers());
		subType.loadFullVersion(getLoader(), getDeserializers());
		
		if (subType.isGeneric() || superType.isGeneric()) {
			List<CDTypeEntry> subList = subType.getSuperTypes();
			List<CDTypeEntry> superList = superType.getSuperTypes();
			// Two distinct type variables without bounds are never subtypes; with bounds, the
			// general walk below decides.
			if (subType.isGeneric() && superType.isGeneric()) {
				if (subList.size() == 0 && superList.size() == 0) {
					return false;
				}
			} else if (subType.isGeneric()) {
				// Every bound of a generic subType must be a subtype of superType. Example: T
				// extends A checked against A passes here and then matches A in the loop below; an
				// unbounded T passes here but finds no supertype below and fails.
				for (CDTypeEntry e : subList) {
					if (!isSubType(e, superType)) {
						return false;
					}
				}
			} else if (superType.isGeneric()) {
				// A generic superType without bounds accepts any subType; with bounds, only the
				// first bound is compared and the rest are ignored.
				if (superList.size() > 0) {
					// compare against the first bound, e.g., state s<S> extends state<S>
					return isSubType(subType, superList.get(0));
				}
				
				return true;
			}
		}

		// Depth-first over direct supertypes; the first path that reaches superType returns true.
		// Example: isSubType(C, A) with C extends B extends A recurses to B, then to A, which
		// equals A.
		for (CDTypeEntry superClass : subType.getSuperTypes()) {
			if (this.isSubType(superClass, superType))
				return true;
		}
		
		return false;
		
	}

	/**
	 * subType is return type substitutable for definingType
	 */
	public boolean isReturnTypeSubstitutable(CDTypeEntry subType, CDTypeEntry definingType) throws EntryLoadingErrorException {
		// Both sides must have the same dimension. An array is then reduced to its component type.
		if (subType.getDimension() != definingType.getDimension()) {
			return false;
		}
		// Arrays are unwrapped to their component type after the dimension check, so int[] against
		// int[] is compared as int against int.
		if (subType instanceof CDTypeArrayEntry) {
			subType = ((CDTypeArrayEntry)subType).getComponent();
		}

		if (definingType instanceof CDTypeArrayEntry) {
			definingType = ((CDTypeArrayEntry)definingType).getComponent();
		}

		// A subType without type arguments whose name equals definingType's is accepted by name
		// alone, before any subtyping check.
		if (subType.getReferenceParameters().size() == 0) {
			if (subType.getName().equals(definingType.getName())) {
				return true;
			}
		}

		// Basic types are substitutable only for the identical entry object; no primitive widening
		// is considered.
		if (subType instanceof CDBasicTypeEntry) {
			if (subType == definingType) {
				return true;
			}
			return false;
		}

		// Two unbounded type variables are accepted for each other regardless of their names.
		if (subType.isGeneric() && definingType.isGeneric()) {
			if (subType.getSuperClasses().size() == 0 && definingType.getSuperClasses().size() == 0) {
				return true;
			}
		}

		if (!isSubType(subType, definingType)) {
			return false;
		}

		// Once subtyping holds, type arguments are compared by position; each must equal the
		// defining argument unless the defining one is the wildcard. Example: a subtype with
		// argument String passes against a defining type with argument ? but fails against one
		// with Object.
		if (subType.getReferenceParameters().size() != definingType.getReferenceParameters().size()) {
			return false;
		}

		for (int i = 0; i < subType.getReferenceParameters().size(); i++) {
			CDTypeEntry e1 = (CDTypeEntry) subType.getReferenceParameters().get(i).getType();
			CDTypeEntry d1 = (CDTypeEntry) definingType.getReferenceParameters().get(i).getType();
			e1.loadFullVersion(getLoader(), getDeserializers());
			d1.loadFullVersion(getLoader(), getDeserializers());
			if (!e1.equals(d1) && !d1.equals(CDTypeEntryCreator.getWildCardType())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Checks whether referenceParameter is a legal argument for typeParameter, where replacements
	 * maps type-parameter names to their bound arguments. The wildcard always fits; otherwise
	 * referenceParameter must satisfy every bound of the parameter or its replacement, including
	 * its own nested arguments, or must match by erasure when the parameter has no bounds and is
	 * not generic.
	 */
	@Override
	public boolean referencesGenericType(CDTypeEntry referenceParameter, CDTypeEntry typeParameter,
										 Map<String, CDTypeEntry> replacements) throws EntryLoadingErrorException {

		if (referenceParameter.equals(CDTypeEntryCreator.getWildCardType())) { // wildcard
			return true;
		}

		typeParameter.loadFullVersion(getLoader(), getDeserializers());
		CDTypeEntry replacedType = typeParameter;
		// The replacement is used only when it differs from referenceParameter; when they are
		// equal, the original type parameter stays in place.
		if (replacements.containsKey(typeParameter.getName())) {
			CDTypeEntry entry = replacements.get(typeParameter.getName());
			if (!entry.equals(referenceParameter)) {
				replacedType = entry;
			}
		}

		referenceParameter.loadFullVersion(getLoader(), getDeserializers());

		if (replacedType.getSuperClasses().size() != 0) {
			for (CDTypeEntry superEntry : replacedType.getSuperClasses()) {
				// A bound that is itself a type parameter, as U in T extends U, is swapped for its
				// binding before the subtype check.
				if (replacements.containsKey(superEntry.getName())) {
					superEntry = replacements.get(superEntry.getName());
				}

				if (!this.isSubType(referenceParameter, superEntry)) {
					return false;
				}

				// When referenceParameter has arguments, their count must match the bound's; a
				// referenceParameter without arguments skips the nested loop.
				if (referenceParameter.getReferenceParameters().size() != 0 && referenceParameter.getReferenceParameters().size() != superEntry.getReferenceParameters().size()) {
					return false;
				}

				for (int i = 0; i < referenceParameter.getReferenceParameters().size(); i++) {
					CDTypeEntry refEntry = (CDTypeEntry)referenceParameter.getReferenceParameters().get(i).getType();
					CDTypeEntry typeEntry = (CDTypeEntry)superEntry.getReferenceParameters().get(i).getType();

					if (!referencesGenericType(refEntry, typeEntry, replacements)) {
						return false;
					}
				}
			}
		} else {
			// Without bounds a type variable accepts anything, while a concrete type must match
			// referenceParameter by erasure.
			if (!replacedType.isGeneric()) {
				if (!isSameType(referenceParameter, replacedType)) {
					return false;
				}
			}
		}

		// referenceParameter's own arguments are then checked against its declared type
		// parameters, so their counts must agree whenever it has arguments.
		if (referenceParameter.getReferenceParameters().size() != 0 && referenceParameter.getReferenceParameters().size() != referenceParameter.getTypeParameters().size()) {
			return false;
		}

		// A fresh map binds referenceParameter's parameter names to its arguments, so bounds
		// naming sibling parameters resolve to those arguments; for Map<String,Integer> with
		// parameters K and V the map is {K=String, V=Integer}.
		HashMap<String,CDTypeEntry> replacements2 = new HashMap<>();
		for (int i = 0; i < referenceParameter.getReferenceParameters().size(); i++) {
			replacements2.put(referenceParameter.getTypeParameters().get(i).getName(), (CDTypeEntry)referenceParameter.getReferenceParameters().get(i).getType());
		}

		for (int i = 0; i < referenceParameter.getReferenceParameters().size(); i++) {
			CDTypeEntry refEntry = (CDTypeEntry) referenceParameter.getReferenceParameters().get(i).getType();
			CDTypeEntry typeEntry = referenceParameter.getTypeParameters().get(i);

			if (!referencesGenericType(refEntry, typeEntry, replacements2)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Return types and the visibility of either method are not compared; this check is used by
	 * getRealizedMethods and getAllVisibleMethods.
	 */
	public final boolean realizes(CDMethodEntry subTypeMethod, CDMethodEntry superTypeMethod)
			throws EntryLoadingErrorException {
		// The subTypeMethod realizes the superTypeMethod iff they have the same name
		// and parameters of the same types, the subTypeMethod is not static and the
		// superTypeMethod is abstract or not defined in a class.
		if (!superTypeMethod.isAbstract()) {
			if(superTypeMethod.getDefiningType().isClass()) {
				return false;
			}
		}
		if (subTypeMethod.isStatic()) {
			return false;
		}
		// Parameters are compared pairwise through isSameType, so a type variable stands for its
		// first bound, or for the wildcard if it has no bound.
		if ((subTypeMethod.getName().equals(superTypeMethod.getName())) && (subTypeMethod.getParameters().size() == superTypeMethod.getParameters().size())) {
			for (int i = 0; i < subTypeMethod.getParameters().size(); i++) {
				CDTypeEntry typeSubArg = subTypeMethod.getParameters().get(i).getType();
				CDTypeEntry typeSuperArg = superTypeMethod.getParameters().get(i).getType();
				// parameter types must be the same by erasure
				if (!(isSameType(typeSubArg, typeSuperArg) ) || typeSuperArg.getSuperTypes().contains(typeSubArg)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Argument comparison goes through haveSameArgumentTypes, so entry supplies the super-class
	 * bindings that replace type-parameter names in both methods.
	 */
	public boolean haveSameSignature(CDTypeEntry entry, CDMethodEntry method1, CDMethodEntry method2) throws EntryLoadingErrorException {

		// "same signature": same method name
		//					 same number of arguments, always all of the same (ignoring simple name!) type

		return method1.getName().equals(method2.getName()) && this.haveSameArgumentTypes(entry, method1, method2);
	}

	/**
	 * First tries argument matching after substituting entry's inherited bindings; failing that,
	 * each parameter of method1 must equal the erasure of method2's parameter. Example: method2
	 * foo(T) with T extends Number and method1 foo(Number) match, because T erases to Number.
	 */
	public boolean isSubSignature(CDTypeEntry entry, CDMethodEntry method1, CDMethodEntry method2) throws EntryLoadingErrorException {

		// "sub-signature": same method name
		// 					same number of arguments, always of the same erasure type

		if (!method1.getName().equals(method2.getName())) {
			return false;
		}

		if (method1.getParameters().size() != method2.getParameters().size()) {
			return false;
		}

		if (method1.getTypeParameters().size() != method2.getTypeParameters().size()) {
			return false;
		}

		// same argument types after replacing inherited type parameters
		if (this.haveSameArgumentTypes(entry, method2, method1)) {
			return true;
		}

		for (int i = 0; i < method1.getParameters().size(); i++) {
			CDTypeEntry erasureType = getErasureType(method2.getParameters().get(i).getType());
			if(!this.isSameType(method1.getParameters().get(i).getType(), erasureType)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds a name-to-argument map from entry's direct super classes only; for class C extends
	 * Base<String>, where Base declares T, the map is {T=String}. Any parameter type whose name is
	 * a key is then replaced before the erasure comparison. Each super entry must declare at least
	 * as many type parameters as it has arguments, and if two super classes bind the same name,
	 * the one iterated last wins.
	 */
	boolean haveSameArgumentTypes(CDTypeEntry entry, CDMethodEntry method1, CDMethodEntry method2) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(entry);

		entry.loadFullVersion(getLoader(), getDeserializers());

		if (method1.getParameters().size() != method2.getParameters().size()) {
			return false;
		}

		if (method1.getTypeParameters().size() != method2.getTypeParameters().size()) {
			return false;
		}

		HashMap<String, CDTypeEntry> replacements = new HashMap<>();
		for (CDTypeEntry superEntry : entry.getSuperClasses()) {
			for (int i = 0; i < superEntry.getReferenceParameters().size(); i++) {
				replacements.put(superEntry.getTypeParameters().get(i).getName(),
						(CDTypeEntry) superEntry.getReferenceParameters().get(i).getType());
			}
		}

		for (int i = 0; i < method1.getParameters().size(); i++) {
			CDTypeEntry copyParam = method1.getParameters().get(i).getType();
			if (replacements.containsKey(copyParam.getName())) {
				copyParam = replacements.get(copyParam.getName());
			}

			CDTypeEntry copyParam2 = method2.getParameters().get(i).getType();
			if (replacements.containsKey(copyParam2.getName())) { // in case it is a generic type
				copyParam2 = replacements.get(copyParam2.getName());
			}

			if(!this.isSameType(copyParam, copyParam2)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Unlike isSubSignature, this applies no type-parameter substitution and does not compare
	 * type-parameter counts; parameters are compared by erasure only.
	 */
	public boolean haveSameErasure(CDMethodEntry firstMethod, CDMethodEntry secondMethod) throws EntryLoadingErrorException {
		if(!firstMethod.getName().equals(secondMethod.getName())) {
			return false;
		}

		if(firstMethod.getParameters().size() != secondMethod.getParameters().size()) {
			return false;
		}

		for (int i = 0; i < firstMethod.getParameters().size(); i++) {
			if (!isSameType(firstMethod.getParameters().get(i).getType(), secondMethod.getParameters().get(i).getType())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Example: a type variable T extends Number equals Number, and two unbounded type variables
	 * both erase to the wildcard and so count as the same type.
	 */
	public boolean isSameType(CDTypeEntry e1, CDTypeEntry e2) throws EntryLoadingErrorException {
		if(e1.getDimension() != e2.getDimension()) {
			return false;
		}

		CDTypeEntry erasure1 = getErasureType(e1);
		CDTypeEntry erasure2 = getErasureType(e2);
		if (erasure1.equals(erasure2)) {
			return true;
		}

		return false;
	}


	/**
	 * Non-generic entries erase to themselves; a type variable erases to its first super class
	 * bound, or to the wildcard entry if it has none.
	 */
	private CDTypeEntry getErasureType(CDTypeEntry e) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(e);
		e.loadFullVersion(getLoader(), getDeserializers());
		if (!e.isGeneric()) {
			return e;
		}

		if (e.getSuperClasses().size() != 0) {
			return e.getSuperClasses().get(0);
		}

		return CDTypeEntryCreator.getWildCardType();
	}

	/**
	 * Returns an empty set for anything that is not a class. Otherwise type and its whole
	 * supertype closure are pushed onto a stack, nearest first, so popping starts from the
	 * farthest ancestors.
	 */
	public Set<CDMethodEntry> getAllVisibleMethods(CDTypeEntry type) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(type);

		type.loadFullVersion(getLoader(), getDeserializers());
		
		if (!type.isClass()) {
			return Collections.emptySet();
		}
		
		Stack<CDTypeEntry> stack = new Stack<>();
		Set<CDTypeEntry> superTypes = new HashSet<CDTypeEntry>();
		Set<CDTypeEntry> superTypesNextRound = new HashSet<CDTypeEntry>();
		superTypes.addAll(type.getSuperTypes());
		stack.push(type);
		while(!superTypes.isEmpty()){
			for(CDTypeEntry superType : superTypes){
				// stack.contains is a linear scan over the entries pushed so far.
				if(!stack.contains(superType.getBestKnownVersion())){
					stack.push(superType.getBestKnownVersion());
					superType.loadFullVersion(getLoader(), getDeserializers());
					superTypesNextRound.addAll(superType.getSuperTypes());
				}
			}
			superTypes.clear();
			superTypes.addAll(superTypesNextRound);
			superTypesNextRound.clear();
		}

		Set<CDMethodEntry> ret = new HashSet<>();
		boolean found = false;
		// The stack is filled breadth-first starting from type, so popping yields the farthest
		// supertypes first. The first popped type that declares any visible methods seeds the result.
		while(!stack.isEmpty() && !found){
			CDTypeEntry head = stack.pop();
			if(head.getMethods().size() > 0 ){
				for(CDMethodEntry m : head.getMethods()){
					// Private methods are kept only when type itself declares them.
					if(m.getVisibility() == Visibility.PRIVATE){
						if(head.equals(type)){
							ret.add(m);
						}
					} else {
						ret.add(m);
					}
				}
				// If the farthest type declares only private methods of another type, found stays
				// false and the next popped type is tried.
				found = !ret.isEmpty();
			}
		}
		// The remaining types are nearer to type. Each of their methods replaces any collected
		// method it overrides or realizes from one of its own super classes, and is otherwise
		// added under the same private rule.
		while(!stack.isEmpty()){
			CDTypeEntry head = stack.pop();
			Set<CDMethodEntry> toBeRemoved = new HashSet<>();
			Set<CDMethodEntry> toBeAdded = new HashSet<>();
			for(CDMethodEntry curr : head.getMethods()){
				for(CDMethodEntry m : ret){
					// getAllSuperClasses(head) is recomputed for every method pair, which walks
					// and loads the hierarchy again on each call.
					if (getAllSuperClasses(head).contains(m.getDefiningType()) && (overrides(head, curr, m) || realizes(curr, m))) {
						toBeRemoved.add(m);
						toBeAdded.add(curr);
					} else {
						if(curr.getVisibility() == Visibility.PRIVATE){
							if(head == type){
								toBeAdded.add(curr);
							}
						} else {
							toBeAdded.add(curr);
						}
					}
				}
			}
			// Removals are applied before additions, so a method that replaces another is not
			// dropped in the same round.
			ret.removeAll(toBeRemoved);
			ret.addAll(toBeAdded);
		} 

		return ret;
	}
	

	/**
	 * Filters the supertype closure by isInterface; typeEntry itself is not included unless a
	 * cycle brings it back.
	 */
	public Set<CDTypeEntry> getAllInterfaces(CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(typeEntry);

		typeEntry.loadFullVersion(getLoader(), getDeserializers());
		Set<CDTypeEntry> returnSet = new HashSet<CDTypeEntry>();

		// add all superTypes which are interfaces
		for (CDTypeEntry superEntry : this.getAllSuperTypes(typeEntry)) {
			if (superEntry.isInterface()) {
				returnSet.add(superEntry);
			}
		}

		return returnSet;
	}

	/**
	 * Same breadth-first closure as getAllSuperTypes, but it follows getSuperClasses only.
	 */
	public Set<CDTypeEntry> getAllSuperClasses(CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(typeEntry);
		Set<CDTypeEntry> returnSet = new HashSet<CDTypeEntry>();

		typeEntry.loadFullVersion(getLoader(), getDeserializers());
		Set<CDTypeEntry> superClasses = new HashSet<CDTypeEntry>();
		Set<CDTypeEntry> superClassesNextRound = new HashSet<CDTypeEntry>();
		superClasses.addAll(typeEntry.getSuperClasses());
		while(!superClasses.isEmpty()){
			for(CDTypeEntry superType : superClasses){
				if(!returnSet.contains(superType.getBestKnownVersion())){
					returnSet.add(superType.getBestKnownVersion());
					superType.loadFullVersion(getLoader(), getDeserializers());
					superClassesNextRound.addAll(superType.getSuperClasses());
				}
			}
			superClasses.clear();
			superClasses.addAll(superClassesNextRound);
			superClassesNextRound.clear();
		}

		return returnSet;
	}

	/**
	 * Unions declared and inherited methods without any override filtering, so an overridden super
	 * method appears next to its override, and duplicates collapse only through equals on the
	 * entries.
	 */
	public Set<CDMethodEntry> getAllMethods(CDTypeEntry typeEntry) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(typeEntry);

		typeEntry.loadFullVersion(getLoader(), getDeserializers());
		Set<CDMethodEntry> returnSet = new HashSet<CDMethodEntry>();

		// add all methods of the current classifier
		returnSet.addAll(typeEntry.getMethods());

		// add all methods of the supertypes
		Set<CDTypeEntry> types = this.getAllSuperTypes(typeEntry);

		for (CDTypeEntry classEntry : types) {
			returnSet.addAll(classEntry.getMethods());
		}

		return returnSet;
	}

	/**
	 * Same stack scheme as getAllVisibleMethods, but LinkedHashSet keeps insertion order, and a
	 * field replaces an inherited field of the same name when that field's defining type is among
	 * the current type's supertypes.
	 */
	public Set<CDFieldEntry> getAllVisibleAttributes(CDTypeEntry type) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(type);

		type.loadFullVersion(getLoader(), getDeserializers());

		if (!type.isClass()) {
			return Collections.emptySet();
		}

		Stack<CDTypeEntry> stack = new Stack<>();
		Set<CDTypeEntry> superTypes = new LinkedHashSet<>();
		Set<CDTypeEntry> superTypesNextRound = new LinkedHashSet<>();
		superTypes.addAll(type.getSuperTypes());
		stack.push(type);
		while(!superTypes.isEmpty()){
			for(CDTypeEntry superType : superTypes){
				if(!stack.contains(superType.getBestKnownVersion())){
					stack.push(superType.getBestKnownVersion());
					superType.loadFullVersion(getLoader(), getDeserializers());
					superTypesNextRound.addAll(superType.getSuperTypes());
				}
			}
			superTypes.clear();
			superTypes.addAll(superTypesNextRound);
			superTypesNextRound.clear();
		}

		Set<CDFieldEntry> ret = new LinkedHashSet<>();
		boolean found = false;
		while(!stack.isEmpty() && !found){
			CDTypeEntry head = stack.pop();
			if(head.getFields().size() > 0 ){
				// found is set as soon as a type has any fields, even if they are all private to
				// another type and none are kept.
				found = true;
				for(CDFieldEntry field : head.getFields()){
					if(field.getVisibility() == Visibility.PRIVATE){
						if(head.equals(type)){
							ret.add(field);
						}
					} else {
						ret.add(field);
					}
				}
			}
		}
		while(!stack.isEmpty()){
			CDTypeEntry head = stack.pop();
			Set<CDFieldEntry> toBeRemoved = new LinkedHashSet<>();
			Set<CDFieldEntry> toBeAdded = new LinkedHashSet<>();
			for(CDFieldEntry curr : head.getFields()){
				for(CDFieldEntry inherited : ret){
					// Shadowing is decided by name only; field types are not compared.
					if (getAllSuperTypes(head).contains(inherited.getDefiningType()) && curr.getName().equals(inherited.getName())) {
						toBeRemoved.add(inherited);
						toBeAdded.add(curr);
					} else {
						if(curr.getVisibility() == Visibility.PRIVATE){
							if(head.equals(type)){
								toBeAdded.add(curr);
							}
						} else {
							toBeAdded.add(curr);
						}
					}
				}
			}
			ret.removeAll(toBeRemoved);
			for (CDFieldEntry entry : toBeAdded) {
				ret.add(entry);
			}
		}

		return ret;
	}

	/**
	 * Unlike the method and field variants, this has no class check and no visibility filter. An
	 * inherited association is replaced by one with the same role when its source type is a
	 * supertype of the current type.
	 */
	public Set<CDAssociationEntry> getAllVisibleAssociations(CDTypeEntry type) throws EntryLoadingErrorException {
		Preconditions.checkNotNull(type);

		type.loadFullVersion(getLoader(), getDeserializers());
		Stack<CDTypeEntry> stack = new Stack<>();
		Set<CDTypeEntry> superTypes = new LinkedHashSet<>();
		Set<CDTypeEntry> superTypesNextRound = new LinkedHashSet<>();
		superTypes.addAll(type.getSuperTypes());
		stack.push(type);
		while(!superTypes.isEmpty()){
			for(CDTypeEntry superType : superTypes){
				if(!stack.contains(superType.getBestKnownVersion())){
					stack.push(superType.getBestKnownVersion());
					superType.loadFullVersion(getLoader(), getDeserializers());
					superTypesNextRound.addAll(superType.getSuperTypes());
				}
			}
			superTypes.clear();
			superTypes.addAll(superTypesNextRound);
			superTypesNextRound.clear();
		}

		Set<CDAssociationEntry> ret = new HashSet<>();
		boolean found = false;
		while(!stack.isEmpty() && !found){
			CDTypeEntry head = stack.pop();
			if(head.getAssociations().size() > 0) {
				found = true;
				ret.addAll(head.getAssociations());
			}
		}
		while(!stack.isEmpty()){
			CDTypeEntry head = stack.pop();
			Set<CDAssociationEntry> toBeRemoved = new HashSet<>();
			Set<CDAssociationEntry> toBeAdded = new HashSet<>();
			for(CDAssociationEntry curr : head.getAssociations()) {
				for(CDAssociationEntry inherited : ret) {
					if (getAllSuperTypes(head).contains(inherited.getSourceType()) && curr.getRole().equals(inherited.getRole())) {
						toBeRemoved.add(inherited);
						toBeAdded.add(curr);
					} else {
						toBeAdded.add(curr);
					}
				}
			}
			ret.removeAll(toBeRemoved);
			ret.addAll(toBeAdded);
		}

		return ret;
	}

	/**
	 * Answers the superclass hook by asking the entry directly.
	 */
	@Override
	public boolean isEnum(CDTypeEntry entry){
		return entry.isEnum();
	}
	
	/**
	 * After matching array dimensions, the types are cast compatible if the first is
	 * assignment compatible to the second or the second is a subtype of the first.
	 */
	public boolean isCastCompatible(CDTypeEntry first, CDTypeEntry second) throws EntryLoadingErrorException {
		if(first.getDimension() != second.getDimension()){
			return false;
		}
		
		// After arrays are unwrapped, downcasts are allowed as well: casting Object to String
		// fails the assignment check but passes because String is a subtype of Object.
		if(first instanceof CDTypeArrayEntry){
			first = ((CDTypeArrayEntry) first).getComponent();
		}
		if(second instanceof CDTypeArrayEntry){
			second = ((CDTypeArrayEntry) second).getComponent();
		}

		if (this.isAssignmentCompatible(first, second)) {
			return true;
		}

		if(this.isSubType(second, first)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * rightType is the value's type and leftType is the target. Example: String[] to Object[]
	 * passes because String is a subtype of Object, while String[] to Object fails on dimension.
	 * No boxing or primitive widening is considered.
	 */
	public boolean isAssignmentCompatible(CDTypeEntry rightType, CDTypeEntry leftType) throws EntryLoadingErrorException {
		if(rightType.getDimension() != leftType.getDimension()) {
			return false;
		}
		
		if(rightType instanceof CDTypeArrayEntry){
			rightType = ((CDTypeArrayEntry) rightType).getComponent();
		}
		if(leftType instanceof CDTypeArrayEntry){
			leftType = ((CDTypeArrayEntry) leftType).getComponent();
		}
		if (this.isSameType(rightType, leftType)) {
			return true;
		}
		
		if (this.isSubType(rightType, leftType)) {
			return true;
		}
		
		return false;
	}
}
