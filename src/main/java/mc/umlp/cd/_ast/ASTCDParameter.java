/*
 * Prints a method or constructor parameter's type, name and varargs marker, caching the printed
 * and the qualified type until clear().
 */
package mc.umlp.cd._ast;

import interfaces2.ISTEntry;
import interfaces2.helper.SymbolTableInterface;

import mc.types.helper.TypesPrinter;
import mc.umlp.cd.ets.entries.CDFieldEntry;

/**
 * Represents a parameter of a UML/P method or constructor. <br>
 * e.g. int f, i 
 */
public  class ASTCDParameter extends mc.umlp.cd._ast.PrototypeASTCDParameter {

	private String sType;

	private String sQualifiedType;
	
	@Override
	public void clear() {
		super.clear();
		sType = null;
		sQualifiedType = null;
	}
	
	@Override
	public ASTCDCallable getMainParent() {
		return (ASTCDCallable) this._parent.get_Parent();
	}
	
	public String printType() {
		if(sType == null){
			if(type != null)
				sType = TypesPrinter.printType(type).intern();
			else
				sType = "";
		}
		return sType;
	}
	
	/**
	 * A type name without a dot is replaced by the type name of a CDField entry resolved under
	 * this parameter's name from this node. Otherwise, or when no such typed entry exists, the
	 * printed type is kept. With no type the result stays null.
	 */
	public String printQualifiedType(){
		if(sQualifiedType == null && type != null){
			sQualifiedType = printType();
			if(sQualifiedType.indexOf(".") == -1){
				ISTEntry entry;
				SymbolTableInterface symtab = new SymbolTableInterface(this);
				entry = symtab.resolve(name, "CDField", this);
				if(entry instanceof CDFieldEntry){
					CDFieldEntry field = (CDFieldEntry) entry;
					if(field.getType() != null)
						sQualifiedType = field.getType().getName();
				}
			}
		}
		return sQualifiedType;
	}

	public String printName() {
		return this.getName();
	}

	public String printEllipsis(){
		if (this.ellipsis)
			return "...";
		else
			return "";
	}
}
