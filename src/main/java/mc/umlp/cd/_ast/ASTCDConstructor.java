package mc.umlp.cd._ast;

/**
 * Adds no members to PrototypeASTCDConstructor; all of its behavior is inherited.
 */
public class ASTCDConstructor extends PrototypeASTCDConstructor {
}
