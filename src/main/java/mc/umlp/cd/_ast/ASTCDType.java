/*
 * Adds printing and lookup helpers to every class diagram type: modifier, qualified name,
 * implemented interfaces, stereotype values, the associations navigable from this type, and its
 * methods. Results are cached in fields on the first call and dropped by clear(). Imports and
 * associations come from the main parent diagram. hasMethod and getMethodEntry ask the symbol
 * table instead of the cached method map.
 */
package mc.umlp.cd._ast;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mc.helper.NameHelper;
import mc.types._ast.ASTReferenceType;
import mc.types.helper.TypesPrinter;
import mc.umlp.cd.ets.entries.CDMethodEntry;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;
import mc.umlp.ets.UmlpTypesConverter;

/**
 * Represents an abstract, non capsulated UML/P type. <br>
 * e.g. class Foo{}
 */
public abstract class ASTCDType extends mc.umlp.cd._ast.PrototypeASTCDType {

	private String sModifier;
	/**
	 * Fallback for printDefaultModifier when no modifier is printed; clear() restores it to
	 * "public" rather than null.
	 */
	private String sDefaultModifier = "public"; 
	private String sInterfaces;
	private ArrayList<String> sInterfaceList;
	private ArrayList<ASTCDAssociation> associationList;
	private HashMap<ArrayList<String>, ASTCDMethod> methodList;
	
	@Override
	public void clear() {
		super.clear();
		sModifier = null;
		sDefaultModifier = "public";
		sInterfaces = null;
		sInterfaceList = null;
		associationList= null;
		methodList = null;
	}
	
	public ArrayList<String> printImportList() {
		return getMainParent().printImportList();
	}
	
	public String printModifier() {
		if (sModifier == null){
			if (this.getModifier() != null)
				sModifier = UmlpTypesConverter
					.astModifierToString(this.getModifier());
			else 
				sModifier = "";
		}
		return sModifier;
	}
	
	public String printDefaultModifier(){
		if(!printModifier().isEmpty())
			return sModifier;
		else
			return sDefaultModifier;
	}
	
	public void setDefaultModifier(String modifier){
		this.sDefaultModifier = modifier;
	}

	/**
	 * Unlike the diagram, a type keeps its stereotype inside its modifier, so having no modifier
	 * means having no stereotype.
	 */
	public boolean hasStereotype(String name) {
		if (this.getModifier() != null) {
			ASTStereotype stereotype = this.getModifier().getStereotype();
			if (stereotype != null)
				return stereotype.containsStereoValue(name.intern());
		}
		return false;
	}

	public boolean hasStereotype(String name, String value) {
		if (this.getModifier() != null) {
			ASTStereotype stereotype = this.getModifier().getStereotype();
			if (stereotype != null)
				return stereotype.containsStereoValue(name.intern(),
						value.intern());
		}
		return false;
	}

	public String getStereotypeValue(String name) {
		if (this.getModifier() != null) {
			ASTStereotype stereotype = this.getModifier().getStereotype();
			if (stereotype != null) {
				ASTStereoValue sv = stereotype.getStereoValue(name.intern());
				if (sv != null)
					return sv.getValue().intern();
			}
		}
		return "";
	}

	public String printName() {
		return this.getName();
	}
	
	/**
	 * For package "a.b.Shop" and name "Foo" this yields "a.b.Shop.Foo".
	 */
	public String printQualifiedName() {
		if (printPackage() == "")
			return this.getName();
		else
			return printPackage() + "." + this.getName();
	}

	public ArrayList<String> printInterfaceList() {
		if (sInterfaceList == null) {
			sInterfaceList = new ArrayList<String>();
			if (this.getInterfaces() != null) {
				for (ASTReferenceType t : this.getInterfaces())
					sInterfaceList.add(TypesPrinter.printReferenceType(t)
							.intern());
			}
		}
		return sInterfaceList;
	}

	public String printInterfaces() {
		if (sInterfaces == null)
			sInterfaces = NameHelper
					.separatedStringFromList(printInterfaceList(), ", ");
		return sInterfaces;
	}
	
	/**
	 * Keeps, by object identity, each diagram association where this type is the left end and it
	 * runs left-to-right, or the right end and it runs right-to-left. Bidirectional and simple
	 * ones count on either end, and one with this type on both ends is added once.
	 */
	public ArrayList<ASTCDAssociation> getCDAssociations(){
		if(associationList == null){
			associationList = new ArrayList<ASTCDAssociation>();
			ASTCDAssociationList diagramAssociations = getMainParent().getCDAssociations();
			for(ASTCDAssociation assoc: diagramAssociations){
				if(assoc.getLeftReference() == this &&
						(assoc.isLeftToRight() || assoc.isBidirectional() || assoc.isSimple()))
					associationList.add(assoc);
				else if(assoc.getRightReference() == this &&
						(assoc.isRightToLeft() || assoc.isBidirectional() || assoc.isSimple()))
					associationList.add(assoc);
			}
		}
		return associationList;
	}
	
	/**
	 * Methods are keyed by their name followed by each parameter's printed type, e.g. foo(int,
	 * String) under ["foo", "int", "String"]. The lookup builds the same list, so parameterTypes
	 * must match the printed text exactly and must not be null. A method with an equal key
	 * overwrites an earlier one.
	 */
	public ASTCDMethod getCDMethod(String name, List<String> parameterTypes)
	{
		if(methodList == null)
		{
			methodList = new HashMap<ArrayList<String>, ASTCDMethod>();
			for(ASTCDMethod m: this.getCDMethods())
			{
				ArrayList<String> key = new ArrayList<String>();
				key.add(m.getName());
				for(ASTCDParameter p: m.getCDParameters())
				{
					key.add(p.printType());
				}
				methodList.put(key, m);
			}
		}
		ArrayList<String> key = new ArrayList<String>();
		key.add(name);
		key.addAll(parameterTypes);
		return methodList.get(key); 
	}
		
	public boolean hasMethod(String name, List<String> parameterTypes){
		return getMethodEntry(name, parameterTypes) != null;
	}
	
	/**
	 * With null parameterTypes the method is resolved by name alone; a result that is not a
	 * CDMethodEntry is returned as null.
	 */
	public CDMethodEntry getMethodEntry(String name, List<String> parameterTypes){
		ISTEntry entry;
		SymbolTableInterface symtab = new SymbolTableInterface(this);
		if(parameterTypes == null)
			entry = symtab.resolve(name, "CDMethod", this);
		else
			entry = symtab.resolve(name, "CDMethod", this, parameterTypes.toArray());
		if(entry != null && entry instanceof CDMethodEntry){
			return (CDMethodEntry) entry;
		}
		return null;
	}
}
