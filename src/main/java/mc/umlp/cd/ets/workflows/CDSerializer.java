package mc.umlp.cd.ets.workflows;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.ForwardedSTData;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.umlp.cd.ets.entries.CDAssociationEntry;
import mc.umlp.cd.ets.entries.CDBasicTypeEntry;
import mc.umlp.cd.ets.entries.CDTypeEntry;

/**
 * Encapsulates access to the serialization process.
 * 
 */
public class CDSerializer {
	protected Map<CDTypeEntry, Map<String, SerializedSTEntries>> typeEntries = new HashMap<CDTypeEntry, Map<String, SerializedSTEntries>>();

	protected Map<CDAssociationEntry, Map<String, SerializedSTEntries>> associationEntries = new HashMap<CDAssociationEntry, Map<String, SerializedSTEntries>>();

	protected Map<CDTypeEntry  , Collection<ForwardedSTData>> type2ForwardInfo = new HashMap<CDTypeEntry, Collection<ForwardedSTData>>();

	protected NameSpace topLevelNSp;

	/**
	 * Serializes all type and association entries of the interface symbol
	 * tables exported by the given nsp. The forward information of types is
	 * taken from the matching child name spaces of nsp.
	 * 
	 * @param n
	 */
	public void serialize(NameSpace n) {
		// Must be set before the loop, since getNameSpaceOf searches its children.
		this.topLevelNSp = n;
		/*
		 * Gather all interface symbol tables
		 */
		Collection<SymbolTable> exported = n.getExportedSTs();

		// Only interface tables are serialized; all other exported tables are ignored.
		List<SymbolTable> exportedInInterface = new ArrayList<SymbolTable>();
		for (SymbolTable t : exported) {
			if (t.isInterface()) {
				exportedInInterface.add(t);
			}
		}

		for (SymbolTable t : exportedInInterface) {
			String kind = t.getKind();
			for (ISTEntry entry : t.getEntries()) {
				if (entry instanceof CDTypeEntry) {
					// An entry is serialized once per symbol table kind; the same entry found in
					// tables of different kinds gets one serialized form per kind.
					if (this.typeEntries.containsKey(entry)) {
						if (this.typeEntries.get(entry).containsKey(kind)) {
							continue;
						}
					}

					CDTypeEntry typeEntry = (CDTypeEntry) entry;
					SerializedSTEntries ser = new SerializedSTEntries();
					ser.setSymtabKind(kind);
					entry.serialize(ser);

					/*
					 * Catch forward information
					 */
					if (!(typeEntry instanceof CDBasicTypeEntry)) {
						/*
						 * Get the nsp of the typeEntry identified via its
						 * spanning entry
						 */
						NameSpace nameSpaceOfType = getNameSpaceOf(typeEntry);

						if (nameSpaceOfType != null) {
							/*
							 * Get the forwarded information of the respective name space
							 * about the type associated to the checked entry
							 */
							Collection<ForwardedSTData> forwarded = nameSpaceOfType.getForwardInformationFor(t);
							
							/*
							 * Get equivalent symbol table
							 */
							SymbolTable equivalent = getExportedSymbolTable( nameSpaceOfType , t.getKind() );
							
							if ( equivalent != null ){
								// The forward information of the type's own table of the same kind
								// replaces the one looked up for t; the latter is kept only when
								// that name space exports no such table.
								forwarded = nameSpaceOfType.getForwardInformationFor(equivalent);
							}
														
							// With no forward information, nothing is stored and getForwardInfoFor
							// returns null; a later table kind for the same type overwrites
							// earlier data.
							if (forwarded != null)
								this.type2ForwardInfo.put(typeEntry, forwarded);
						}
					}

					Map<String, SerializedSTEntries> allSer = this.typeEntries
							.get(typeEntry);

					if (allSer == null) {
						allSer = new HashMap<String, SerializedSTEntries>();
						this.typeEntries.put(typeEntry, allSer);
					}

					allSer.put(kind, ser);
				} else if (entry instanceof CDAssociationEntry) {
					// Check if the entry has already been serialized
					if (this.associationEntries.containsKey(entry)) {
						if (this.associationEntries.get(entry)
								.containsKey(kind)) {
							continue;
						}
					}

					CDAssociationEntry associationEntry = (CDAssociationEntry) entry;
					SerializedSTEntries ser = new SerializedSTEntries();
					ser.setSymtabKind(kind);
					entry.serialize(ser);

					Map<String, SerializedSTEntries> allSer = this.associationEntries
							.get(associationEntry);

					if (allSer == null) {
						allSer = new HashMap<String, SerializedSTEntries>();
						this.associationEntries.put(associationEntry, allSer);
					}

					allSer.put(kind, ser);
				}
			}
		}
	}

	public Map<CDTypeEntry, Map<String, SerializedSTEntries>> getTypeEntries() {
		// Read-only view that still reflects entries added by later serialize calls.
		return Collections.unmodifiableMap(this.typeEntries);
	}

	public Map<CDAssociationEntry, Map<String, SerializedSTEntries>> getAssociationEntries() {
		return this.associationEntries;
	}

	public Collection<ForwardedSTData> getForwardInfoFor(CDTypeEntry type) {
		return this.type2ForwardInfo.get(type);
	}

	/**
	 * Searches for the name space of the passed type.
	 * 
	 * @param t
	 *            The type we search the name space for.
	 * @return The name space of the type, null if not found.
	 */
	protected NameSpace getNameSpaceOf(CDTypeEntry t) {
		// Only direct children of the top-level name space are searched, not deeper ones.
		for (NameSpace n : this.topLevelNSp.getChildren()) {
			if (n.getSpanningEntry() != null) {
				// Matching is by identity of the best known versions, so distinct entry objects
				// that resolve to the same version still find the name space.
				if (n.getSpanningEntry().getBestKnownVersion() == t
						.getBestKnownVersion()) {
					return n;
				}
			}
		}

		return null;
	}
	
	/**
	 * Returns the first symbol table exported within the given name space that
	 * is of the passed kind.
	 * 
	 * @param nsp
	 * @param kind
	 * @return
	 */
	protected SymbolTable getExportedSymbolTable(NameSpace nsp , String kind) {
		for ( SymbolTable s : nsp.getExportedSTs()) {
			// Unlike the kind checks in the visitor, kinds here are compared with equals.
			if ( s.getKind().equals( kind ))
				return s;
		}
		return null;
	}
}
