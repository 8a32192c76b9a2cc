package mc.umlp.cd._ast;

import mc.types.helper.TypesPrinter;

/**
 * Represents an UML/P method stub. <br>
 * e.g. public int foo(Object object);
 */
public  class ASTCDMethod extends mc.umlp.cd._ast.PrototypeASTCDMethod {

	private String sReturnType;
	
	@Override
	public void clear() {
		super.clear();
		sReturnType = null;
	}
	
	/**
	 * Cached and interned; gives "" when no return type is set.
	 */
	public String printReturnType() {
		if(sReturnType == null){
			if(returnType != null)
				sReturnType = TypesPrinter.printReturnType(returnType).intern();
			else
				sReturnType = "";
		}
		return sReturnType;
	}
}
