package mc.umlp.cd.ets;

import interfaces2.Interfaces2Constants;

import mc.umlp.cd._ast.ASTCDClass;
import mc.umlp.cd._ast.ASTCDConstructor;
import mc.umlp.cd._ast.ASTCDDefinition;
import mc.umlp.cd._ast.ASTCDEnum;
import mc.umlp.cd._ast.ASTCDInterface;
import mc.umlp.cd._ast.ASTCDMethod;

/**
 * Contains the class constants like e.g. the language id.
 */
public class CD_ETSConstants extends Interfaces2Constants {
	
	/**
	 * The language id value is the constant's own name.
	 */
	public static final String CD_LANGUAGE_ID = "CD_LANGUAGE_ID";

	/**
	 * Array of AST class, which can hold a symbol table
	 */
	public static final Class<?>[] RESPONSIBLE_CLASSES = {
		ASTCDDefinition.class,
		ASTCDClass.class,
		ASTCDInterface.class,
		ASTCDEnum.class,
		ASTCDMethod.class,
		ASTCDConstructor.class
	};
}
