package mc.umlp.cd._ast;

public class ASTCDEnumParameter extends mc.umlp.cd._ast.PrototypeASTCDEnumParameter {

	
	@Override
	public ASTCDEnumConstant getMainParent() {
		// Casts the grandparent node to the enum constant owning this parameter.
		return (ASTCDEnumConstant) this._parent.get_Parent();
	}
}
