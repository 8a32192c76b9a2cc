package mc.umlp.cd._ast;

/**
 * Represents an UML/P enum. <br>
 * e.g. enum COLOR{RED, GREEN, BLUE;}
 */
public  class ASTCDEnum extends mc.umlp.cd._ast.PrototypeASTCDEnum {

	

}
