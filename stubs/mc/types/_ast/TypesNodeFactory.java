/*
 * Stand-in for the language framework's node factory of the type language (the framework is not
 * part of this component). Each static create method hands over to the factory instance that the
 * initializer supplies on first use, so that a subclass can change the nodes built.
 */
package mc.types._ast;

import java.util.List;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;

public class TypesNodeFactory extends NodeFactory {

  protected static TypesNodeFactory factory = null;

  private static NodeFactoryInitializer<TypesNodeFactory> factoryInitializer =
      new NodeFactoryInitializer<TypesNodeFactory>(new TypesNodeFactory());

  protected TypesNodeFactory() {
  }

  public static NodeFactoryInitializer<TypesNodeFactory> getInitializer() {
    return factoryInitializer;
  }

  protected void initFactory() {
    factory = factoryInitializer.getFactory();
  }

  private static TypesNodeFactory instance() {
    if (factory == null) {
      factory = factoryInitializer.getFactory();
    }
    return factory;
  }

  public static ASTArrayType createASTArrayType() {
    return instance().doCreateASTArrayType();
  }

  protected ASTArrayType doCreateASTArrayType() {
    return new ASTArrayType();
  }

  public static ASTPrimitiveType createASTPrimitiveType() {
    return instance().doCreateASTPrimitiveType();
  }

  protected ASTPrimitiveType doCreateASTPrimitiveType() {
    return new ASTPrimitiveType();
  }

  public static ASTQualifiedName createASTQualifiedName() {
    return instance().doCreateASTQualifiedName();
  }

  protected ASTQualifiedName doCreateASTQualifiedName() {
    return new ASTQualifiedName();
  }

  public static ASTQualifiedName createASTQualifiedName(List<String> parts) {
    return instance().doCreateASTQualifiedName(parts);
  }

  protected ASTQualifiedName doCreateASTQualifiedName(List<String> parts) {
    return new ASTQualifiedName(parts);
  }

  public static ASTQualifiedNameList createASTQualifiedNameList() {
    return instance().doCreateASTQualifiedNameList();
  }

  protected ASTQualifiedNameList doCreateASTQualifiedNameList() {
    return new ASTQualifiedNameList();
  }

  public static ASTQualifiedType createASTQualifiedType() {
    return instance().doCreateASTQualifiedType();
  }

  protected ASTQualifiedType doCreateASTQualifiedType() {
    return new ASTQualifiedType();
  }

  public static ASTQualifiedType createASTQualifiedType(String name) {
    return instance().doCreateASTQualifiedType(name);
  }

  protected ASTQualifiedType doCreateASTQualifiedType(String name) {
    return new ASTQualifiedType(name);
  }

  public static ASTReferenceTypeList createASTReferenceTypeList() {
    return instance().doCreateASTReferenceTypeList();
  }

  protected ASTReferenceTypeList doCreateASTReferenceTypeList() {
    return new ASTReferenceTypeList();
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType() {
    return instance().doCreateASTSimpleReferenceType();
  }

  protected ASTSimpleReferenceType doCreateASTSimpleReferenceType() {
    return new ASTSimpleReferenceType();
  }

  public static ASTSimpleReferenceType createASTSimpleReferenceType(List<String> name) {
    return instance().doCreateASTSimpleReferenceType(name);
  }

  protected ASTSimpleReferenceType doCreateASTSimpleReferenceType(List<String> name) {
    return new ASTSimpleReferenceType(name);
  }

  public static ASTTypeArguments createASTTypeArguments() {
    return instance().doCreateASTTypeArguments();
  }

  protected ASTTypeArguments doCreateASTTypeArguments() {
    return new ASTTypeArguments();
  }

  public static ASTTypeList createASTTypeList() {
    return instance().doCreateASTTypeList();
  }

  protected ASTTypeList doCreateASTTypeList() {
    return new ASTTypeList();
  }

  public static ASTTypeParameters createASTTypeParameters() {
    return instance().doCreateASTTypeParameters();
  }

  protected ASTTypeParameters doCreateASTTypeParameters() {
    return new ASTTypeParameters();
  }

  public static ASTTypeVariableDeclaration createASTTypeVariableDeclaration() {
    return instance().doCreateASTTypeVariableDeclaration();
  }

  protected ASTTypeVariableDeclaration doCreateASTTypeVariableDeclaration() {
    return new ASTTypeVariableDeclaration();
  }

  public static ASTTypeVariableDeclarationList createASTTypeVariableDeclarationList() {
    return instance().doCreateASTTypeVariableDeclarationList();
  }

  protected ASTTypeVariableDeclarationList doCreateASTTypeVariableDeclarationList() {
    return new ASTTypeVariableDeclarationList();
  }

  public static ASTVoidType createASTVoidType() {
    return instance().doCreateASTVoidType();
  }

  protected ASTVoidType doCreateASTVoidType() {
    return new ASTVoidType();
  }

  public static ASTWildcardType createASTWildcardType() {
    return instance().doCreateASTWildcardType();
  }

  protected ASTWildcardType doCreateASTWildcardType() {
    return new ASTWildcardType();
  }
}
