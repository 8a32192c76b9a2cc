/*
 * Stand-in for the language framework's AST of the types in interface files (the framework is not
 * part of this component).
 */
package mc.types.ets._ast;

/**
 * A qualified name with its adaptor chain and its type arguments.
 */
public class ASTQualifiedType extends ASTComplexType {

  protected ASTQualifiedNameWithAdaptorChain qualifiedNameWithAdaptorChain;

  protected ASTReferenceTypeList referenceTypes = adopt(null, new ASTReferenceTypeList());

  protected ASTQualifiedType() {
  }

  public ASTQualifiedNameWithAdaptorChain getQualifiedNameWithAdaptorChain() {
    return qualifiedNameWithAdaptorChain;
  }

  public void setQualifiedNameWithAdaptorChain(
      ASTQualifiedNameWithAdaptorChain qualifiedNameWithAdaptorChain) {
    this.qualifiedNameWithAdaptorChain =
        adopt(this.qualifiedNameWithAdaptorChain, qualifiedNameWithAdaptorChain);
  }

  public ASTReferenceTypeList getReferenceTypes() {
    return referenceTypes;
  }
}
