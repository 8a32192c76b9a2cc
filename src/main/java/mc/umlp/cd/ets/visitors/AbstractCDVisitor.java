package mc.umlp.cd.ets.visitors;

import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.ConcreteASTAndNameSpaceVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ast.ASTNode;
import mc.umlp.cd.ets.CDSymtabKinds;
import mc.umlp.ets.UmlpModifier;

/**
 * Abstract superclass of all CD-related visitor classes. Encapsulates
 * CD-specific access to the symbol table (e.g. default kinds).
 * 
 */
public abstract class AbstractCDVisitor extends ConcreteASTAndNameSpaceVisitor {

	/**
	 * Initializes the symboltable.
	 * 
	 * @param baseNode
	 */
	protected void init(ASTNode baseNode) {

		SymbolTable exportedPrivateTable = null;
		SymbolTable exportedProtectedTable = null;
		SymbolTable exportedPublicTable = null;

		NameSpace nameSpace = getNameSpaceFor(baseNode);

		Collection<SymbolTable> expSymbolTables = nameSpace
				.getExportedSTs();

		// Only whether a table of each kind exists matters here; when several share a kind, the
		// last one seen is kept.
		for (SymbolTable symbolTable : expSymbolTables) {
			if (symbolTable.getKind() == CDSymtabKinds.ST_KIND_PUBLIC
					.getKind()) {
				exportedPublicTable = symbolTable;
				continue;
			}

			if (symbolTable.getKind() == CDSymtabKinds.ST_KIND_PRIVATE
					.getKind()) {
				exportedPrivateTable = symbolTable;
				continue;
			}

			if (symbolTable.getKind() == CDSymtabKinds.ST_KIND_PROTECTED
					.getKind()) {
				exportedProtectedTable = symbolTable;
				continue;
			}
		}

		/*
		 * Add symboltables
		 */
		if (exportedPublicTable == null) {
			exportedPublicTable = new SymbolTable(true);
			exportedPublicTable
					.setKind(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
			nameSpace.addExportedST(exportedPublicTable);
		}

		if (exportedProtectedTable == null) {
			exportedProtectedTable = new SymbolTable(true);
			exportedProtectedTable
					.setKind(CDSymtabKinds.ST_KIND_PROTECTED.getKind());
			nameSpace.addExportedST(exportedProtectedTable);
		}

		if (exportedPrivateTable == null) {
			exportedPrivateTable = new SymbolTable(true);
			exportedPrivateTable
					.setKind(CDSymtabKinds.ST_KIND_PRIVATE.getKind());
			nameSpace.addExportedST(exportedPrivateTable);
		}
	}
	
	/**
	 * Initializes all imported symbol tables.
	 */
	public void initImportedSTs( NameSpace nsp ) {
		// initialize the imported symbol tables
		if (getImportedSymtab(CDSymtabKinds.ST_KIND_PRIVATE , nsp) == null) {
			// Only missing kinds are created, so repeated calls add no duplicate imported tables.
			SymbolTable symtab = new SymbolTable(false);
			symtab.setKind(CDSymtabKinds.ST_KIND_PRIVATE
					.getKind());
			nsp.addImportedST(symtab);
		}
		
		if (getImportedSymtab(CDSymtabKinds.ST_KIND_PROTECTED , nsp ) == null) {
			SymbolTable symtab = new SymbolTable(false);
			symtab.setKind(CDSymtabKinds.ST_KIND_PROTECTED
					.getKind());
			nsp.addImportedST(symtab);
		}
		
		if (getImportedSymtab(CDSymtabKinds.ST_KIND_PUBLIC , nsp) == null) {
			SymbolTable symtab = new SymbolTable(false);
			symtab.setKind(CDSymtabKinds.ST_KIND_PUBLIC.getKind());
			nsp.addImportedST(symtab);
		}
	}

	/**
	 * Utility methods for getting all exported tables.
	 * @param modifier
	 * @param node
	 * @return
	 */
	protected List<SymbolTable> getAllExportedTables(UmlpModifier modifier,
			ASTNode node) {

		// get the nameSpace
		NameSpace nsp = getNameSpaceFor(node);

		// get the exported private symbol table
		SymbolTable exportedPrivateTable = getExportedSymtab(
				CDSymtabKinds.ST_KIND_PRIVATE, nsp);

		// get the exported protected symbol table
		SymbolTable exportedProtectedTable = getExportedSymtab(
				CDSymtabKinds.ST_KIND_PROTECTED, nsp);

		// get the exported public symbol table
		SymbolTable exportedPublicTable = getExportedSymtab(
				CDSymtabKinds.ST_KIND_PUBLIC, nsp);

		// collect all symbol tables to search
		List<SymbolTable> expSymbolTables = new ArrayList<SymbolTable>();

		// A visibility includes the tables of all narrower ones: private gives only the private
		// table, protected adds protected, and public adds all three.
		if (modifier.isPrivate()) {
			add(expSymbolTables, exportedPrivateTable);
		} else if (modifier.isProtected()) {
			add(expSymbolTables, exportedPrivateTable);
			add(expSymbolTables, exportedProtectedTable);
		} else if (modifier.isPublic()) {
			add(expSymbolTables, exportedPrivateTable);
			add(expSymbolTables, exportedProtectedTable);
			add(expSymbolTables, exportedPublicTable);
		} else {
			add(expSymbolTables, exportedPrivateTable);
			add(expSymbolTables, exportedProtectedTable);
			add(expSymbolTables, exportedPublicTable);
		}

		return expSymbolTables;
	}
	
	/**
	 * Returns the exported symbol table of the passed nsp identified through the given kind.
	 * @param st
	 * @param nsp
	 * @return
	 */
	protected SymbolTable getExportedSymtab( CDSymtabKinds st , NameSpace nsp ){
		// Returns the first table of the kind, or null when none is exported yet (for example
		// before init has run).
		for ( SymbolTable symbolTable : nsp.getExportedSTs()) {
			if ( symbolTable.getKind() == st.getKind() )
				return symbolTable;
		}
		return null;
	}

	/**
	 * Returns the imported symbol table of the passed nsp identified through the given kind.
	 * @param st
	 * @param nsp
	 * @return
	 */
	protected SymbolTable getImportedSymtab( CDSymtabKinds st , NameSpace nsp ){
		for ( SymbolTable t : nsp.getImportedSTs() ){
			if ( t.getKind() == st.getKind() )
				return t;
		}
		return null;
	}
	
	/**
	 * Missing tables are skipped, so the list can hold fewer than three tables or be empty.
	 */
	private void add(List<SymbolTable> allTables, SymbolTable table) {
		if (allTables != null) {
			if (table != null) {
				allTables.add(table);
			}
		}
	}
}
