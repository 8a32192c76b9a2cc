/*
 * Prints a qualifier's name, giving "" when it is missing, and its type, which is printed once,
 * cached until clear(), and "" when absent.
 */
package mc.umlp.cd._ast;

import mc.types.helper.TypesPrinter;

/**
 * Represents a single qualifying value. <br>
 * e.g. personName
 */
public  class ASTCDQualifier extends mc.umlp.cd._ast.PrototypeASTCDQualifier {

	private String sType;
	
	@Override
	public void clear() {
		super.clear();
		sType = null;
	}

	public String printName() {
		if(this.name != null)
			return this.name;
		else
			return "";
	}
	
	public String printType(){
		if(sType == null){
			if(type != null)
				sType = TypesPrinter.printType(type);
			else
				sType = "";
		}

		return sType;
	}
}
