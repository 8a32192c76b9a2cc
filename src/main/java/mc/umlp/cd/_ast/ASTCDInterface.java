package mc.umlp.cd._ast;

import mc.types.helper.TypesPrinter;

/**
 * Represents a UML/P interface. <br>
 * e.g. public Interface ASTFoo{}
 */
public  class ASTCDInterface extends mc.umlp.cd._ast.PrototypeASTCDInterface {

	private String sTypeParameters;
		
	@Override
	public void clear() {
		super.clear();
		sTypeParameters = null;
	}
	
	/**
	 * Cached and interned; gives "" when there are no type parameters.
	 */
	public String printTypeParameters() {
		if(sTypeParameters == null){
			if( this.typeParameters != null)
				sTypeParameters = TypesPrinter.printTypeParameters(typeParameters).intern();
			else
				sTypeParameters = "";
		}
		return sTypeParameters;
	}
	
	/**
	 * Prints the interfaces only.
	 */
	public String printInterfacesAndSuperClasses(){
		//also uses and super classes here?
		return printInterfaces();
	}
}
