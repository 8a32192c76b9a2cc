/*
 * Serves as the root of a class diagram and answers, from lazily filled caches, its package, its
 * printed imports, its stereotype values and lookups of its classes, interfaces and enums by name.
 * Each cache is built on first use, either from the parent compilation unit or from the cDClasses,
 * cDInterfaces and cDEnums lists. A cache is only rebuilt after clear() sets it back to null. Name
 * lookups go through three name maps, checked in the order class, interface, enum.
 */
package mc.umlp.cd._ast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;
import mc.umlp.common._ast.ASTStereoValue;

public  class ASTCDDefinition extends mc.umlp.cd._ast.PrototypeASTCDDefinition {
	
	private String sPackage;

	private ArrayList<String> sImportList;

	private HashMap<String, ASTCDClass> classAccessList;
	private HashMap<String, ASTCDInterface> interfaceAccessList;
	private HashMap<String, ASTCDEnum> enumAccessList;
	
	/**
	 * Dropping every cache here is what makes the next print or lookup call rebuild it from the
	 * current tree.
	 */
	@Override
	public void clear() {
		super.clear();
		sPackage = null;
		sImportList = null;
		classAccessList = null;
		interfaceAccessList = null;
		enumAccessList = null;
	}
	
	@Override
	public ASTMCCompilationUnit getMainParent() {
		// The cast fails if the parent node is not a compilation unit.
		return (ASTMCCompilationUnit) this._parent;
	}
	
	/**
	 * Without a parent the empty package is cached, so a parent attached later is not seen until
	 * clear().
	 */
	public String printPackage(){
		if(sPackage==null){
			if(getMainParent()!=null)
				sPackage = NameHelper.dotSeparatedStringFromList(getMainParent().getPackage());
			else
				sPackage = "";
		}
		return sPackage;
	}
	
	public ArrayList<String> printImportList() {
		if (sImportList == null) {
			sImportList = new ArrayList<String>();
			if(getMainParent() != null) {
				for (ASTMCImportStatement imp : getMainParent().getImportStatements()){
					sImportList.add(NameHelper.importStatementToString(imp));
				}
			}
		}
		return sImportList;
	}
	
	/**
	 * Returns the first import whose text ends with simpleName, e.g. "java.util.List" for "List",
	 * or simpleName itself when none does.
	 */
	public String printImportFor(String simpleName){
		ArrayList<String> imports = printImportList();
		for (String i : imports) 
			if (i.endsWith(simpleName))
				return i;
		return simpleName;
	}

	public boolean hasStereotype(String name) {
		if(this.stereotype != null)
			return stereotype.containsStereoValue(name.intern());
		return false;
	}
	public boolean hasStereotype(String name, String value) {
		if(this.stereotype != null)
			return stereotype.containsStereoValue(name.intern(), value.intern());
		return false;
	}
	public String getStereotypeValue(String name){
		if(this.stereotype != null){
			ASTStereoValue sv = stereotype.getStereoValue(name.intern());
			if(sv != null)
				return sv.getValue().intern();
		}
		return "";
	}

	public String printName() {
		return this.name;
	}

	/**
	 * Keys are type names, so when two classes share a name the later one in cDClasses replaces
	 * the earlier.
	 */
	private HashMap<String, ASTCDClass> calcClassAccessList() {
		if (classAccessList == null) {
			classAccessList = new HashMap<String, ASTCDClass>();
			for (ASTCDClass c : this.cDClasses)
				classAccessList.put(c.getName(), c);
		}
		return classAccessList;
	}

	private HashMap<String, ASTCDInterface> calcInterfaceAccessList() {
		if (interfaceAccessList == null) {
			interfaceAccessList = new HashMap<String, ASTCDInterface>();
			for (ASTCDInterface i : this.cDInterfaces)
				interfaceAccessList.put(i.getName(), i);
		}
		return interfaceAccessList;
	}
	private HashMap<String, ASTCDEnum> calcEnumAccessList() {
		if (enumAccessList == null) {
			enumAccessList = new HashMap<String, ASTCDEnum>();
			for (ASTCDEnum e : this.cDEnums)
				enumAccessList.put(e.getName(), e);
		}
		return enumAccessList;
	}
	
	/**
	 * Lists classes, then interfaces, then enums, each group in HashMap order, with one entry per
	 * name per kind.
	 */
	public Iterator<ASTCDType> getCDTypesIterator(){
		ArrayList<ASTCDType> c = new ArrayList<ASTCDType>();
		c.addAll(this.calcClassAccessList().values());
		c.addAll(this.calcInterfaceAccessList().values());
		c.addAll(this.calcEnumAccessList().values());
		return c.iterator();
	}
	
	/**
	 * A class shadows an interface or enum of the same name, and an interface shadows an enum.
	 */
	public ASTCDType getCDType(String name){
		if(this.calcClassAccessList().containsKey(name)) {
			return this.calcClassAccessList().get(name);
		} else
			if(this.calcInterfaceAccessList().containsKey(name)) {
				return this.calcInterfaceAccessList().get(name);
			} else {
				// null if the name is not an enum either
				return this.calcEnumAccessList().get(name);
			}
	}
	
	public boolean containsCDType(String name){
		return getCDType(name) != null;
	}
}
